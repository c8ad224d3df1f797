package com.bytedance.ies.abmock.datacenter;

/** The settings values the client received, by key; null for an unknown key. */
public interface SettingsValueProvider {
    boolean contains(String key);

    Object get(String key);
}
