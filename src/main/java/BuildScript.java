/*
 * Runs a Gradle project script as three dynamic Groovy calls, made in order through a shared
 * call-site array: ext with the first closure, allprojects with the second, and task with a map
 * giving Delete as its type, the name "clean" and the third closure. Call sites are built lazily,
 * passed through Instrumented.groovyCallSites, and kept behind a soft reference so they can be
 * rebuilt after collection. Any Throwable from a call leaves run unchanged, without wrapping.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.Delete;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "7b9e10106542f736aa5e1de220d31521";
    
    
    public String getOriginalClassName() {return __originalClassName;}
    
    public String getContentHash() {return __signature;}
    
    
    public BuildScript() {
        super();
        
    }
    
    public Object run() {
        try {
            final CallSite[] sites = getCallSiteArray();
            
            sites[0].callCurrent(this, new BuildScriptRunClosure1(this, this));
            sites[1].callCurrent(this, new BuildScriptRunClosure2(this, this));
            // The result of run is whatever the task call returns; the ext and allprojects results
            // are discarded.
            return sites[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{ "type", Delete.class }), "clean", new BuildScriptRunClosure3(this, this));
        } catch (Throwable throwable) {
            // rethrow never returns normally, so the throw here is never reached; it only lets the
            // method end without a return.
            throw BuildScript.<RuntimeException>rethrow(throwable);
        }
    }
    
    // Call sites declare Throwable; pass it on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a freshly initialised MetaClass, while the exact class reuses the
        // ClassInfo cached in staticClassInfo.
        if (this.getClass() != BuildScript.class)
            return ScriptBytecodeAdapter.initMetaClass(this);
        else {
            // Reading the field once into a local keeps the null check and the use on the same
            // value.
            ClassInfo localClassInfo = staticClassInfo;
            if (localClassInfo == null) {
                staticClassInfo = (localClassInfo = ClassInfo.getClassInfo(this.getClass()));
            }
            return localClassInfo.getMetaClass();
        }
    }
    
    /**
     * Each index must match the sites index used in run, so reordering these names would dispatch
     * the wrong call.
     */
    private static void fillCallSiteNames(String[] names) {
        names[0] = "ext";
        names[1] = "allprojects";
        names[2] = "task";
    }
    
    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[3];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildScript.class, names);
    }
    
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // A cleared reference and a missing one are handled alike: build a new instrumented array
        // and store a fresh soft reference.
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
        // Instrumentation runs before the array is cached, so the cache only ever holds
        // instrumented arrays.
        Instrumented.groovyCallSites(array);
        return array;
    }
    
    private static SoftReference callSiteArrayRef;
    
    public static transient boolean __$stMC;
    
    private static ClassInfo staticClassInfo;
}
