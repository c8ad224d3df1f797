/*
 * Answers every call on a dynamic proxy with an empty default chosen from the method's declared
 * return type. Primitives get their zero value, void gets null, List, Map and Set get new empty
 * mutable collections, and String gets the empty string. Other types are built through their
 * no-argument constructor. A non-null quickRedirect gives PatchProxy the first chance to supply
 * the result.
 */
package com.mimenix.core.settings.obtain;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.config.IConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SettingInterfaceEmptyProxy implements InvocationHandler {
    public static ChangeQuickRedirect quickRedirect;

    public SettingInterfaceEmptyProxy() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 149413).a) {
        }
    }

    private Object defaultPrimitiveValue(Class<?> type) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(type, this, quickRedirect, false, 149411);
            if (result.a) {
                return result.b;
            }
        }
        // Each primitive maps to its zero. Returning null for a primitive return type would make
        // the proxy throw NullPointerException.
        if (type == Integer.TYPE) {
            return (int) 0;
        }
        if (type == Double.TYPE) {
            return 0d;
        }
        if (type == Float.TYPE) {
            return 0f;
        }
        if (type == Boolean.TYPE) {
            return false;
        }
        if (type == Long.TYPE) {
            return 0L;
        }
        if (type == Short.TYPE) {
            return (short) 0;
        }
        if (type == Byte.TYPE) {
            return (byte) 0;
        }
        if (type == Character.TYPE) {
            return (char) 0;
        }
        if (type == Void.TYPE) {
            return null;
        }
        // Reached only for a non-primitive class, which invoke never passes because it checks
        // isPrimitive first.
        throw new IllegalArgumentException("Type " + type + " is not a primitive type");
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(proxy, method, args, this, quickRedirect, false, 149412);
            if (result.a) {
                return result.b;
            }
        }
        if (method == null) {
            return null;
        }
        Class type = method.getReturnType();
        if (type.isPrimitive()) {
            // primitive type
            return defaultPrimitiveValue(type);
        } else {
            if (List.class.equals(type)) {
                return new ArrayList();
            }
            if (Map.class.equals(type)) {
                return new HashMap();
            }
            if (Set.class.equals(type)) {
                return new HashSet();
            }
            if (String.class.equals(type)) {
                return "";
            }
            if (IConfig.class.equals(type)) {
                // Scans the proxy class's public methods for one whose return type lists IConfig
                // as its first directly implemented interface, then instantiates that type. The
                // order of getMethods is unspecified, so with several candidates the winner is not
                // fixed.
                for (int i = 0; i < proxy.getClass().getMethods().length; i++) {
                    Method proxyMethod = proxy.getClass().getMethods()[i];
                    Class returnType = proxyMethod.getReturnType();
                    Class[] interfaces = returnType.getInterfaces();
                    if (interfaces.length > 0 && interfaces[0].equals(IConfig.class)) {
                        return returnType.newInstance();
                    }
                }
            }
        }
        // Needs a concrete class with an accessible no-argument constructor. Otherwise newInstance
        // throws, and the exception leaves invoke.
        return type.newInstance();
    }
}
