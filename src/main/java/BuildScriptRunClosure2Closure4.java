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

public final class BuildScriptRunClosure2Closure4 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure2$_closure4";
    private static final String __signature = "08234739ed11fab1a112220de83913b4";
    
    
    public String getOriginalClassName() {return __originalClassName;}
    
    public String getContentHash() {return __signature;}
    
    public BuildScriptRunClosure2Closure4(final Object outer, final Object thisObject) {
        super(outer, thisObject);
        
    }
    
    public Object doCall(final Object it) throws Throwable {
        final CallSite[] sites = getCallSiteArray();
        
        sites[0].callCurrent(this);
        sites[1].callCurrent(this);
        return sites[2].callCurrent(this);
    }
    
    @Generated
    public Object doCall() throws Throwable {
        
        return doCall(null);
    }
    
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptRunClosure2Closure4.class)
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
        names[0] = "google";
        names[1] = "mavenCentral";
        names[2] = "jcenter";
    }
    
    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[3];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildScriptRunClosure2Closure4.class, names);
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
