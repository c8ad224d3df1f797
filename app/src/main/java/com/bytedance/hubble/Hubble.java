/*
 * Installs and removes replacements of Java methods and constructors in the Android runtime; the
 * patching itself is done by the native library that initOnce loads. Callers build a HubbleEntry
 * (target, proxy, origin) with the entry or hook factories and pass it to hook(HubbleEntry). That
 * method checks the API level and the entry's state, initializes native code once, registers the
 * proxy name with HubbleCall, stores the entry in sTargetMap and calls nHook. Native code hands
 * values back through onMethodHook32/64, which copy them into the entry so that unhook can later
 * pass them to nUnhook. Every read or write of sTargetMap happens under the Hubble class lock.
 */
package com.bytedance.hubble;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("JniMissingFunction")
public final class Hubble {

    /**
     * Receives everything from log and loge; while it is null, messages are dropped.
     */
    private static HubbleLogger logger;

    /**
     * Maps each hooked target member to its entry. A successful unhook keeps the entry and only
     * clears its hooked flag, so a later hook of the same target replaces it.
     */
    private static final Map<Member, HubbleEntry> sTargetMap = new HashMap<>();
    /**
     * Set only by a successful nInit; once it is true, initOnce returns at once.
     */
    private static volatile boolean isInit = false;
    /**
     * Caches only a successful nInstallDynamicProxy; a false result is retried on the next
     * installDynamicProxy call.
     */
    private static volatile boolean isInstallDynamicProxy = false;
    /**
     * Set once checkDynamicProxyPipeline completes for the instance dp variant; after that,
     * isDynamicProxyPipelineResult is returned without rerunning.
     */
    private static volatile boolean isDynamicProxyPipelineDone = false;
    /**
     * Same as the flag above, but for the static sdp variant, whose outcome is held in
     * isStaticDynamicProxyPipelineResult.
     */
    private static volatile boolean isStaticDynamicProxyPipelineDone = false;
    private static volatile boolean isDynamicProxyPipelineResult = false;
    private static volatile boolean isStaticDynamicProxyPipelineResult = false;

    public static boolean sUseDynamicProxyOnly = true;

    private Hubble() {
    }


    public static HubbleEntry entry() {
        return new HubbleEntry();
    }

    /**
     * Accepts API 21 (Lollipop) through 35 inclusive. Only hook(HubbleEntry) enforces this range;
     * initOnce and unhook do not check it.
     */
    private static boolean isSupportSdk() {
        return Build.VERSION.SDK_INT <= 35 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Walks a copy of the map's values and skips entries that are already unhooked. The result of
     * each unhook is ignored, so one failure does not stop the rest.
     */
    public static synchronized void unhookAll() {
        for (HubbleEntry entry : new HashMap<>(sTargetMap).values()) {
            if (!entry.hooked) {
                continue;
            }
            unhook(entry);
        }
    }


    /**
     * Loads the native library and gives nInit what it needs for the running API level: below M,
     * the instance size of ArtMethod; from M on, two reflected HubbleCommon methods. A failure
     * leaves isInit false, so the next call starts again from the library load.
     */
    public static synchronized boolean initOnce() {
        if (isInit) {
            return true;
        }
        try {
            System.loadLibrary("hubble");
        } catch (Throwable e) {
            loge("init failed,so load failed", e);
            return false;
        }
        int objectSize = 0;
        Method m1 = null;
        Method m2 = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Before M, ArtMethod exists as a Java class, and its size is read from the
                // private objectSize field of Class through that class object.
                Class clazz = Class.forName("java.lang.reflect.ArtMethod");
                for (Field field : Class.class.getDeclaredFields()) {
                    if ("objectSize".equals(field.getName())) {
                        field.setAccessible(true);
                        objectSize = (int) field.get(clazz);
                        break;
                    }
                }
                // Zero means the field was not found, so init stops before any native call.
                if (objectSize == 0) {
                    loge("init failed,objectSize find failed", new Throwable());
                    return false;
                }
            } else {
                // From M on, no size is read; objectSize stays 0 and nInit gets these two methods
                // instead.
                m1 = HubbleCommon.class.getDeclaredMethod("method1");
                m2 = HubbleCommon.class.getDeclaredMethod("method2");
            }
        } catch (Throwable e) {
            loge("init failed,m1 m2 find failed", e);
            return false;
        }
        // nInit gets either null methods with a nonzero size (below M) or both methods with size
        // 0.
        isInit = nInit(Build.VERSION.SDK_INT, m1, m2, objectSize);
        if (isInit) {
            // These HubbleHelper steps run only after native init has succeeded.
            HubbleHelper.getQuickEntryOffset();
            HubbleHelper.getAccessFlagsOffset();
            HubbleHelper.fixDebugEnv();
        } else {
            loge("init failed because nInit failed", new Throwable());
        }

        return isInit;
    }

    static void log(String msg) {
        // Copied to a local so that the null check and the call use the same logger.
        HubbleLogger logger = Hubble.logger;
        if (logger != null) logger.logMessage(msg);

    }

    static void loge(String msg, Throwable e) {
        HubbleLogger logger = Hubble.logger;
        if (logger != null) logger.logError(msg, e);

    }

    /**
     * Only the first logger set is kept.
     */
    public static void setHubbleLogger(HubbleLogger logger) {
        if (Hubble.logger != null) {
            return;
        }
        Hubble.logger = logger;
    }

    /**
     * Members that were never hooked and members whose entry was unhooked both give false.
     */
    static synchronized boolean isHooked(Member member) {
        HubbleEntry entry = sTargetMap.get(member);
        return entry != null && entry.isHooked();
    }

    private static native boolean nInit(int sdk, Method m1, Method m2, int objectSize);

    static native boolean is64();

    static native int nGetQuickEntryOffset(Method artQuickProxyInvokeHandler);

    static native int nGetAccessFlagsOffset(Method artQuickProxyInvokeHandler, int entryOffset);

    static native void nEnsureDeclareClass(long artMethodSrc, long artMethodDis);


    static native Class<?> nGetCaller();

    static native boolean nInstallDynamicProxy(int sdkInt);

    static native boolean nIsRunningProxyMethod(Method m);

    static native void nFixDebugEnv(int sdk, boolean isForce);

    public static native void nInnerTest(Method target);

    static synchronized native void nRecordStaticDynamic(Method proxy, Method origin);

    static native long nBeforeDynamicProxy(Member proxyMethod, Member stubProxy);

    static native void nAfterDynamicProxy(Member proxyMethod, Member stubProxy, long creatorPeer);

    static native void nBeforeDynamicProxyPipeline(boolean sdp, Method sdpMethod);

    static native boolean[] nAfterDynamicProxyPipeline();

    static native void nCopyMethod(Member target, Method proxy);

    static native void nSuspendAll();

    static native void nResumeAll();

    public static void hook() {
    }

    /**
     * Empty instance method used as the hook target in the dp variant of
     * checkDynamicProxyPipeline, which hooks it and then calls it once.
     */
    private void dp() {

    }

    /**
     * Static counterpart for the sdp variant; checkDynamicProxyPipeline looks it up by exactly
     * these three Object parameters.
     */
    private static void sdp(Object thiz, Object method, Object args) {
    }


    /**
     * Receives the values that onMethodHook32/64 stored in the entry, in the order unhook passes
     * them.
     */
    private static native boolean nUnhook(long targetPeer, long proxyPeer,
                                          long originPeer, boolean isInline, long quickCodeEntry,
                                          long originAddress, long proxyEntry, int backupLen,
                                          long originStructPeer);

    private static native boolean nHook(Member target, Method proxy, Method origin);


    /**
     * logError may receive a null Throwable, since many loge calls here pass null.
     */
    public abstract static class HubbleLogger {
        public abstract void logMessage(String msg);

        public abstract void logError(String msg, Throwable e);
    }

    /**
     * No Java code here calls this; it stores, for a 32-bit runtime, the values that unhook later
     * hands to nUnhook. Each int is widened with & 0xFFFFFFFFL so that a value with the top bit
     * set stays positive: -1 becomes 4294967295 instead of -1L.
     */
    private static synchronized void onMethodHook32(
            Member method,
            boolean inline,
            int quickCodeEntry,
            int originAddress,
            int proxyEntry,
            int backupLen,
            int targetPeer,
            int proxyPeer,
            int originPeer,
            int originStructPeer
    ) {

        HubbleEntry entry = sTargetMap.get(method);
        if (entry == null) {
            // dp and sdp are hooked by checkDynamicProxyPipeline through nHook directly and never
            // enter sTargetMap, so callbacks for them are dropped without a log.
            if ((method.getName().equals("dp") || method.getName().equals("sdp"))) return;
            loge("call onMethodHook but method not in hook ??? " + method, null);
            return;
        }
        entry.setInline(inline);
        entry.setFirst(quickCodeEntry & 0xFFFFFFFFL);
        entry.setSecond(originAddress & 0xFFFFFFFFL);
        entry.setThird(proxyEntry & 0xFFFFFFFFL);
        entry.setBackupLen(backupLen);
        entry.setTargetPeer(targetPeer & 0xFFFFFFFFL);
        entry.setProxyPeer(proxyPeer & 0xFFFFFFFFL);
        entry.setOriginPeer(originPeer & 0xFFFFFFFFL);
        entry.setOriginStructPeer(originStructPeer & 0xFFFFFFFFL);
    }

    /**
     * 64-bit counterpart of onMethodHook32; the values already fit a long and are stored
     * unchanged.
     */
    private static synchronized void onMethodHook64(
            Member method,
            boolean inline,
            long quickCodeEntry,
            long originAddress,
            long proxyEntry,
            int backupLen,
            long targetPeer,
            long proxyPeer,
            long originPeer,
            long originStructPeer
    ) {

        HubbleEntry entry = sTargetMap.get(method);
        if (entry == null) {
            if ((method.getName().equals("dp") || method.getName().equals("sdp"))) return;
            loge("call onMethodHook but method not in hook ??? " + method, null);
            return;
        }
        entry.setInline(inline);
        entry.setFirst(quickCodeEntry);
        entry.setSecond(originAddress);
        entry.setThird(proxyEntry);
        entry.setBackupLen(backupLen);
        entry.setTargetPeer(targetPeer);
        entry.setProxyPeer(proxyPeer);
        entry.setOriginPeer(originPeer);
        entry.setOriginStructPeer(originStructPeer);
    }

    /**
     * Checks run from cheapest to costliest: API range, entry validity, the entry's own hooked
     * flag, and then whether another entry for the same target is hooked. Only after these is
     * native code loaded.
     */
    public static synchronized boolean hook(HubbleEntry entry) {
        log("start hook " + entry.getTarget());
        if (!isSupportSdk()) {
            loge("hook failed, not support api " + Build.VERSION.SDK_INT, null);
            return false;
        }
        if (!entry.isValid()) {
            loge("hook failed", null);
            return false;
        }
        if (entry.isHooked()) {
            loge("hook failed " + entry.getTarget() + " already hook ", null);
            return false;
        }

        if (sTargetMap.containsKey(entry.getTarget())) {
            if (sTargetMap.get(entry.getTarget()).hooked) {
                loge("hook failed," + entry.getTarget() + " already hook ", null);
                return false;
            }
        }

        if (!initOnce()) {
            loge("hook failed, because init failed", null);
            return false;
        }

        // Proxies that do not come from stubs or dynamic proxies are registered by method name so
        // HubbleCall can find them. A second proxy with a name already registered, such as two
        // proxies both named onCreate, is rejected.
        if (!entry.isProxyFromStub() && !entry.isProxyFromDynamicProxy()) {
            if (!HubbleCall.record(entry)) {
                loge("hubble not support proxy have same name,already have proxy name " + entry.getProxy().getName(), null);
                return false;
            }
        }

        // Stored before nHook, so that onMethodHook32/64, which look the member up in sTargetMap,
        // find the entry if native code calls them during the hook.
        sTargetMap.put(entry.getTarget(), entry);

        boolean result = nHook(entry.getTarget(), entry.getProxy(), entry.getOrigin());
        if (result) {
            entry.onHookSuccess();
            log("hook success " + entry.getTarget());
        } else {
            // On failure, both registrations are undone so that a retry with the same target or
            // proxy name is not blocked.
            sTargetMap.remove(entry.getTarget());
            HubbleCall.remove(entry);
            loge("hook failed " + entry.getTarget(), null);
        }
        return result;
    }


    /**
     * Hooks dp/sdp with generated proxy classes and calls them once to check that the
     * dynamic proxy path works; only a completed run is cached.
     */
    private static synchronized boolean checkDynamicProxyPipeline(boolean sdp) {
        // Returns the cached result only when an earlier run of the same variant completed. Runs
        // that threw or returned early are not cached, so the next call runs the check again.
        if (sdp && isStaticDynamicProxyPipelineDone) {
            return isStaticDynamicProxyPipelineResult;
        } else if (!sdp && isDynamicProxyPipelineDone) {
            return isDynamicProxyPipelineResult;
        }
        // Cleared before the test call and copied into result[2] in finally; the log below treats
        // it as whether ProxyInvoke ran.
        HubbleProxyStubManager.isProxyInvokeReplace = false;
        Method sdpMethod;
        Method proxyPipeline;
        Method proxyPipeline1;
        Class<?> clazz;
        Class<?> clazz1;
        boolean[] result;
        try {
            if (sdp) {
                sdpMethod = Hubble.class.getDeclaredMethod("sdp", Object.class, Object.class, Object.class);
            } else {
                sdpMethod = Hubble.class.getDeclaredMethod("dp");
            }
            nBeforeDynamicProxyPipeline(sdp, sdpMethod);
            // Two proxy classes are generated from the same method: the first serves as the hook's
            // proxy and the second as its origin.
            clazz = HubbleProxyStubManager.generateProxy(Hubble.class, sdpMethod, "HubblePipelineProxy");
            if (clazz == null) {
                loge("clazz not generate in pipeline", new Throwable());
                return false;
            }
            proxyPipeline = null;
            for (Method m : clazz.getDeclaredMethods()) {
                // && binds tighter than ||, so this matches the name sdp in the static variant or
                // dp in the instance variant.
                if (sdp && m.getName().equals("sdp") || (!sdp && m.getName().equals("dp"))) {
                    proxyPipeline = m;
                    break;
                }
            }
            if (proxyPipeline == null) {
                loge("method not found in pipeline", new Throwable());
                return false;
            }
            proxyPipeline.setAccessible(true);
            clazz1 = HubbleProxyStubManager.generateProxy(Hubble.class, sdpMethod, "HubblePipelineOrigin");
            if (clazz1 == null) {
                loge("clazz not generate in pipeline", new Throwable());
                return false;
            }
            proxyPipeline1 = null;
            for (Method m : clazz1.getDeclaredMethods()) {
                if (sdp && m.getName().equals("sdp") || (!sdp && m.getName().equals("dp"))) {
                    proxyPipeline1 = m;
                    break;
                }
            }
            if (proxyPipeline1 == null) {
                loge("method not found in pipeline", new Throwable());
                return false;
            }
            proxyPipeline1.setAccessible(true);
            if (sdp) {
                // Only the static variant records the proxy and original pair with native code
                // before hooking.
                nRecordStaticDynamic(sdpMethod, proxyPipeline);
            }
            // Hooks directly, without a HubbleEntry; the return value is not checked, and the
            // outcome is decided by the call below and by the native flags.
            nHook(sdpMethod, proxyPipeline, proxyPipeline1);
            if (sdp) {
                // Calling the now-hooked method sends execution through the generated proxy, which
                // is what the flags read in finally record.
                sdp(new Object(), new Object(), new Object());
            } else {
                new Hubble().dp();
            }
        } catch (Throwable e) {
            loge("pipeline error", e);
            return false;
        } finally {
            // Runs on every exit, including early returns and exceptions, but the result is used
            // only when the try block completed. result[0] is the verdict: for dp it is result[1]
            // AND result[2], so {_, true, false} gives false; sdp also needs result[3] through
            // result[7]. The array must therefore have at least 8 slots for sdp and 3 for dp.
            result = nAfterDynamicProxyPipeline();
            result[2] = HubbleProxyStubManager.isProxyInvokeReplace;
            result[0] = result[2] & result[1];
            if (sdp) {
                result[0] &= result[3] & result[4] & result[5] & result[6] & result[7];
            }
        }

        // Caching happens only here, after the try block finished without returning.
        if (sdp) {
            isStaticDynamicProxyPipelineDone = true;
            isStaticDynamicProxyPipelineResult = result[0];
        } else {
            isDynamicProxyPipelineDone = true;
            isDynamicProxyPipelineResult = result[0];
        }

        // Each false stage flag is logged by name so that a failing stage can be found; the flags
        // affect the return value only through result[0].
        if (sdp) {
            if (!result[7]) {
                loge("class_linker is null in pipeline", null);
            }
            if (!result[6]) {
                loge("FindOverriddenMethod not running in pipeline", null);
            }
            if (!result[5]) {
                loge("BuildQuickArgumentVisitor.Visit not running in pipeline", null);
            }

            if (!result[4]) {
                loge("InvokeProxyInvocationHandler not running in pipeline", null);
            }

            if (!result[3]) {
                loge("artQuickProxyInvokeHandler not running in pipeline", null);
            }
        }

        if (!result[1]) {
            loge("CreateProxyMethod not running in pipeline", null);
        }

        if (!result[2]) {
            loge("ProxyInvoke not running in pipeline", null);
        }

        return result[0];
    }


    /**
     * Installs native dynamic proxy support and retries on later calls until that succeeds, then
     * runs the pipeline check. true selects the static sdp variant and false the instance dp
     * variant.
     */
    public static synchronized boolean installDynamicProxy(boolean calledByTest) {
        if (!isInstallDynamicProxy) {
            isInstallDynamicProxy = nInstallDynamicProxy(Build.VERSION.SDK_INT);
        }
        if (!isInstallDynamicProxy) return false;
        return checkDynamicProxyPipeline(calledByTest);
    }

    /**
     * Only builds an entry; nothing is hooked until the caller completes it, for example with
     * callback as hookDim does. Any Member that is not a Constructor is cast to Method, so a Field
     * throws ClassCastException.
     */
    public static HubbleEntry hook(Member targetMethod) {
        HubbleEntry hubbleEntry = new HubbleEntry();
        if (targetMethod instanceof Constructor) {
            hubbleEntry.setTargetConstructor((Constructor<?>) targetMethod);
        } else {
            hubbleEntry.setTargetMethod((Method) targetMethod);
        }
        return hubbleEntry;
    }

    public static HubbleEntry entry(Class<?> hookAnnotationClass) {
        return new HubbleEntry(hookAnnotationClass);
    }


    /**
     * The name <init> selects a constructor; any other name selects a method. args are passed to
     * the entry unchanged.
     */
    public static HubbleEntry hook(ClassLoader classLoader, String cls, String
            methodName, Object... args) {
        HubbleEntry hubbleEntry = new HubbleEntry();
        hubbleEntry.setClassLoader(classLoader);
        if (methodName.equals("<init>")) {
            hubbleEntry.setTargetConstructor(cls, args);
        } else {
            hubbleEntry.setTargetMethod(
                    cls,
                    methodName,
                    args
            );
        }
        return hubbleEntry;
    }

    public static HubbleEntry hook(String cls, String methodName, Object... args) {
        return hook(null, cls, methodName, args);
    }


    /**
     * Only the map lookup holds the lock; unhook(HubbleEntry) takes the lock again itself.
     */
    public static boolean unhook(Constructor<?> constructor) {
        HubbleEntry entry;
        synchronized (Hubble.class) {
            entry = sTargetMap.get(constructor);
        }
        if (entry == null) {
            loge("unhook failed, method not hook :" + constructor, null);
            return false;
        }
        return unhook(entry);
    }

    public static boolean unhook(Method method) {
        HubbleEntry entry;
        synchronized (Hubble.class) {
            entry = sTargetMap.get(method);
        }
        if (entry == null) {
            loge("unhook failed, method not hook :" + method, null);
            return false;
        }
        return unhook(entry);
    }

    /**
     * Requires the entry's hooked flag and passes the values recorded by onMethodHook32/64 back to
     * nUnhook. On success, the entry stored under the target is marked unhooked but stays in the
     * map, and its proxy name is released from HubbleCall.
     */
    public static synchronized boolean unhook(HubbleEntry entry) {
        log("start unhook " + entry.getTarget());


        if (!entry.isHooked()) {
            loge("unhook failed, method not hook :" + entry.getTarget(), null);
            return false;
        }


        if (!initOnce()) {

            loge("unhook failed, because init failed", null);
            return false;
        }

        boolean result = nUnhook(
                entry.getTargetPeer(),
                entry.getProxyPeer(),
                entry.getOriginPeer(),
                entry.isInline(),
                entry.getFirst(),
                entry.getSecond(),
                entry.getThird(),
                entry.getBackupLen(),
                entry.getOriginStructPeer()
        );
        if (result) {
            sTargetMap.get(entry.getTarget()).hooked = false;
            HubbleCall.remove(entry);
            log("unhook success " + entry.getTarget());
        } else {
            loge("unhook failed " + entry.getTarget(), null);
        }
        return result;
    }


    /**
     * Calls the origin Method reflectively; Method.invoke ignores thiz when the origin is static.
     * Any failure, including an exception thrown by the original code (wrapped in
     * InvocationTargetException), is logged and rethrown as a RuntimeException. Because the cast
     * is unchecked, a wrong T fails only at the caller's assignment.
     */
    public static <T> T callOrigin(HubbleEntry entry, Object thiz, Object... args) {
        try {
            return (T) entry.getOrigin().invoke(
                    thiz,
                    args
            );
        } catch (Throwable t) {
            loge("callOrigin failed, invoke error ", t);
            throw new RuntimeException(t);
        }
    }

    /**
     * Returns null rather than throwing when the member has no entry or init fails. Entries that
     * were unhooked are still in the map, so they are found and invoked.
     */
    public static <T> T callOrigin(Member targetMember, Object thiz, Object... args) {
        HubbleEntry entry;
        synchronized (Hubble.class) {
            entry = sTargetMap.get(targetMember);
        }
        if (entry == null) {
            loge("callOrigin failed, method not hook :" + targetMember, null);
            return null;
        }

        if (!initOnce()) {
            loge("callOrigin failed, because init failed", null);
            return null;
        }

        return callOrigin(entry, thiz, args);
    }

    public static boolean hook(Constructor<?> constructor, Method proxy, Method origin) {
        HubbleEntry entry = new HubbleEntry();
        entry.setTargetConstructor(constructor);
        entry.setProxy(proxy);
        entry.setOrigin(origin);
        return hook(entry);
    }

    public static boolean hook(Method target, Method proxy, Method origin) {
        HubbleEntry entry = new HubbleEntry();
        entry.setTargetMethod(target);
        entry.setProxy(proxy);
        entry.setOrigin(origin);
        return hook(entry);
    }

    /**
     * Looks the entry up by proxy method name, so it finds only entries registered through
     * HubbleCall.record in hook(HubbleEntry).
     */
    public static HubbleCall callOrigin(String name) {
        return new HubbleCall(name);
    }

    public static void hookDim(String cls, HubbleCallback.HubbleCallbackProvider provider) {
        // An empty method name selects every eligible member of the class.
        hookDim(null, cls, "", provider);
    }

    public static void hookDim(ClassLoader classLoader, String cls, HubbleCallback.HubbleCallbackProvider provider) {
        hookDim(classLoader, cls, "", provider);
    }

    public static void hookDim(String cls, String methodName, HubbleCallback.HubbleCallbackProvider provider) {
        hookDim(null, cls, methodName, provider);
    }

    /**
     * Hooks the class's non-abstract, non-native declared methods, only those named methodName
     * when it is not empty, and its declared constructors, each with its own callback from
     * provider. Both Class.forName forms used here initialize the class. A failure on one member
     * is logged and the loop moves on.
     */
    public static void hookDim(ClassLoader classLoader, String cls, String methodName, HubbleCallback.HubbleCallbackProvider provider) {
        Class<?> clazz;
        if (classLoader == null) {
            try {
                clazz = Class.forName(cls);
            } catch (ClassNotFoundException e) {
                loge("can not find class " + cls, e);
                return;
            }
        } else {
            try {
                clazz = Class.forName(cls, true, classLoader);
            } catch (ClassNotFoundException e) {
                loge("can not find class " + cls, e);
                return;
            }
        }
        boolean isError = true;
        for (Method m : clazz.getDeclaredMethods()) {
            if (Modifier.isAbstract(m.getModifiers())) continue;

            if (Modifier.isAbstract(m.getModifiers())) continue;

            if (Modifier.isNative(m.getModifiers())) continue;

            if (!TextUtils.isEmpty(methodName) && !m.getName().equals(methodName)) continue;

            isError = false;
            if (!hook(m).callback(provider.createCallback(m))) {
                loge("hook " + m + " failed", new Throwable());
            }

        }

        // Constructor.getName returns the class name, so when a method name is given, constructors
        // match only if it equals the fully qualified class name.
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            if (Modifier.isAbstract(c.getModifiers())) continue;

            if (Modifier.isAbstract(c.getModifiers())) continue;

            if (Modifier.isNative(c.getModifiers())) continue;

            if (!TextUtils.isEmpty(methodName) && !c.getName().equals(methodName)) continue;
            isError = false;
            if (!hook(c).callback(provider.createCallback(c))) {
                loge("hook " + c + " failed", new Throwable());
            }
        }
        // Logged only when no member passed the filters; hook failures of members that matched do
        // not count.
        if (isError) {
            loge("can not find method " + methodName + " in class " + cls, null);
        }


    }

}
