// Stand-in for the settings framework's IDefaultValueProvider
// (com.bytedance.news.common.settings.api.annotation): gives a setting's default value. The
// generated settings classes call create() also as a(), b(), c(), d(), e(), f(), h(), j(), l(), m() and r().
package com.bytedance.news.common.settings.api.annotation;

public interface IDefaultValueProvider<T> {
    T create();

    default T a() {
        return create();
    }

    default T b() {
        return create();
    }

    default T c() {
        return create();
    }

    default T d() {
        return create();
    }

    default T e() {
        return create();
    }

    default T f() {
        return create();
    }

    default T h() {
        return create();
    }

    default T j() {
        return create();
    }

    default T l() {
        return create();
    }

    default T m() {
        return create();
    }

    default T r() {
        return create();
    }
}
