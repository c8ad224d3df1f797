/*
 * Reads fields by name through reflection, searching the given class and then each superclass, and
 * caches what it finds in a shared map. readField takes the target's runtime class, asks findField
 * for the field, then reads it with getFieldValue. findField checks the cache first. On Android P
 * and later it tries HackHelper's helper before plain getDeclaredField. Both paths make the field
 * accessible before returning it.
 */
package com.bytedance.platform.godzilla.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public final class FieldUtils {

    /**
     * Every get and put holds this map's own lock; keys come from buildCacheKey.
     */
    private static final Map<String, Field> cache = new HashMap<>();


    /**
     * Returns null instead of throwing when no class in the chain declares the name.
     */
    public static Object readField(Object targetObject, String fieldName) throws IllegalAccessException {
        Object target = Preconditions.checkNotNull(targetObject, "target object must not be null");
        Field field = findField(target.getClass(), fieldName);
        return field != null ? getFieldValue(field, target) : null;
    }

    /**
     * For field mName on class a.B this gives "class a.B#mName"; the class is where the search
     * started, so an inherited field is cached once per subclass.
     */
    private static String buildCacheKey(Class<?> clazz, String fieldName) {
        StringBuilder builder = new StringBuilder();
        builder.append(clazz.toString());
        builder.append("#");
        builder.append(fieldName);
        return builder.toString();
    }

    public static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        Preconditions.checkCondition(field != null, "The field must not be null");
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        return field.get(target);
    }

    public static Field findField(Class<?> clazz, String fieldName) {
        clazz = Preconditions.checkNotNull(clazz, "The class must not be null");
        Preconditions.checkArgument(!TextUtils.isEmpty(fieldName), "The field name must not be blank");
        String cacheKey = buildCacheKey(clazz, fieldName);
        Field field;
        synchronized (cache) {
            field = cache.get(cacheKey);
        }

        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        Class<?> tempClazz = clazz;
        while (tempClazz != null) {
            try {
                if (OSUtil.isAtLeastAndroidP() && HackHelper.getHelper() != null) {
                    field = HackHelper.getHelper().getDeclaredField(tempClazz, fieldName);
                    if (field == null) {
                        field = tempClazz.getDeclaredField(fieldName);
                    }
                } else {
                    field = tempClazz.getDeclaredField(fieldName);
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    synchronized (cache) {
                        cache.put(cacheKey, field);
                    }
                }
                // Returning inside the try stops at the first class that declares the name, so a
                // subclass field hides a same-named superclass field.
                return field;
            } catch (NoSuchFieldException e) {
                // After Object the superclass is null, the loop ends and null is returned.
                tempClazz = tempClazz.getSuperclass();
            }
        }
        return null;
    }
}
