/*
 * Declares the settings a host supplies for the double-colour ball: colours, Lottie assets, a
 * delay, switches and supported scenes. Only the context-aware getLottieRes has a body, and it
 * returns null unless an implementation overrides it.
 */
package com.bytedance.dux.drawable.api

import android.content.Context

interface IDoubleColorInitConfigService {

    /**
     * 双色球服务处理默认颜色
     */
    fun getColorRes(): Pair<Int?, Int?>

    /**
     * getLottieRes(获取lottie的资源)
     */
    fun getLottieRes(): String?


    /**
     * getLottieRes（包含context和type的lottie实现，用于在不同页面使用不同的lottie）:
     * type 不传默认为0，默认实现返回 null
     */
    fun getLottieRes(context: Context?=null, type: Int?=0): String? = null

    /**
     * getExpDelayTime(获取开关处理的延迟时间)
     */
    fun getExpDelayTime(): Long

    /**
     * isOpenInvalidateDelayExp（是否开启delay来处理动画）
     */
    fun isOpenInvalidateDelayExp(): Boolean

    /**
     * isUseNewAnimation（是否使用新动画）
     */
    fun isUseNewAnimation(): Boolean

    /**
     * 支持差异化的页面场景列表
     */
    fun getSupportSceneList(): Array<String>?
}
