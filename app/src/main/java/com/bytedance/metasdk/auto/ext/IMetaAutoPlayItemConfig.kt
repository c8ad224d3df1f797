package com.bytedance.metasdk.auto.ext

/**
 * 配置自动播放
 */
interface IMetaAutoPlayItemConfig {

    /**
     * 是否自动播放
     */
    val isAutoPlay: Boolean
}
