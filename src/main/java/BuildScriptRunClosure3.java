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

public final class BuildScriptRunClosure3 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure3";
    private static final String __signature = "6f3461e1cd209daa43624189d732ee07";
    
    
    public String getOriginalClassName() {return __originalClassName;}
    
    public String getContentHash() {return __signature;}
    
    public BuildScriptRunClosure3(final Object outer, final Object thisObject) {
        super(outer, thisObject);
        
    }
    
    public Object doCall(final Object it) throws Throwable {
        final CallSite[] sites = getCallSiteArray();
        
        return sites[0].callCurrent(this, sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)));
    }
    
    @Generated
    public Object doCall() throws Throwable {
        
        return doCall(null);
    }
    
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptRunClosure3.class)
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
        names[0] = "delete";
        names[1] = "buildDir";
        names[2] = "rootProject";
    }
    
    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[3];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildScriptRunClosure3.class, names);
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
