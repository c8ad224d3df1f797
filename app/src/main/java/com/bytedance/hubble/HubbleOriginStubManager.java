/*
 * Keeps pools of pre-built stub methods for origin calls and offers an alternative that generates
 * a proxy class. Stubs sit in 18 maps: one per return kind (reference, plus the eight primitives
 * named by their JVM descriptor letters), each in a plain and an L variant. Each map goes from
 * parameter count to a list of free stubs. obtain fills both maps for a return kind on first
 * request from the 32 and 64 stub classes, then removes a stub, and release pushes one back into
 * the list that matches its signature. Both are synchronized on the class, so they never touch the
 * shared maps at the same time.
 */
package com.bytedance.hubble;

import com.bytedance.hubble.origin.j.HubbleOriginStub32;
import com.bytedance.hubble.origin.j.HubbleOriginStub32B;
import com.bytedance.hubble.origin.j.HubbleOriginStub32C;
import com.bytedance.hubble.origin.j.HubbleOriginStub32D;
import com.bytedance.hubble.origin.j.HubbleOriginStub32F;
import com.bytedance.hubble.origin.j.HubbleOriginStub32I;
import com.bytedance.hubble.origin.j.HubbleOriginStub32J;
import com.bytedance.hubble.origin.j.HubbleOriginStub32S;
import com.bytedance.hubble.origin.j.HubbleOriginStub32Z;
import com.bytedance.hubble.origin.j.HubbleOriginStub64;
import com.bytedance.hubble.origin.j.HubbleOriginStub64B;
import com.bytedance.hubble.origin.j.HubbleOriginStub64C;
import com.bytedance.hubble.origin.j.HubbleOriginStub64D;
import com.bytedance.hubble.origin.j.HubbleOriginStub64F;
import com.bytedance.hubble.origin.j.HubbleOriginStub64I;
import com.bytedance.hubble.origin.j.HubbleOriginStub64J;
import com.bytedance.hubble.origin.j.HubbleOriginStub64S;
import com.bytedance.hubble.origin.j.HubbleOriginStub64Z;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;

public class HubbleOriginStubManager {

    /**
     * Plain maps, keyed by parameter count; the one without a letter serves non-primitive return
     * types.
     */
    private static final HashMap<Integer, LinkedList<Method>> proxyStubs = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsB = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsC = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsD = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsF = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsI = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsJ = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsS = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsZ = new HashMap<>();
    
    /**
     * L maps, chosen when fromL is true; release picks them when none of the stub's parameters is
     * primitive.
     */
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsBL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsCL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsDL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsFL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsIL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsJL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsSL = new HashMap<>();
    private static final HashMap<Integer, LinkedList<Method>> proxyStubsZL = new HashMap<>();

    /**
     * Set once both maps for a return kind are filled; they are written only inside synchronized
     * obtain, so each pair is initialized at most once.
     */
    private static volatile boolean isInit = false;
    private static volatile boolean isInitB = false;
    private static volatile boolean isInitC = false;
    private static volatile boolean isInitD = false;
    private static volatile boolean isInitF = false;
    private static volatile boolean isInitI = false;
    private static volatile boolean isInitJ = false;
    private static volatile boolean isInitS = false;
    private static volatile boolean isInitZ = false;

    /**
     * Asks HubbleProxyStubManager.generateProxy for a class tagged "HubbleOrigin". For a
     * constructor it takes the first declared method named "<init>"; otherwise it takes the first
     * with the same name as the member, comparing only names. A missing class or method is logged
     * and yields null.
     */
    public static Method obtainOriginStubByDynamicProxy(Member originalMethod) {
        Class<?> originClazz = HubbleProxyStubManager.generateProxy(
                originalMethod.getDeclaringClass(), originalMethod, "HubbleOrigin");
        if (originClazz == null) {
            Hubble.log("obtainOriginStubByDynamicProxy originClazz is null");
            return null;
        }
        Method originMethod = null;
        for (Method method : originClazz.getDeclaredMethods()) {
            if (originalMethod instanceof Constructor) {
                if ("<init>".equals(method.getName())) {
                    originMethod = method;
                    break;
                }
            } else {
                if (method.getName().equals(originalMethod.getName())) {
                    originMethod = method;
                    break;
                }
            }
        }
        if (originMethod == null) {
            Hubble.log("obtainOriginStubByDynamicProxy originMethod is null");
            return null;
        }
        originMethod.setAccessible(true);
        return originMethod;
    }

    /**
     * This and the other realInvoke methods always throw a RuntimeException when called.
     */
    public static Object realInvokeL(int type, Object... contents) {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static Object realInvokeSJ(int type, long... contents) {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * First passes the runtime handles of clazz's first declared "stub"-prefixed method and of
     * stubMethod to nEnsureDeclareClass. It then files stubMethod back by return type and
     * parameter count.
     */
    public static synchronized void release(Class<?> clazz, Method stubMethod) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().startsWith("stub") && method.getDeclaringClass() == clazz) {
                Hubble.nEnsureDeclareClass(HubbleHelper.getArtMethod(method), HubbleHelper.getArtMethod(stubMethod));
                break;
            }
        }
        int argsNum = stubMethod.getParameterTypes().length;
        // fromL stays true when no parameter is primitive, including when there are none. Example:
        // a stub taking (Object, long) and returning int gives fromL false, so it goes to
        // proxyStubsI under key 2.
        boolean fromL = true;
        for (Class<?> parameterType : stubMethod.getParameterTypes()) {
            if (parameterType.isPrimitive()) {
                fromL = false;
                break;
            }
        }
        LinkedList<Method> methodLinkedList = null;
        Class<?> returnType = stubMethod.getReturnType();
        if (returnType.isPrimitive()) {
            if (returnType == boolean.class) {
                methodLinkedList = fromL ? proxyStubsZL.get(argsNum) : proxyStubsZ.get(argsNum);
            }
            if (returnType == byte.class) {
                methodLinkedList = fromL ? proxyStubsBL.get(argsNum) : proxyStubsB.get(argsNum);
            }
            if (returnType == char.class) {
                methodLinkedList = fromL ? proxyStubsCL.get(argsNum) : proxyStubsC.get(argsNum);
            }
            if (returnType == short.class) {
                methodLinkedList = fromL ? proxyStubsSL.get(argsNum) : proxyStubsS.get(argsNum);
            }
            if (returnType == int.class) {
                methodLinkedList = fromL ? proxyStubsIL.get(argsNum) : proxyStubsI.get(argsNum);
            }
            if (returnType == long.class) {
                methodLinkedList = fromL ? proxyStubsJL.get(argsNum) : proxyStubsJ.get(argsNum);
            }
            if (returnType == float.class) {
                methodLinkedList = fromL ? proxyStubsFL.get(argsNum) : proxyStubsF.get(argsNum);
            }
            if (returnType == double.class) {
                methodLinkedList = fromL ? proxyStubsDL.get(argsNum) : proxyStubsD.get(argsNum);
            }
        } else {
            methodLinkedList = fromL ? proxyStubsL.get(argsNum) : proxyStubs.get(argsNum);
        }
        // With no list for this return kind and count, the stub is dropped without a log.
        if (methodLinkedList == null) {
            return;
        }
        // push adds at the head, so the next pop in obtain hands this stub out first.
        methodLinkedList.push(stubMethod);
    }

    public static Object realInvokeJ(int type, Object object, long... contents) {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static synchronized Method obtain(int argsNum, boolean isStatic, Class<?> returnTypeClazz, boolean fromL) {

        LinkedList<Method> methodLinkedList = null;
        try {
            if (returnTypeClazz == boolean.class) {
                if (!isInitZ) {
                    HubbleProxyStubManager.initOnce(proxyStubsZ, HubbleOriginStub32Z.class, HubbleOriginStub64Z.class);
                    HubbleProxyStubManager.initOnce(proxyStubsZL, com.bytedance.hubble.origin.l.HubbleOriginStub32Z.class, com.bytedance.hubble.origin.l.HubbleOriginStub64Z.class);
                    isInitZ = true;
                }
                methodLinkedList = fromL ? proxyStubsZL.get(argsNum) : proxyStubsZ.get(argsNum);
            } else if (returnTypeClazz == byte.class) {
                if (!isInitB) {
                    HubbleProxyStubManager.initOnce(proxyStubsB, HubbleOriginStub32B.class, HubbleOriginStub64B.class);
                    HubbleProxyStubManager.initOnce(proxyStubsBL, com.bytedance.hubble.origin.l.HubbleOriginStub32B.class, com.bytedance.hubble.origin.l.HubbleOriginStub64B.class);
                    isInitB = true;
                }
                methodLinkedList = fromL ? proxyStubsBL.get(argsNum) : proxyStubsB.get(argsNum);
            } else if (returnTypeClazz == char.class) {
                if (!isInitC) {
                    HubbleProxyStubManager.initOnce(proxyStubsC, HubbleOriginStub32C.class, HubbleOriginStub64C.class);
                    HubbleProxyStubManager.initOnce(proxyStubsCL, com.bytedance.hubble.origin.l.HubbleOriginStub32C.class, com.bytedance.hubble.origin.l.HubbleOriginStub64C.class);
                    isInitC = true;
                }
                methodLinkedList = fromL ? proxyStubsCL.get(argsNum) : proxyStubsC.get(argsNum);
            } else if (returnTypeClazz == short.class) {
                if (!isInitS) {
                    HubbleProxyStubManager.initOnce(proxyStubsS, HubbleOriginStub32S.class, HubbleOriginStub64S.class);
                    HubbleProxyStubManager.initOnce(proxyStubsSL, com.bytedance.hubble.origin.l.HubbleOriginStub32S.class, com.bytedance.hubble.origin.l.HubbleOriginStub64S.class);
                    isInitS = true;
                }
                methodLinkedList = fromL ? proxyStubsSL.get(argsNum) : proxyStubsS.get(argsNum);
            } else if (returnTypeClazz == int.class) {
                if (!isInitI) {
                    HubbleProxyStubManager.initOnce(proxyStubsI, HubbleOriginStub32I.class, HubbleOriginStub64I.class);
                    HubbleProxyStubManager.initOnce(proxyStubsIL, com.bytedance.hubble.origin.l.HubbleOriginStub32I.class, com.bytedance.hubble.origin.l.HubbleOriginStub64I.class);
                    isInitI = true;
                }
                methodLinkedList = fromL ? proxyStubsIL.get(argsNum) : proxyStubsI.get(argsNum);
            } else if (returnTypeClazz == long.class) {
                if (!isInitJ) {
                    HubbleProxyStubManager.initOnce(proxyStubsJ, HubbleOriginStub32J.class, HubbleOriginStub64J.class);
                    HubbleProxyStubManager.initOnce(proxyStubsJL, com.bytedance.hubble.origin.l.HubbleOriginStub32J.class, com.bytedance.hubble.origin.l.HubbleOriginStub64J.class);
                    isInitJ = true;
                }
                methodLinkedList = fromL ? proxyStubsJL.get(argsNum) : proxyStubsJ.get(argsNum);
            } else if (returnTypeClazz == float.class) {
                if (!isInitF) {
                    HubbleProxyStubManager.initOnce(proxyStubsF, HubbleOriginStub32F.class, HubbleOriginStub64F.class);
                    HubbleProxyStubManager.initOnce(proxyStubsFL, com.bytedance.hubble.origin.l.HubbleOriginStub32F.class, com.bytedance.hubble.origin.l.HubbleOriginStub64F.class);
                    isInitF = true;
                }
                methodLinkedList = fromL ? proxyStubsFL.get(argsNum) : proxyStubsF.get(argsNum);
            } else if (returnTypeClazz == double.class) {
                if (!isInitD) {
                    HubbleProxyStubManager.initOnce(proxyStubsD, HubbleOriginStub32D.class, HubbleOriginStub64D.class);
                    HubbleProxyStubManager.initOnce(proxyStubsDL, com.bytedance.hubble.origin.l.HubbleOriginStub32D.class, com.bytedance.hubble.origin.l.HubbleOriginStub64D.class);
                    isInitD = true;
                }
                methodLinkedList = fromL ? proxyStubsDL.get(argsNum) : proxyStubsD.get(argsNum);
            } else {
                if (!isInit) {
                    HubbleProxyStubManager.initOnce(proxyStubs, HubbleOriginStub32.class, HubbleOriginStub64.class);
                    HubbleProxyStubManager.initOnce(proxyStubsL, com.bytedance.hubble.origin.l.HubbleOriginStub32.class, com.bytedance.hubble.origin.l.HubbleOriginStub64.class);
                    isInit = true;
                }
                methodLinkedList = fromL ? proxyStubsL.get(argsNum) : proxyStubs.get(argsNum);
            }
            // A missing list means no stub class declares that parameter count; an empty list
            // means every stub of that shape has been handed out.
            if (methodLinkedList == null) {
                Hubble.loge("arg num is " + argsNum + ", not support proxy stub", new Throwable());
                return null;
            }
            if (methodLinkedList.isEmpty()) {
                Hubble.loge("arg num is " + argsNum + ", origin stub is use up", new Throwable());
                return null;
            }
            Method stub = null;

            // Non-static, non-L stubs must take an Object as their first parameter
            if (fromL || isStatic) {
                // pop removes the head, which is the stub most recently pushed by release.
                stub = methodLinkedList.pop();
            } else {
                // stub is reset on each pass, so it is non-null after the loop only when a match
                // caused the break.
                for (Method method : methodLinkedList) {
                    stub = null;
                    if (method.getParameterTypes().length > 0 && method.getParameterTypes()[0] == Object.class) {
                        stub = method;
                        break;
                    }
                }
                if (stub != null) {
                    methodLinkedList.remove(stub);
                }
            }
            // Also reached when the list is not empty but no stub in it takes Object as its first
            // parameter.
            if (stub == null) {
                Hubble.loge("arg num is " + argsNum + ", origin stub is use up", new Throwable());
                return null;
            }
            // Made accessible so it can be invoked reflectively whatever its declared access.
            stub.setAccessible(true);
            return stub;
        } catch (Throwable throwable) {
            Hubble.loge("obtain origin stub error", throwable);
        }
        return null;
    }

}
