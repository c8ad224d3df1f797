/*
 * Host-supplied settings for video super-resolution: whether SR is on for a business model, plugin
 * install state and forced download, algorithm type, host ABI and minimum dimension per screen
 * mode. Implementations decide every value; nothing here stores them.
 */
package com.ss.android.metaplayer.callback

import com.bytedance.metaapi.controller.data.IBusinessModel

interface IMetaSRSettingCallback {

    /**
     * 视频SR超分是否开启
     */
    fun isVideoSrEnable(businessModel: IBusinessModel): Boolean

    /**
     * 当前SR超分插件是否安装
     */
    fun isSRPluginInstalled(): Boolean

    /**
     * 尝试下载SR超分插件
     */
    fun forceDownloadSrPlugin()

    /**
     * SR超分算法类型设置
     */
    fun getSmallVideoSRAlgType(businessModel: IBusinessModel): Int

    /**
     * 算法设置是否默认64位开启
     */
    fun isHostAbi64(): Boolean

    /**
     * 设置支持智能超分的最小dimension， fullScreen表示是否为全屏
     */
    fun getSRDimension(businessModel: IBusinessModel, fullScreen: Boolean): Int
}
