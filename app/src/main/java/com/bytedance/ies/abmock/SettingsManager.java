/*
 * Facade over ConfigCenter for settings classes. getSettingValue reads through
 * ConfigCenter.getObject and, when that read throws or returns null for a key the
 * SettingsValueProvider does not hold, falls back to the static value of a Group field chosen by
 * getGroupFieldValue. That fallback selection is narrower than ConfigCenter.findGroupField:
 * without an app match or isDefault field it uses a Group field only when it is the sole one, and
 * it reads static fields only.
 */
package com.bytedance.ies.abmock;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.datacenter.SettingsValueProvider;
import com.bytedance.ies.abmock.datacenter.init.ABMockInitConfigProvider;
import com.bytedance.ies.abmock.datacenter.init.Lazy;
import com.bytedance.ies.abmock.settings.SettingsKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsManager {
    private static volatile SettingsManager instance = null;

    private SettingsManager() {
    }


    /**
     * Consulted only to check whether a key is stored, separating a stored null from an absent
     * key.
     */
    private Lazy<SettingsValueProvider> valueProvider = new Lazy<SettingsValueProvider>() {};
    private List<Object> cachedObjects = new ArrayList<>();

    public SettingsValueProvider getSettingsValueProvider() {
        return valueProvider.get();
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(Class clazz) {
        return ConfigCenter.getInstance().getBoolean(clazz);
    }

    public int getInt(Class clazz) {
        return ConfigCenter.getInstance().getInt(clazz);
    }

    @Deprecated
    public <T> T getValue(Class clazz) throws Throwable {
        return ConfigCenter.getInstance().getObject(clazz);
    }

    public <T> T getSettingValue(Class clazz) {
        T result = null;
        try {
            result = getValue(clazz);

            // A null result is kept when the provider contains the key; only absent keys fall back
            // to the Group field default.
            if (result == null) {
                SettingsKey settingsKey = (SettingsKey) clazz.getAnnotation(SettingsKey.class);
                String key = settingsKey != null ? settingsKey.value() : null;
                boolean saved = valueProvider.get().contains(key);
                if (!saved) {
                    result = getGroupFieldValue(clazz);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Any failure, including a class without a key annotation or Group field, falls back
            // to the Group field value.
            result = getGroupFieldValue(clazz);
        }
        return result;
    }

    /**
     * Example: two Group fields, neither matching the app nor marked isDefault, gives null here,
     * whereas findGroupField would pick the last; a non-static selected field also gives null.
     */
    private <T> T getGroupFieldValue(Class clazz) {
        Field[] fields = clazz.getDeclaredFields();
        if (fields != null) {
            List<Field> groupFields = new ArrayList<>();
            Field defaultField = null;
            Field targetField = null;
            Group group = null;
            for (Field field : fields) {
                group = field.getAnnotation(Group.class);
                if (group != null) {
                    groupFields.add(field);
                    if (group.isDefault()) {
                        defaultField = field;
                    }
                    int[] groupIds = group.apps();
                    for (int groupId : groupIds) {
                        if (Objects.equals(groupId, ABMockInitConfigProvider.getApp())) {
                            targetField = field;
                        }
                    }
                }
            }

            if (targetField == null) {
                targetField = defaultField;
            }
            // The sole-field rule applies only when neither an app match nor an isDefault field
            // was found.
            if (targetField == null && groupFields.size() == 1) {
                targetField = groupFields.get(0);
            }
            if (targetField != null) {
                targetField.setAccessible(true);
                // The bitmask test gives the same answer as Modifier.isStatic; an
                // IllegalAccessException is printed and leads to null.
                boolean isStatic = (targetField.getModifiers() & Modifier.STATIC) == Modifier.STATIC;
                if (isStatic) {
                    try {
                        return (T) targetField.get(null);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

}
