package com.lm.components.lynx

/**
 *
 * 发起子端请求的方式
 */
enum class YxDynamicType(val value: Int) {

    /**
     * 仅从缓存中读取
     */
    ONLY_CACHE(0),

    /**
     * 发起子端随机，优先读本地的缓存，如果没有则走子端加载
     */
    CACHE_FIRST(1),

    /**
     * 强制认为缓存问题，每次读取都会从服务端拉取对应的动态化模块
     */
    FORCE_FETCH(2),

    /**
     * 优先使用缓存渲染，并且发起请求，如果有更新则覆盖缓存，
     */
    CACHE_FIRST_THEN_FETCH(3);
}
