/*
 * Carries the import and transcode switches that Gson reads from the JSON keys named in the
 * annotations. Every parameter defaults to false, so Kotlin also gives a no-argument constructor
 * and any key missing from the JSON stays false. Of the six flags, only showHD, hdNotTranscode and
 * imageTranscodeDisable have reader methods in this class.
 */
package com.mimenix.ve.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 *@Description:ImportTransCode24Q3Setting settings相关配置
 *
 * show_hd : 展示高清导入
 * hd_not_transcode: 高清导入不转码
 * import_when_trans_fail: 转码失败继续导入
 * image_transcode_disable: 是否禁用图片转码
 * intercept_unknown_type:是否拦截未知类型文件
 *
 */
data class ImportTransCode24Q3ABConfig(
    @SerializedName("show_hd")
    private val showHD: Boolean = false,
    @SerializedName("hd_not_transcode")
    private val hdNotTranscode: Boolean = false,
    @SerializedName("import_when_trans_fail")
    private val importWhenTransFail: Boolean = false,
    @SerializedName("no_score_config")
    private val noScoreConfig: Boolean = false,
    @SerializedName("image_transcode_disable")
    private val imageTranscodeDisable: Boolean = false,
    @SerializedName("intercept_unknown_type")
    private val interceptUnknownType: Boolean = false
): IConfig<ImportTransCode24Q3ABConfig> {

    fun isShowHd(): Boolean = showHD

    fun isHdNotTranscode(): Boolean = hdNotTranscode

    fun isImageTranscodeDisable(): Boolean = imageTranscodeDisable

}
