package com.bytedance.news.common.settings;

/**
 * One settings key as AllSettingsProvider lists it: its owner, what it is for, and the JVM
 * descriptor of its value type.
 */
public class SettingItemInfo {
    public String key;
    public String email;
    public String description;
    public String type;
}
