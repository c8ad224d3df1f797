/*
 * Looks up, in a class's hierarchy, the class that declares a method with a given name and JVM
 * descriptor, then passes the call to EnsureInitialized.callNoVirtualMethod naming that declaring
 * class. callObjectMethod resolves the starting class, findDeclaringClass climbs superclasses
 * comparing parameter classes that parseMethodSig builds from the descriptor, and the typed
 * callXxxMethod variants run callObjectMethod and unbox its result through castOrThrow. No state
 * is shared between calls.
 */
package com.bytedance.hotfix.runtime.utils;

import com.bytedance.hotfix.runtime.load.EnsureInitialized;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CallSuperUtils {

    /**
     * Turns the parameter part of a descriptor into Class objects, ignoring the return type after
     * ')'; for example "(ILjava/lang/String;[J)V" yields int, String and long[].
     */
    private static Class<?>[] parseMethodSig(String sig) {
        int pos = sig.indexOf('(') + 1;
        int end = sig.indexOf(')');
        List<Class<?>> params = new ArrayList<>();

        while (pos < end) {
            char c = sig.charAt(pos);
            switch (c) {
                case 'B':
                    params.add(byte.class);
                    pos++;
                    break;
                case 'C':
                    params.add(char.class);
                    pos++;
                    break;
                case 'S':
                    params.add(short.class);
                    pos++;
                    break;
                case 'I':
                    params.add(int.class);
                    pos++;
                    break;
                case 'J':
                    params.add(long.class);
                    pos++;
                    break;
                case 'F':
                    params.add(float.class);
                    pos++;
                    break;
                case 'D':
                    params.add(double.class);
                    pos++;
                    break;
                case 'Z':
                    params.add(boolean.class);
                    pos++;
                    break;

                // An object type runs from 'L' to the next ';', with slashes turned into dots; a
                // class that cannot be loaded is recorded as Object.class, so it can then only
                // match a declared Object parameter.
                case 'L':
                    int semicolon = sig.indexOf(';', pos);
                    String className = sig.substring(pos + 1, semicolon).replace('/', '.');
                    try {
                        params.add(Class.forName(className));
                    } catch (Exception e) {
                        params.add(Object.class);
                    }
                    pos = semicolon + 1;
                    break;

                // Skips every leading '[' and then one element: a primitive letter or a whole
                // "L...;" name. "[[Ljava/lang/String;" leaves pos just past ';', and "[I" leaves
                // it past 'I'. The slice, with dots, is the array name form that Class.forName
                // accepts.
                case '[':
                    int start = pos;
                    while (sig.charAt(pos) == '[') pos++;
                    if (sig.charAt(pos) == 'L') {
                        int semi = sig.indexOf(';', pos);
                        pos = semi;
                    }
                    pos++;
                    String arrayDesc = sig.substring(start, pos);
                    try {
                        params.add(Class.forName(arrayDesc.replace('/', '.')));
                    } catch (Exception e) {
                        params.add(Object.class);
                    }
                    break;

                // Any other character is stepped over without adding a parameter.
                default:
                    pos++;
            }
        }
        return params.toArray(new Class<?>[0]);
    }


    /**
     * Checks each class from clazz upward, stopping before Object, and returns the first one with
     * a method of that name whose parameter classes equal the parsed ones in count and order. The
     * return type is not compared. A null result means no class below Object declares a match.
     */
    private static Class<?> findDeclaringClass(Class<?> clazz, String methodName, String sig) {
        Class<?>[] paramTypes = parseMethodSig(sig);
        while (clazz != null && clazz != Object.class) {
            Method[] methods = clazz.getDeclaredMethods();
            for (Method m : methods) {
                if (!m.getName().equals(methodName)) continue;
                Class<?>[] pTypes = m.getParameterTypes();
                if (pTypes.length != paramTypes.length) continue;

                boolean match = true;
                for (int i = 0; i < pTypes.length; i++) {
                    if (!pTypes[i].equals(paramTypes[i])) {
                        match = false;
                        break;
                    }
                }
                if (match) return clazz;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    /**
     * Each typed variant requires a non-null wrapper of the exact matching type and lets
     * auto-unboxing produce the primitive.
     */
    public static boolean callBooleanMethod(Object orig, String className, String methodName,
                                            String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Boolean.class, methodName);
    }


    public static byte callByteMethod(Object orig, String className, String methodName,
                                      String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Byte.class, methodName);
    }


    public static char callCharMethod(Object orig, String className, String methodName,
                                      String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Character.class, methodName);
    }


    public static double callDoubleMethod(Object orig, String className, String methodName,
                                          String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Double.class, methodName);
    }


    public static float callFloatMethod(Object orig, String className, String methodName,
                                        String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Float.class, methodName);
    }


    public static int callIntMethod(Object orig, String className, String methodName,
                                    String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Integer.class, methodName);
    }


    public static long callLongMethod(Object orig, String className, String methodName,
                                      String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Long.class, methodName);
    }


    public static short callShortMethod(Object orig, String className, String methodName,
                                        String methodSign, Object... args) {
        Object result = callObjectMethod(orig, className, methodName, methodSign, args);
        return castOrThrow(result, Short.class, methodName);
    }


    /**
     * A null result throws NullPointerException, and a different wrapper type throws
     * ClassCastException. For example, an Integer result asked for as Long fails here and is not
     * widened.
     */
    private static <T> T castOrThrow(Object obj, Class<T> clazz, String methodName) {
        if (obj == null) {
            throw new NullPointerException("Return value is null for method: " + methodName);
        }
        if (!clazz.isInstance(obj)) {
            throw new ClassCastException(
                    "Return type mismatch for method: " + methodName +
                            ", expected: " + clazz.getName() + ", actual: " + obj.getClass().getName()
            );
        }
        return clazz.cast(obj);
    }


    /**
     * The className may use slashes or dots. The call goes to the nearest declaring class at or
     * above the named class, passed back in slash form, with orig and args unchanged.
     */
    public static Object callObjectMethod(Object orig, String className, String methodName,
                                          String methodSign, Object... args) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className.replace('/', '.'));
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown unchecked, and only the class name is kept in the
            // message.
            throw new RuntimeException("Class not found: " + className);
        }

        Class<?> declaringClass = findDeclaringClass(clazz, methodName, methodSign);
        if (declaringClass == null) {
            // This also covers a method declared only on Object, since findDeclaringClass never
            // inspects it.
            throw new RuntimeException("Method not found in class hierarchy: " + methodName + " sig=" + methodSign);
        }

        return EnsureInitialized.callNoVirtualMethod(orig,
                declaringClass.getName().replace('.', '/'),
                methodName, methodSign, args);
    }

}
