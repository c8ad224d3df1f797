// Stand-in for the settings framework's IDefaultValueProvider
// (com.bytedance.news.common.settings.api.annotation): gives a setting's default value. The
// generated settings classes call create() also as a() and b().
package com.bytedance.news.common.settings.api.annotation;

public interface IDefaultValueProvider<T> {
    T create();

    default T a() {
        return create();
    }

    default T b() {
        return create();
    }
}
