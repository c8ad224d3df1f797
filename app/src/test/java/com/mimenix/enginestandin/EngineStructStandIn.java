package com.mimenix.enginestandin;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassHandler;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.internal.bytecode.ShadowMap;
import org.robolectric.pluginapi.MethodHandleDecorator;

/**
 * Stand-in for the native memory of the engine bridge's swig structs (the engine's native library is not
 * built here). Robolectric instruments com.mimenix.middlebridge (robolectric.properties), so its native
 * methods answer neutral values; this class handler keeps the structs' fields instead: new_X answers a
 * fresh handle, X_f_set stores the value under the handle, X_f_get answers it back (a struct-valued
 * field, whose setter takes the proxy object, answers a fresh struct of its own), X_SWIGUpcast answers
 * the same handle. Every other native still answers the neutral value: no engine work is done.
 * A test that drives the engine's structs runs with {@link Runner}, which puts this handler before
 * Robolectric's own.
 */
public class EngineStructStandIn implements ClassHandler {
    private static final String PACKAGE = "com.mimenix.middlebridge.";
    private static final MethodHandle CALL;

    static {
        try {
            CALL = MethodHandles.lookup().findVirtual(EngineStructStandIn.class, "call",
                    MethodType.methodType(Object.class, Class.class, String.class, Class.class, Object[].class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final ClassHandler robolectric;
    private final Map<Long, Map<String, Object>> fields = new HashMap<>();
    private long nextHandle = 0x10000;

    public EngineStructStandIn(ClassHandler robolectric) {
        this.robolectric = robolectric;
    }

    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected ClassHandler createClassHandler(ShadowMap shadowMap, Sandbox sandbox,
                                                  List<MethodHandleDecorator> decorators) {
            return new EngineStructStandIn(super.createClassHandler(shadowMap, sandbox, decorators));
        }
    }

    @Override
    public void classInitializing(Class<?> clazz) {
        robolectric.classInitializing(clazz);
    }

    @Override
    public MethodHandle getShadowCreator(Class<?> clazz) {
        return robolectric.getShadowCreator(clazz);
    }

    @Override
    public Object intercept(String signature, Object instance, Object[] params, Class<?> theClass) throws Throwable {
        return robolectric.intercept(signature, instance, params, theClass);
    }

    @Override
    public <T extends Throwable> T stripStackTrace(T throwable) {
        return robolectric.stripStackTrace(throwable);
    }

    @Override
    public MethodHandle findShadowMethodHandle(Class<?> definingClass, String name, MethodType type,
                                               boolean isStatic, boolean isNative) throws IllegalAccessException {
        MethodHandle shadow = robolectric.findShadowMethodHandle(definingClass, name, type, isStatic, isNative);
        if (shadow != null || !isNative || !isStatic || !definingClass.getName().startsWith(PACKAGE)) {
            return shadow;
        }
        // Struct members take the struct's pointer first: X_f_get(ptr, self), X_f_set(ptr, self, value[, proxy]).
        boolean onPointer = type.parameterCount() > 0 && type.parameterType(0) == long.class;
        int params = type.parameterCount();
        if (!(name.startsWith("new_") && type.returnType() == long.class
                || onPointer && name.endsWith("_SWIGUpcast") && params == 1
                || onPointer && name.endsWith("_get") && params == 2
                || onPointer && name.endsWith("_set") && (params == 3 || params == 4))) {
            return shadow;
        }
        return MethodHandles.insertArguments(CALL, 0, this, definingClass, name, type.returnType())
                .asCollector(Object[].class, type.parameterCount()).asType(type);
    }

    private synchronized Object call(Class<?> module, String name, Class<?> returnType, Object[] args) {
        if (name.startsWith("new_")) {
            return nextHandle++;
        }
        if (name.endsWith("_SWIGUpcast")) {
            return args[0];
        }
        String field = name.substring(0, name.length() - 4);
        Map<String, Object> struct = fields.computeIfAbsent((Long) args[0], handle -> new HashMap<>());
        if (name.endsWith("_set")) {
            struct.put(field, args[2]);
            return null;
        }
        Object value = struct.get(field);
        if (value == null && returnType == long.class && isStructField(module, field)) {
            value = nextHandle++;
            struct.put(field, value);
        }
        return value != null ? value : neutral(returnType);
    }

    /** A struct-valued field's setter takes the proxy object beside its pointer. */
    private static boolean isStructField(Class<?> module, String field) {
        for (Method method : module.getDeclaredMethods()) {
            if (method.getName().equals(field + "_set") && Modifier.isStatic(method.getModifiers())) {
                Class<?>[] params = method.getParameterTypes();
                return params.length == 4 && !params[3].isPrimitive() && params[3] != String.class;
            }
        }
        return false;
    }

    private static Object neutral(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == long.class) return 0L;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        return null;
    }
}
