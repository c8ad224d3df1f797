package com.bytedance.news.common.settings.internal;

/**
 * Builds the default instance of a settings value class; each generated settings class supplies
 * one.
 */
public interface InstanceCreator {
    <T> T create(Class<T> clazz);
}
