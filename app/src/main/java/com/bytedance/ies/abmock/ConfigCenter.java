/*
 * Reads AB and settings values for annotated holder classes and hands them to DataProvider. Each
 * typed getter takes its key from ConfigKey, ABKey or SettingsKey in that order, decides
 * cacheability (a SettingsKey class is never cached, otherwise NoCache turns caching off), and
 * reads the default from the class's selected Group field by reflection. findGroupField chooses
 * that field by matching the current app id, then an isDefault field, then the last Group field
 * seen. The instance is created lazily with double-checked locking.
 */
package com.bytedance.ies.abmock;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.ConfigKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.annotations.NoCache;
import com.bytedance.ies.abmock.datacenter.DataProvider;
import com.bytedance.ies.abmock.datacenter.init.ABMockInitConfigProvider;
import com.bytedance.ies.abmock.settings.SettingsKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * AB && settings 配置管理
 */
public class ConfigCenter {


    /**
     * volatile lets double-checked locking publish a fully built instance.
     */
    private static volatile ConfigCenter instance = null;

    private static final Float floatSentinel = 0.74347335F;
    private static final Double doubleSentinel = 0.7434733377752801;
    private static final Integer intSentinel = 2690237;
    private static final Long longSentinel = 992354881878L;
    private static final Boolean boolSentinel = false;

    private ConfigCenter() {

    }

    public static ConfigCenter getInstance() {
        if (instance == null) {
            synchronized (ConfigCenter.class) {
                if (instance == null) {
                    instance = new ConfigCenter();
                }
            }
        }

        return instance;
    }

    /**
     * SettingsKey wins over NoCache: a SettingsKey class returns false even without NoCache.
     */
    private boolean shouldCache(Class clazz) {
        SettingsKey abKey = (SettingsKey) clazz.getAnnotation(SettingsKey.class);
        if (abKey != null) {
            return false;
        }
        return clazz.getAnnotation(NoCache.class) == null;
    }


    public boolean getBoolean(Class clazz) {
        String configKey = getConfigKey(clazz);
        boolean cacheable = shouldCache(clazz);
        // The Group field must hold a non-null Boolean, because it is unboxed when passed to
        // getBooleanValue2; the same holds for Float and Integer in getFloat and getInt.
        Boolean defaultValue = readFieldValue(clazz);
        return getBooleanValue2(configKey, defaultValue, cacheable);
    }

    public float getFloat(Class clazz) {
        String configKey = getConfigKey(clazz);
        boolean cacheable = shouldCache(clazz);
        Float defaultValue = readFieldValue(clazz);

        return getFloatValue2(configKey, defaultValue, cacheable);
    }

    /**
     * Returns the type of the same field findGroupField selects, which getObject uses to pick a
     * read path.
     */
    public static Class getFieldType(Class clazz) {
        Field field = findGroupField(clazz);
        return field.getType();
    }


    public int getInt(Class clazz) {
        String configKey = getConfigKey(clazz);
        boolean cacheable = shouldCache(clazz);
        Integer defaultValue = readFieldValue(clazz);

        return getIntValue2(configKey, defaultValue, cacheable);
    }

    /**
     * Static fields are read directly; instance fields need a fresh object from the no-argument
     * constructor, so the class must have one. Reflective failures are rethrown unchecked, and the
     * unchecked cast means a type mismatch surfaces as ClassCastException at the caller.
     */
    private <T> T readFieldValue(Class clazz) {

        Field field = findGroupField(clazz);

        try {
            if (Modifier.isStatic(field.getModifiers())) {
                //静态字段
                return (T) field.get(null);
            } else {
                Object instance = clazz.newInstance();
                return (T) field.get(instance);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    @Deprecated
    public <T> T getObject(Class clazz) throws Throwable {
        String configKey = getConfigKey(clazz);
        boolean cacheable = shouldCache(clazz);

        // String[] fields take the dedicated array read; every other type is passed to
        // DataProvider.getValue as the target class with async false.
        Class fieldType = getFieldType(clazz);

        if (fieldType == String[].class) {
            return getStringArray(configKey, cacheable);
        }
        return getTypedValue(configKey, cacheable, fieldType);
    }

    /**
     * 查找Group注解的字段，优先级是：匹配appId > isDefault字段 > 最后一个Group字段 > 不存在即报错
     *
     * @param clazz 被Group注解标记的类
     * @return 字段
     */
    public static Field findGroupField(Class clazz) {
        // Later hits overwrite earlier ones, so when several fields match the app or are
        // isDefault, the last in getDeclaredFields order wins, and that order is not guaranteed to
        // match source order.
        Field[] fields = clazz.getDeclaredFields();

        Field matchGroupId = null;
        Field isDefault = null;
        Field onlyOne = null;

        for (Field field : fields) {
            Group group = field.getAnnotation(Group.class);
            if (group != null) {

                if (group.isDefault()) {
                    isDefault = field;
                }

                int[] groupIds = group.apps();

                // Example: field A with apps {1, 2} and field B with isDefault; app 2 selects A,
                // app 3 selects B, and with no isDefault field app 3 gets whichever Group field
                // was seen last.
                for (int groupId : groupIds) {
                    if (Objects.equals(groupId, ABMockInitConfigProvider.getApp())) {
                        matchGroupId = field;
                    }
                }

                // onlyOne is simply the last Group field encountered, whatever the number of Group
                // fields.
                onlyOne = field;
            }
        }

        Field preferField = matchGroupId;

        if (preferField == null) {
            if (isDefault != null) {
                preferField = isDefault;
            } else {
                preferField = onlyOne;
            }
        }

        if (preferField == null) {
            throw new RuntimeException("Can not find @Group in " + clazz.getName());
        }

        // Makes private Group fields readable by readFieldValue and other callers.
        preferField.setAccessible(true);
        return preferField;
    }

    /**
     * A class with both ConfigKey and ABKey uses the ConfigKey value; with none of the three
     * annotations the read fails with RuntimeException.
     */
    private String getConfigKey(Class clazz) {
        ConfigKey configKey = (ConfigKey) clazz.getAnnotation(ConfigKey.class);
        if (configKey != null) {
            return configKey.value();
        }

        ABKey abKey = (ABKey) clazz.getAnnotation(ABKey.class);
        if (abKey != null) {
            return abKey.value();
        }

        SettingsKey settingsKey = (SettingsKey) clazz.getAnnotation(SettingsKey.class);
        if (settingsKey != null) {
            return settingsKey.value();
        }

        throw new RuntimeException("Can not find @ConfigKey or @ABKey or @SettingsKey in " + clazz.getName());
    }

    @Deprecated
    public <T> T getStringArray(String settingsKey, boolean cacheable) throws Throwable {
        return (T) DataProvider.getInstance().getStringArrayValue(settingsKey, cacheable);
    }

    @Deprecated
    public <T> T getTypedValue(String settingsKey, boolean cacheable, Class type) throws Throwable {
        // Always a synchronous read, since async is passed as false.
        return getValueOf(settingsKey, cacheable, false, type);
    }

    @Deprecated
    public <T> T getValueOf(String settingsKey, boolean cacheable, boolean async, Class type) throws Throwable {
        return (T) DataProvider.getInstance().getValue(settingsKey, cacheable, async, type);
    }

    @Deprecated
    public float getFloatValue2(String settingsKey, float defaultValue, boolean cacheable) {
        // These three delegate straight to the DataProvider singleton; how defaultValue and
        // cacheable are applied is decided there.
        return DataProvider.getInstance().getFloatValue(settingsKey, defaultValue, cacheable);
    }

    @Deprecated
    public int getIntValue2(String settingsKey, int defaultValue, boolean cacheable) {
        return DataProvider.getInstance().getIntValue(settingsKey, defaultValue, cacheable);
    }

    @Deprecated
    public boolean getBooleanValue2(String settingsKey, boolean defaultValue, boolean cacheable) {
        return DataProvider.getInstance().getBooleanValue(settingsKey, defaultValue, cacheable);
    }

}
