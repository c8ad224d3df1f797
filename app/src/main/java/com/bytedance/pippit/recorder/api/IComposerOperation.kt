package com.bytedance.pippit.recorder.api

import com.bytedance.pippit.recorder.composer.ComposerInfo

/**
 * 特效合成器操作
 */
interface IComposerOperation {

    /**
     * 重置特效合成器
     */
    fun reset(): IComposerOperation

    /**
     * 特效合成器添加参数
     */
    fun addParam(key: String, intensity: String, timeMs: Float): IComposerOperation

    /**
     * 特效合成器添加资源
     */
    fun addComposers(composers: List<ComposerInfo>, timeMs: Int): IComposerOperation

    /**
     * 应用特效合成器
     */
    fun apply()
}
