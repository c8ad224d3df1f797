/*
 * Describes one hook as three members: a target method or constructor, a proxy that runs in its
 * place, and an origin used to reach the original code. The builder-style setters fill these in
 * from Method objects, from class and method names, or from names that are only looked up later.
 * isValid fills in whatever is still missing, either by searching callerClass for methods named by
 * convention or by falling back to stub or dynamic-proxy methods, and then checks parameter
 * counts, return types and declaring classes. callback() makes a proxy from a HubbleCallback, and
 * hook() passes the entry to Hubble, which sets the native peer fields through package-private
 * setters.
 */
package com.bytedance.hubble;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class HubbleEntry {
    /**
     * Only stored and returned here, through setBackupLen and getBackupLen; this class never
     * computes it.
     */
    private int backupLen;
    /**
     * One class is searched for both the proxy and the origin, so setOrigin(Class, String) and
     * setProxy(Class, String) overwrite each other's choice of caller class.
     */
    private Class<?> callerClass;
    /**
     * A null value makes every name lookup use the single-argument Class.forName; otherwise
     * classes are loaded and initialized through this loader.
     */
    private ClassLoader classLoader;
    /**
     * The peer fields below are long values filled in and read only through package-private
     * accessors; nothing in this class derives them.
     */
    private long firstPeer;
    boolean hooked;
    /**
     * Written by setInline, which is separate from useInline; the two flags are never kept in sync
     * here.
     */
    private boolean isInline;
    /**
     * Set by isValid when the origin comes from
     * HubbleOriginStubManager.obtainOriginStubByDynamicProxy.
     */
    private boolean isOriginFromDynamicProxy;
    /**
     * When true, isParamsValid and isReturnValid skip their checks on the origin's signature.
     */
    private boolean isOriginFromStub;
    /**
     * When true, isParamsValid returns true without checking anything, and findOrigin does not
     * report a missing caller class.
     */
    private boolean isProxyFromDynamicProxy;
    private boolean isProxyFromStub;
    private Method origin;
    /**
     * Method name looked up in callerClass by findOrigin; when empty it gets a name derived from
     * the target.
     */
    private String originMethodNameTemp;
    private long originPeer;
    private long originStructPeer;
    private Class<?> originStubClass;
    private Method proxy;
    private String proxyMethodNameTemp;
    private long proxyPeer;
    private long secondPeer;
    /**
     * Typed as Member because it may hold either a Method or a Constructor; each check branches on
     * instanceof Constructor.
     */
    private Member target;
    /**
     * Together with targetMethodNameTemp, resolved lazily by findTarget only when target is still
     * null.
     */
    private String targetClassNameTemp;
    private String targetMethodNameTemp;
    private long targetPeer;
    private long thirdPeer;
    /**
     * Set only by the private useInlineHook and useReplaceHook, and read through isUseInlineHook.
     */
    private boolean useInline;

    public HubbleEntry() {
    }

    private void useInlineHook() {
        useInline = true;
    }

    private void useReplaceHook() {
        useInline = false;
    }

    int getBackupLen() {
        return backupLen;
    }

    long getFirst() {
        return firstPeer;
    }

    Method getOrigin() {
        return origin;
    }

    long getOriginPeer() {
        return originPeer;
    }

    long getOriginStructPeer() {
        return originStructPeer;
    }

    public Class<?> getOriginStubClass() {
        return originStubClass;
    }

    Method getProxy() {
        return proxy;
    }

    long getProxyPeer() {
        return proxyPeer;
    }

    long getSecond() {
        return secondPeer;
    }

    public Member getTarget() {
        return target;
    }

    long getTargetPeer() {
        return targetPeer;
    }

    long getThird() {
        return thirdPeer;
    }

    boolean isHooked() {
        return hooked;
    }

    boolean isInline() {
        return isInline;
    }

    boolean isOriginFromDynamicProxy() {
        return isOriginFromDynamicProxy;
    }

    boolean isOriginFromStub() {
        return isOriginFromStub;
    }

    boolean isProxyFromDynamicProxy() {
        return isProxyFromDynamicProxy;
    }

    boolean isProxyFromStub() {
        return isProxyFromStub;
    }

    boolean isUseInlineHook() {
        return useInline;
    }

    /**
     * Sets hooked, which isHooked reads back; the hooked flag is never reset here.
     */
    void onHookSuccess() {
        hooked = true;
    }

    /**
     * The boolean returned by Hubble.hook is passed back unchanged.
     */
    public boolean hook() {
        return Hubble.hook(this);
    }

    /**
     * Returns true only when target and origin are declared in different classes; a stub origin
     * counts as declared in its stub class.
     */
    private boolean isFromValid() {
        if (target.getDeclaringClass() != origin.getDeclaringClass()) {
            return true;
        }
        Hubble.loge("target and origin can not write in same class", new Throwable(target + "," + origin));
        return false;
    }

    /**
     * Needs target already set, because both the default name and the parameter-count filter come
     * from it.
     */
    private boolean findOrigin() {
        if (target == null) {
            return false;
        }
        if (callerClass == null) {
            // When the proxy is a stub or comes from a dynamic proxy, isValid falls back to a
            // generated origin, so no error is reported for the missing caller class.
            if (!isProxyFromDynamicProxy && !isProxyFromStub) {
                Hubble.loge("origin caller auto find failed, can't hook", new Throwable());
            }
            return false;
        }
        // Default naming example: target method onCreate gives onCreateOrigin, and a constructor
        // of class Foo gives newFooOrigin.
        if (TextUtils.isEmpty(originMethodNameTemp)) {
            if (target instanceof Constructor) {
                originMethodNameTemp = "new" + target.getDeclaringClass().getSimpleName() + "Origin";
            } else {
                originMethodNameTemp = target.getName() + "Origin";
            }
        }
        boolean ret = false;
        try {
            Method originMethod = findMethodDim(callerClass, originMethodNameTemp, target);
            if (originMethod == null) {
                return false;
            }
            // setOrigin may refuse the method (for example if it is non-static or non-public) and
            // leave origin null, which is why origin is checked again rather than assuming
            // success.
            setOrigin(originMethod);
            if (origin != null) {
                ret = true;
            }
            return ret;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Both names must be non-empty; the target is then looked up by name only, so among overloads
     * the first one returned by reflection wins.
     */
    private boolean findTarget() {
        if (TextUtils.isEmpty(targetClassNameTemp) || TextUtils.isEmpty(targetMethodNameTemp)) {
            return false;
        }
        boolean ret = false;
        try {
            ClassLoader loader = classLoader;
            // Passing null as the member to findMethodDim turns off the parameter-count filter.
            Method targetMethod = findMethodDim(loader == null ? Class.forName(targetClassNameTemp) : Class.forName(targetClassNameTemp, true, loader), targetMethodNameTemp, null);
            if (targetMethod == null) {
                Hubble.loge("can't find target in class " + targetClassNameTemp + ", method name is " + targetMethodNameTemp, new Throwable());
            }
            // A null lookup result makes setTargetMethod throw when it reads the modifiers; the
            // catch below turns that into false.
            setTargetMethod(targetMethod);
            if (target != null) {
                ret = true;
            }
            return ret;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Compares Class objects exactly, so boxed and primitive types do not match: an int target
     * accepts a proxy returning int or Object, but not Integer.
     */
    private boolean isReturnValid() {
        Class<?> targetReturnType;
        if (target instanceof Constructor) {
            // Constructors are treated as returning void, so the proxy and origin must return void
            // or Object.
            targetReturnType = Void.TYPE;
        } else {
            targetReturnType = ((Method) target).getReturnType();
        }
        // The origin's return type is ignored when it is a stub, but its name is still used in the
        // error message below.
        if ((proxy.getReturnType() == targetReturnType || proxy.getReturnType() == Object.class) && (isOriginFromStub || origin.getReturnType() == targetReturnType || origin.getReturnType() == Object.class)) {
            return true;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("return type not match,target is ");
        sb.append(targetReturnType.getSimpleName());
        sb.append(",proxy is ");
        sb.append(proxy.getReturnType().getSimpleName());
        sb.append(",origin is ");
        sb.append(origin.getReturnType().getSimpleName());
        Hubble.loge(sb.toString(), null);
        return false;
    }

    /**
     * Mirrors findOrigin, but reports the missing caller class and a failed lookup in every case.
     */
    private boolean findProxy() {
        if (target == null) {
            return false;
        }
        if (callerClass == null) {
            Hubble.loge("proxy caller auto find failed, can't hook", new Throwable());
            return false;
        }
        // Example: target method onCreate gives onCreateProxy, and a constructor of class Foo
        // gives newFooProxy.
        if (TextUtils.isEmpty(proxyMethodNameTemp)) {
            if (target instanceof Constructor) {
                proxyMethodNameTemp = "new" + target.getDeclaringClass().getSimpleName() + "Proxy";
            } else {
                proxyMethodNameTemp = target.getName() + "Proxy";
            }
        }
        boolean ret = false;
        try {
            Method m = findMethodDim(callerClass, proxyMethodNameTemp, target);
            if (m == null) {
                Hubble.loge("can't find proxy in class " + callerClass + ", method name is " + proxyMethodNameTemp, new Throwable());
            }
            // A null m makes setProxy throw on getModifiers, which the catch turns into false
            // after the error has been reported.
            setProxy(m);
            if (proxy != null) {
                ret = true;
            }
            return ret;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Checks only parameter counts, not types; a proxy from a dynamic proxy passes without any
     * check.
     */
    private boolean isParamsValid() {
        if (isProxyFromDynamicProxy) {
            return true;
        }
        Class<?>[] targetParams;
        if (target instanceof Constructor) {
            targetParams = ((Constructor) target).getParameterTypes();
        } else {
            targetParams = ((Method) target).getParameterTypes();
        }
        // For a non-static target, the proxy and origin take the receiver as an extra first
        // argument: instance foo(int, String) needs three parameters, and static foo(int, String)
        // needs two.
        boolean isStaticTarget = Modifier.isStatic(target.getModifiers());
        Class<?>[] proxyParams = proxy.getParameterTypes();
        Class<?>[] originParams = origin.getParameterTypes();
        if (isStaticTarget) {
            if (proxyParams.length != targetParams.length) {
                Hubble.loge("proxy params length error , target is " + targetParams.length + ", but proxy is " + proxyParams.length, null);
                return false;
            } else if (!isOriginFromStub && originParams.length != targetParams.length) {
                Hubble.loge("origin params length error , target is " + targetParams.length + ", but origin is " + originParams.length, null);
                return false;
            }
        } else if (proxyParams.length != targetParams.length + 1) {
            Hubble.loge("proxy params length error , target is " + targetParams.length + " +1 , but proxy is " + proxyParams.length, null);
            return false;
        } else if (!isOriginFromStub && originParams.length != targetParams.length + 1) {
            Hubble.loge("origin params length error , target is " + targetParams.length + " +1 , but origin is " + originParams.length, null);
            return false;
        }
        return true;
    }

    /**
     * Resolution order matters: findProxy and findOrigin derive names and parameter counts from
     * target, so target is resolved first. Each step runs only if its field is null, and a failure
     * is reported without stopping, so every missing piece is reported in a single call.
     */
    boolean isValid() {
        Class<?>[] paramsType;
        if (target == null && !findTarget()) {
            Hubble.loge("target is null", null);
        }
        if (proxy == null && !findProxy()) {
            Hubble.loge("proxy is null", null);
        }
        // Fallback order for the origin: a name in callerClass, then a dynamic-proxy origin if the
        // proxy is dynamic, then a generic stub if the proxy is a stub.
        if (origin == null && !findOrigin()) {
            if (isProxyFromDynamicProxy) {
                origin = HubbleOriginStubManager.obtainOriginStubByDynamicProxy(target);
            }
            if (origin == null) {
                if (isProxyFromStub) {
                    int targetLen = 0;
                    Class<?> returnType = null;
                    if (target instanceof Constructor) {
                        paramsType = ((Constructor) target).getParameterTypes();
                    } else {
                        paramsType = ((Method) target).getParameterTypes();
                        returnType = ((Method) target).getReturnType();
                    }
                    // Stays true when no parameter is primitive, including when there are no
                    // parameters: (String, Object) gives true and (int, String) gives false.
                    boolean isSpeicalCase = true;
                    int length = paramsType.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (paramsType[i].isPrimitive()) {
                            isSpeicalCase = false;
                            break;
                        } else {
                            i++;
                        }
                    }
                    boolean isStaticTarget = Modifier.isStatic(target.getModifiers());
                    int paramCount = paramsType.length;
                    // The stub takes the receiver as an extra argument for instance targets: an
                    // instance method with two parameters asks for a three-argument stub.
                    if (!isStaticTarget) {
                        targetLen = 1;
                    }
                    // returnType is still null for constructors, because only the Method branch
                    // above sets it.
                    origin = HubbleOriginStubManager.obtain(paramCount + targetLen, isStaticTarget, returnType, isSpeicalCase);
                    if (origin != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("origin from stub ");
                        sb.append(origin.getName());
                        Hubble.log(sb.toString());
                        // This flag relaxes the origin checks in isParamsValid and isReturnValid;
                        // the stub's class is exposed through getOriginStubClass.
                        isOriginFromStub = true;
                        originStubClass = origin.getDeclaringClass();
                    }
                }
            } else {
                // This branch is reached only when obtainOriginStubByDynamicProxy returned a
                // method.
                Hubble.log("origin from dynamic proxy");
                isOriginFromDynamicProxy = true;
            }
            if (origin == null) {
                Hubble.loge("origin is null", null);
            }
        }
        // The null checks come first, so the three validators below can dereference target, proxy
        // and origin without further checks.
        if (target == null || proxy == null || origin == null || !isParamsValid() || !isReturnValid() || !isFromValid()) {
            return false;
        }
        return true;
    }

    void setBackupLen(int backupLen) {
        this.backupLen = backupLen;
    }

    public void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    void setFirst(long first) {
        firstPeer = first;
    }

    void setInline(boolean inline) {
        isInline = inline;
    }

    public HubbleEntry setOrigin(String originMethodNameTemp) {
        this.originMethodNameTemp = originMethodNameTemp;
        return this;
    }

    void setOriginPeer(long originPeer) {
        this.originPeer = originPeer;
    }

    void setOriginStructPeer(long originStructPeer) {
        this.originStructPeer = originStructPeer;
    }

    public HubbleEntry setProxy(String proxyMethodNameTemp) {
        this.proxyMethodNameTemp = proxyMethodNameTemp;
        return this;
    }

    void setProxyPeer(long proxyPeer) {
        this.proxyPeer = proxyPeer;
    }

    void setSecond(long second) {
        secondPeer = second;
    }

    void setTargetPeer(long targetPeer) {
        this.targetPeer = targetPeer;
    }

    void setThird(long third) {
        thirdPeer = third;
    }

    public HubbleEntry(Class<?> callerClass) {
        this.callerClass = callerClass;
    }

    /**
     * Unlike setTargetMethod, this overload neither checks for abstract nor calls
     * resolveStaticMethod, since constructors are never static methods.
     */
    public HubbleEntry setTargetConstructor(Constructor<?> targetMethod) {
        if (target != null) {
            Hubble.loge("can not set target after hook", null);
            return this;
        }
        targetMethod.setAccessible(true);
        target = targetMethod;
        return this;
    }

    // Deliberately invoked with mismatched arguments; any failure is ignored.
    private static void resolveStaticMethod(Method method) {
        // The arguments always mismatch the parameter count: one extra argument when there are no
        // parameters, and none when there are some. Reflection rejects a wrong argument count
        // before the method body runs.
        if (Modifier.isStatic(method.getModifiers())) {
            try {
                Class<?>[] paramsType = method.getParameterTypes();
                if (paramsType == null || paramsType.length == 0) {
                    method.invoke(new Object(), new Object());
                    return;
                }
                method.invoke(new Object());
            } catch (Throwable th) {
            }
        }
    }

    /**
     * A refused method is only reported, and the same entry is returned, so a chained call
     * continues with origin still null.
     */
    public HubbleEntry setOrigin(Method originMethod) {
        if (origin != null) {
            Hubble.loge("can not set origin after hook", null);
            return this;
        } else if (!Modifier.isStatic(originMethod.getModifiers())) {
            Hubble.loge("origin method must be static", null);
            return this;
        } else if (!Modifier.isPublic(originMethod.getModifiers())) {
            Hubble.loge("origin method must be public", null);
            return this;
        } else if (Modifier.isNative(originMethod.getModifiers())) {
            Hubble.loge("origin method must not be native", null);
            return this;
        } else {
            originMethod.setAccessible(true);
            resolveStaticMethod(originMethod);
            origin = originMethod;
            return this;
        }
    }

    /**
     * Same rules as setOrigin(Method): static, public, not native, and settable only while proxy
     * is null.
     */
    public HubbleEntry setProxy(Method proxyMethod) {
        if (proxy != null) {
            Hubble.loge("can not set proxy after hook", null);
            return this;
        } else if (!Modifier.isStatic(proxyMethod.getModifiers())) {
            Hubble.loge("proxy method must be static", null);
            return this;
        } else if (!Modifier.isPublic(proxyMethod.getModifiers())) {
            Hubble.loge("proxy method must be public", null);
            return this;
        } else if (Modifier.isNative(proxyMethod.getModifiers())) {
            Hubble.loge("proxy method must not be native", null);
            return this;
        } else {
            proxyMethod.setAccessible(true);
            resolveStaticMethod(proxyMethod);
            proxy = proxyMethod;
            return this;
        }
    }

    /**
     * Only abstract methods are refused; static or instance, public or not, any other method is
     * made accessible and stored.
     */
    public HubbleEntry setTargetMethod(Method targetMethod) {
        if (target != null) {
            Hubble.loge("can not set target after hook", null);
            return this;
        } else if (Modifier.isAbstract(targetMethod.getModifiers())) {
            Hubble.loge("not support hook abstract method", null);
            return this;
        } else {
            targetMethod.setAccessible(true);
            resolveStaticMethod(targetMethod);
            target = targetMethod;
            return this;
        }
    }

    /**
     * The checks run in a fixed order, so Hubble.initOnce runs only after the callback and target
     * pass, and is not reached for a target that is already hooked.
     */
    public boolean callback(HubbleCallback callback) {
        Method proxyStubMethod;
        if (callback == null) {
            Hubble.loge("hook failed, because callback is null", null);
            return false;
        } else if (callback.inUse) {
            Hubble.loge("hook failed, because callback is in use", null);
            return false;
        } else if (target == null) {
            Hubble.loge("hook failed, because target is null", null);
            return false;
        } else if (!Hubble.initOnce()) {
            Hubble.loge("hook failed, because init failed", null);
            return false;
        } else if (Hubble.isHooked(target)) {
            Hubble.loge("hook failed, because target is already hook", null);
            return false;
        } else {
            boolean isStaticTarget = Modifier.isStatic(target.getModifiers());
            Class<?>[] targetParamsType = null;
            Class<?> targetReturnType = null;
            if (target instanceof Constructor) {
                targetParamsType = ((Constructor) target).getParameterTypes();
            } else {
                targetParamsType = ((Method) target).getParameterTypes();
                targetReturnType = ((Method) target).getReturnType();
            }
            // Classifies the target's parameters to choose a proxy kind. (String, Object) gives
            // all objects and an object stub; (int, boolean) gives all primitives and a primitive
            // stub; (int, String) gives neither, so no stub and a dynamic proxy; any float or
            // double goes straight to a dynamic proxy.
            boolean canSeptialStub = false;
            boolean anyTargetFloat = false;
            boolean anyTargetLong = false;
            boolean isAllTargetParamsPrimitive = true;
            boolean isAllTargetParamsObject = true;
            int length = targetParamsType.length;
            for (int i = 0; i < length; i++) {
                Class<?> paramsType = targetParamsType[i];
                if (paramsType == Float.TYPE || paramsType == Double.TYPE) {
                    isAllTargetParamsObject = false;
                    isAllTargetParamsPrimitive = false;
                    anyTargetFloat = true;
                }
                if (paramsType.isPrimitive()) {
                    isAllTargetParamsObject = false;
                } else {
                    isAllTargetParamsPrimitive = false;
                }
                // On a 32-bit runtime a long parameter is handled like float: it clears both flags
                // and forces the dynamic proxy path.
                if (!Hubble.is64() && paramsType == Long.TYPE) {
                    isAllTargetParamsObject = false;
                    isAllTargetParamsPrimitive = false;
                    anyTargetLong = true;
                }
            }
            // The global sUseDynamicProxyOnly switch skips the stub path even when the parameter
            // types would allow a stub.
            if (Hubble.sUseDynamicProxyOnly || anyTargetFloat || anyTargetLong) {
                proxyStubMethod = installDynamicProxy(target, callback);
                if (proxyStubMethod == null) {
                    return false;
                }
                Hubble.log("proxy from dynamic proxy");
                isProxyFromDynamicProxy = true;
            } else {
                // The count includes the receiver for instance targets, matching the
                // extra-argument rule in isParamsValid.
                int targetArgsSize = targetParamsType.length;
                if (!isStaticTarget) {
                    targetArgsSize++;
                }
                // With no parameters, both flags stay true, and this branch takes precedence, so
                // the object stub is requested.
                if (isAllTargetParamsObject) {
                    canSeptialStub = true;
                }
                if (canSeptialStub) {
                    proxyStubMethod = HubbleProxyStubManager.obtain(targetArgsSize, callback, isStaticTarget, targetParamsType, targetReturnType, true);
                } else if (isAllTargetParamsPrimitive) {
                    proxyStubMethod = HubbleProxyStubManager.obtain(targetArgsSize, callback, isStaticTarget, targetParamsType, targetReturnType, false);
                } else {
                    proxyStubMethod = null;
                }
                // When no stub is available, a dynamic proxy is tried as a second chance; if that
                // also fails, proxyStubMethod stays null and the method fails just below.
                if (proxyStubMethod == null) {
                    proxyStubMethod = installDynamicProxy(target, callback);
                    if (proxyStubMethod != null) {
                        Hubble.log("proxy from dynamic proxy");
                        isProxyFromDynamicProxy = true;
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("proxy from stub ");
                    sb.append(proxyStubMethod.getName());
                    Hubble.log(sb.toString());
                    isProxyFromStub = true;
                }
            }
            if (proxyStubMethod == null) {
                Hubble.loge("proxy stub is null", new Throwable());
                return false;
            }
            // Assigned directly rather than through setProxy, so the static, public and
            // already-set checks do not apply here, and any earlier proxy is replaced.
            proxy = proxyStubMethod;
            callback.bind(target, proxy);
            return hook();
        }
    }

    /**
     * A null array gives null, which getMethod and getConstructor treat as no parameters. A null
     * element throws a NullPointerException from p.getClass().
     */
    private static Class<?>[] getParamsType(Object... params) throws RuntimeException {
        if (params == null) {
            return null;
        }
        Class<?>[] paramsType = new Class[params.length];
        for (int i = 0; i < params.length; i++) {
            Object p = params[i];
            if (p instanceof String) {
                boolean isArray = false;
                int arrayDimension = 0;
                String str = (String) p;
                // Primitive names map to their TYPE classes; any other string is an array form or
                // a binary class name.
                switch (str) {
                    case "byte":
                        paramsType[i] = Byte.TYPE;
                        break;
                    case "char":
                        paramsType[i] = Character.TYPE;
                        break;
                    case "int":
                        paramsType[i] = Integer.TYPE;
                        break;
                    case "long":
                        paramsType[i] = Long.TYPE;
                        break;
                    case "short":
                        paramsType[i] = Short.TYPE;
                        break;
                    case "float":
                        paramsType[i] = Float.TYPE;
                        break;
                    case "double":
                        paramsType[i] = Double.TYPE;
                        break;
                    case "boolean":
                        paramsType[i] = Boolean.TYPE;
                        break;
                    default:
                        try {
                            // A suffix of "[][]" gives dimension 2; "[]" alone gives dimension 1.
                            // Every "[]" is then removed to get the element type name.
                            if (((String) p).endsWith("[]")) {
                                if (((String) p).endsWith("[][]")) {
                                    isArray = true;
                                    arrayDimension = 2;
                                } else if (((String) p).endsWith("[]")) {
                                    isArray = true;
                                    arrayDimension = 1;
                                }
                                String type = ((String) p).replace("[]", "");
                                switch (type) {
                                    case "byte":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = byte[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = byte[].class;
                                        }
                                        break;
                                    case "char":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = char[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = char[].class;
                                        }
                                        break;
                                    case "int":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = int[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = int[].class;
                                        }
                                        break;
                                    case "long":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = long[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = long[].class;
                                        }
                                        break;
                                    case "short":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = short[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = short[].class;
                                        }
                                        break;
                                    case "float":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = float[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = float[].class;
                                        }
                                        break;
                                    case "double":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = double[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = double[].class;
                                        }
                                        break;
                                    case "boolean":
                                        if (arrayDimension == 2) {
                                            paramsType[i] = boolean[][].class;
                                        } else if (isArray && arrayDimension == 1) {
                                            paramsType[i] = boolean[].class;
                                        }
                                        break;
                                    default:
                                        // Object arrays are built as JVM descriptors:
                                        // "java.lang.String[]" becomes "[Ljava.lang.String;" and
                                        // "java.lang.String[][]" becomes "[[Ljava.lang.String;".
                                        String descriptor = "L" + type + ";";
                                        if (arrayDimension == 2) {
                                            descriptor = "[[" + descriptor;
                                        } else if (isArray && arrayDimension == 1) {
                                            descriptor = "[" + descriptor;
                                        }
                                        // These Class.forName calls use the default loader, not
                                        // this entry's classLoader.
                                        paramsType[i] = Class.forName(descriptor);
                                        break;
                                }
                            } else {
                                paramsType[i] = Class.forName((String) p);
                                break;
                            }
                        } catch (ClassNotFoundException e) {
                            // A missing class surfaces as an unchecked RuntimeException, which
                            // callers such as setTargetConstructor catch as a Throwable.
                            throw new RuntimeException(e);
                        }
                }
            } else if (p instanceof Class) {
                paramsType[i] = (Class) p;
            } else {
                throw new RuntimeException("not support params type :" + p.getClass().getName());
            }
        }
        return paramsType;
    }

    /**
     * The entry, receiver and arguments go to Hubble.callOrigin unchanged, and its result is
     * returned with an unchecked generic type.
     */
    public <T> T callOrigin(Object self, Object... args) {
        return Hubble.callOrigin(this, self, args);
    }

    public HubbleEntry setOrigin(Class<?> callerClass, String originMethodNameTemp) {
        this.callerClass = callerClass;
        this.originMethodNameTemp = originMethodNameTemp;
        return this;
    }

    public HubbleEntry setProxy(Class<?> callerClass, String proxyMethodNameTemp) {
        this.callerClass = callerClass;
        this.proxyMethodNameTemp = proxyMethodNameTemp;
        return this;
    }

    /**
     * Only stores the names; the lookup happens in isValid through findTarget, which matches by
     * name alone and ignores overload parameters.
     */
    public HubbleEntry setTargetMethodFast(String clsName, String methodName) {
        targetClassNameTemp = clsName;
        targetMethodNameTemp = methodName;
        return this;
    }

    /**
     * Tries the public constructor first and then a declared one of any access. Each attempt
     * swallows its own failure, including exceptions thrown by getParamsType, so the result is an
     * error report rather than an exception.
     */
    public HubbleEntry setTargetConstructor(String className, Object... params) {
        Class<?> cls;
        try {
            ClassLoader loader = classLoader;
            if (loader == null) {
                cls = Class.forName(className);
            } else {
                cls = Class.forName(className, true, loader);
            }
            Constructor<?> targetMethod = null;
            try {
                targetMethod = cls.getConstructor(getParamsType(params));
            } catch (Throwable ignored) {
            }
            if (targetMethod == null) {
                try {
                    targetMethod = cls.getDeclaredConstructor(getParamsType(params));
                } catch (Throwable ignored) {
                }
            }
            if (targetMethod == null) {
                Hubble.loge("setTargetConstructor error,can not find constructor", null);
                return this;
            }
            setTargetConstructor(targetMethod);
        } catch (Throwable e) {
            Hubble.loge("setTargetConstructor error", e);
        }
        return this;
    }

    private Method installDynamicProxy(Member member, HubbleCallback callback) {
        String str;
        // Both install steps must succeed before a proxy class is generated; the second one
        // depends on whether the member is static.
        if (!HubbleProxyStubManager.installDynamicProxy()) {
            Hubble.log("HubbleProxyStubManager installDynamicProxy failed");
            return null;
        } else if (!Hubble.installDynamicProxy(Modifier.isStatic(member.getModifiers()))) {
            Hubble.log("Hubble installDynamicProxy failed");
            return null;
        } else {
            // Searches the generated class for the first declared method named like the target, or
            // "<init>" for a constructor. Its parameter count is not checked here.
            Class<?> proxyClazz = HubbleProxyStubManager.generateProxy(member.getDeclaringClass(), member, "HubbleProxy");
            if (proxyClazz == null) {
                Hubble.log("installDynamicProxy proxyClazz is null");
                return null;
            }
            Method proxyMethod = null;
            Method[] methods = proxyClazz.getDeclaredMethods();
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method = methods[i];
                if (member instanceof Constructor) {
                    str = "<init>";
                } else {
                    str = member.getName();
                }
                if (method.getName().equals(str)) {
                    proxyMethod = method;
                    break;
                }
                i++;
            }
            if (proxyMethod == null) {
                Hubble.log("installDynamicProxy proxyMethod is null");
                return null;
            }
            proxyMethod.setAccessible(true);
            // The member, proxy method and callback are recorded together with
            // HubbleProxyStubManager.
            HubbleProxyStubManager.recordDynamicProxy(member, proxyMethod, callback);
            return proxyMethod;
        }
    }

    /**
     * Applies the receiver rule to the proxy count only: a static target needs equal counts, and
     * an instance target needs one more. Null arrays count as empty.
     */
    private static boolean isParamsValid(Member member, Method method) {
        Class<?>[] targetParams;
        if (member instanceof Constructor) {
            targetParams = ((Constructor) member).getParameterTypes();
        } else {
            targetParams = ((Method) member).getParameterTypes();
        }
        if (targetParams == null) {
            targetParams = new Class[0];
        }
        Class<?>[] proxyParams = method.getParameterTypes();
        if (proxyParams == null) {
            proxyParams = new Class[0];
        }
        if (Modifier.isStatic(member.getModifiers())) {
            if (proxyParams.length != targetParams.length) {
                Hubble.loge("proxy params length error , target is " + targetParams.length + ", but proxy is " + proxyParams.length, null);
                return false;
            }
        } else if (proxyParams.length != targetParams.length + 1) {
            Hubble.loge("proxy params length error , target is " + targetParams.length + " +1 , but proxy is " + proxyParams.length, null);
            return false;
        }
        return true;
    }

    /**
     * Public methods, including inherited ones, are tried first. Then declared methods of any
     * access in this class are tried, but not inherited non-public ones. Returns null when neither
     * is found.
     */
    private Method getMethodInner(String className, String methodName, Object... params) throws Throwable {
        Class<?> cls;
        ClassLoader loader = classLoader;
        if (loader == null) {
            cls = Class.forName(className);
        } else {
            cls = Class.forName(className, true, loader);
        }
        Method targetMethod = null;
        try {
            targetMethod = cls.getMethod(methodName, getParamsType(params));
        } catch (Throwable ignored) {
        }
        if (targetMethod == null) {
            try {
                targetMethod = cls.getDeclaredMethod(methodName, getParamsType(params));
            } catch (Throwable ignored) {
            }
        }
        return targetMethod;
    }

    /**
     * Resolution errors and refusals are only reported; the entry is returned unchanged so
     * chaining can continue.
     */
    public HubbleEntry setOrigin(String className, String methodName, Object... params) {
        try {
            Method targetMethod = getMethodInner(className, methodName, params);
            if (targetMethod == null) {
                Hubble.loge("setOrigin error,can not find method:" + methodName, null);
                return this;
            }
            setOrigin(targetMethod);
        } catch (Throwable e) {
            Hubble.loge("setOrigin error", e);
        }
        return this;
    }

    /**
     * Same flow as setOrigin with names, ending in the checks of setProxy(Method).
     */
    public HubbleEntry setProxy(String className, String methodName, Object... params) {
        try {
            Method targetMethod = getMethodInner(className, methodName, params);
            if (targetMethod == null) {
                Hubble.loge("setProxy error,can not find method:" + methodName, null);
                return this;
            }
            setProxy(targetMethod);
        } catch (Throwable e) {
            Hubble.loge("setProxy error", e);
        }
        return this;
    }

    /**
     * Same flow, ending in setTargetMethod(Method), which refuses abstract methods and a second
     * target.
     */
    public HubbleEntry setTargetMethod(String className, String methodName, Object... params) {
        try {
            Method targetMethod = getMethodInner(className, methodName, params);
            if (targetMethod == null) {
                Hubble.loge("setTargetMethod error,can not find method:" + methodName, null);
                return this;
            }
            setTargetMethod(targetMethod);
        } catch (Throwable e) {
            Hubble.loge("setTargetMethod error", e);
        }
        return this;
    }

    /**
     * Returns the first method matching the name and, when target is given, the parameter-count
     * rule. Public and inherited methods are searched before declared ones, so for an instance
     * target foo(int), only a candidate named foo with two parameters matches.
     */
    private static Method findMethodDim(Class<?> clazz, String methodName, Member target) {
        Method[] methods = clazz.getMethods();
        for (Method m : methods) {
            if (m.getName().equals(methodName) && (target == null || isParamsValid(target, m))) {
                return m;
            }
        }
        Method[] declaredMethods = clazz.getDeclaredMethods();
        for (Method m : declaredMethods) {
            if (m.getName().equals(methodName) && (target == null || isParamsValid(target, m))) {
                return m;
            }
        }
        return null;
    }
}
