/*
 * Switches for enabling and mirroring the composer, plus the builder that queues and applies
 * effect changes.
 */
package com.bytedance.pippit.recorder.api

/**
 * 合成器-提供通用操作和数据
 */
interface IComposer {

    /**
     * 合成器是否开启
     */
    fun setEnabled(enabled: Boolean)

    /**
     * 是否开启镜像
     */
    fun setMirrored(mirrored: Boolean)

    /**
     * 合成器操作
     */
    val composerOperation: IComposerOperation

    /**
     * The empty companion lets extension functions be declared on IComposer.Companion.
     */
    companion object
}
