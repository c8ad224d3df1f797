package com.lm.components.clipboard

import android.content.ClipData

/**
 * 剪贴板管理接口
 */
interface IClipboardBPEAManager {

    /**
     * 获取文本类剪贴板内容
     *
     * @param bpeaToken BPEA的token
     * @param callBackBlock 规制拦截的回调
     */
    fun getPrimaryClip(bpeaToken: String, callBackBlock: ((String) -> Unit)? = null): ClipData?

    /**
     * 设置剪贴板内容
     *
     * @param bpeaToken BPEA的token
     * @param clip ClipData
     * @param callBackBlock 规制拦截的回调
     */
    fun setPrimaryClip(bpeaToken: String, clip: ClipData, callBackBlock: ((String) -> Unit)? = null)

    /**
     * 设置文本类剪贴板内容
     *
     * @param bpeaToken BPEA的token
     * @param clip clip
     * @param callBackBlock 规制拦截的回调
     */
    fun setText(bpeaToken: String, clip: String, callBackBlock: ((String) -> Unit)? = null)

    /**
     * 清空剪贴板内容
     *
     * @param bpeaToken 经BPEA检测产生的token
     * @param callBackBlock 规制拦截的回调
     */
    fun clearPrimaryClip(bpeaToken: String, callBackBlock: ((String) -> Unit)? = null)
}
