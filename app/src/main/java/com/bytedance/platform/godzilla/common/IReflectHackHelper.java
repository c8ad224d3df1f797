package com.bytedance.platform.godzilla.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Finds declared fields and methods past the hidden-API limits of Android P and later, or null; FieldUtils
 * and MethodUtils use it when HackHelper holds one.
 */
public interface IReflectHackHelper {
    Field getDeclaredField(Class<?> clazz, String name);

    Method getDeclaredMethod(Class<?> clazz, String name, Class<?>... parameterTypes);
}
