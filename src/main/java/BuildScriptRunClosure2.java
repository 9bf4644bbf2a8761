import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class BuildScriptRunClosure2 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure2";
    private static final String __signature = "ab3832beb621c9ec71de077b3a7db2af";
    
    
    public String getOriginalClassName() {return __originalClassName;}
    
    public String getContentHash() {return __signature;}
    
    public BuildScriptRunClosure2(final Object outer, final Object thisObject) {
        super(outer, thisObject);
        
    }
    
    public Object doCall(final Object it) throws Throwable {
        
        return getCallSiteArray()[0].callCurrent(this, new BuildScriptRunClosure2Closure4(this, this.getThisObject()));
    }
    
    @Generated
    public Object doCall() throws Throwable {
        
        return doCall(null);
    }
    
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptRunClosure2.class)
            return ScriptBytecodeAdapter.initMetaClass(this);
        else {
            ClassInfo localClassInfo = staticClassInfo;
            if (localClassInfo == null) {
                staticClassInfo = (localClassInfo = ClassInfo.getClassInfo(this.getClass()));
            }
            return localClassInfo.getMetaClass();
        }
    }
    
    private static void fillCallSiteNames(String[] names) {
        names[0] = "repositories";
    }
    
    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildScriptRunClosure2.class, names);
    }
    
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArrayRef != null) {
            array = (CallSiteArray) callSiteArrayRef.get();
            if (array == null) {
                array = createInstrumentedCallSiteArray();
                callSiteArrayRef = new SoftReference(array);
            }
        } else {
            array = createInstrumentedCallSiteArray();
            callSiteArrayRef = new SoftReference(array);
        }
        return array.array;
    }
    
    private static CallSiteArray createInstrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
    
    private static SoftReference callSiteArrayRef;
    
    public static transient boolean __$stMC;
    
    private static ClassInfo staticClassInfo;
}
