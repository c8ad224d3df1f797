package com.bytedance.metaapi.controller.api

/**
 * The reader has only Float and Int getters, while Long and String options can only be set,
 * through IPlayerOptionModifier.
 */
interface IPlayerOptionReader {

    /**
     * 获取engineOption的值（Float）
     * @param key engineOption的id
     * @return engineOption的值
     */
    fun getFloatOption(key: Int): Float

    /**
     * 获取engineOption的值（Int）
     * @param key engineOption的id
     * @return engineOption的值
     */
    fun getIntOption(key: Int): Int

    /**
     * 是否使用超分辨率
     */
    fun isPlaybackUsedSR(): Boolean

}
