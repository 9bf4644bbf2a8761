import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class BuildScriptRunClosure1 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure1";
    private static final String __signature = "72d54c6fdd92a7b9d07cac1d26ac29ea";
    private static BigDecimal javaVersion;
    
    
    public String getOriginalClassName() {return __originalClassName;}
    
    public String getContentHash() {return __signature;}
    
    public BuildScriptRunClosure1(final Object outer, final Object thisObject) {
        super(outer, thisObject);
        
    }
    
    public Object doCall(final Object it) throws Throwable {
        
        ScriptBytecodeAdapter.setGroovyObjectProperty(javaVersion, BuildScriptRunClosure1.class, this, "sourceCompatibility");
        
        ScriptBytecodeAdapter.setGroovyObjectProperty(javaVersion, BuildScriptRunClosure1.class, this, "targetCompatibility");
        return javaVersion;
    }
    
    @Generated
    public Object doCall() throws Throwable {
        
        return doCall(null);
    }
    
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptRunClosure1.class)
            return ScriptBytecodeAdapter.initMetaClass(this);
        else {
            ClassInfo localClassInfo = staticClassInfo;
            if (localClassInfo == null) {
                staticClassInfo = (localClassInfo = ClassInfo.getClassInfo(this.getClass()));
            }
            return localClassInfo.getMetaClass();
        }
    }
    
    static {
        __$swapInit();
    }
    
    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[0];
        return new CallSiteArray(BuildScriptRunClosure1.class, names);
    }
    
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (BuildScriptRunClosure1.callSiteArrayRef != null) {
            array = (CallSiteArray) BuildScriptRunClosure1.callSiteArrayRef.get();
            if (array == null) {
                array = createInstrumentedCallSiteArray();
                BuildScriptRunClosure1.callSiteArrayRef = new SoftReference(array);
            }
        } else {
            array = createInstrumentedCallSiteArray();
            BuildScriptRunClosure1.callSiteArrayRef = new SoftReference(array);
        }
        return array.array;
    }
    
    private static CallSiteArray createInstrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
    
    public static void __$swapInit() {
        BuildScriptRunClosure1.getCallSiteArray();
        
        BuildScriptRunClosure1.callSiteArrayRef = null;
        javaVersion = new BigDecimal("1.8");
    }
    
    private static SoftReference callSiteArrayRef;
    
    public static transient boolean __$stMC;
    
    private static ClassInfo staticClassInfo;
}
