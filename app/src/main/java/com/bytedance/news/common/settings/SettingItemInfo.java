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

    /** The owner, as the mock list shows it: the owner's mail. */
    public String getOwner() {
        return email;
    }

    public String getDescr() {
        return description;
    }

    /** A setting has no title of its own: the mock dialog heads it with its key. */
    public String getTitle() {
        return key;
    }

    /** The owner and the description under the short names the mock search reads. */
    public String getB() {
        return email;
    }

    public String getC() {
        return description;
    }
}
