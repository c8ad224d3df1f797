/*
 * Holds upload file detection settings parsed from JSON on top of BaseStrategyConfig, with one
 * getter per field and no setters, so values change only through deserialization.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class UploadFileVerifyStrategyConfig : BaseStrategyConfig() {

    @SerializedName("skip_detect_path_list")
    private var skipDetectPathList: List<String>? = null

    /**
     * The size limit in kilobytes and the timeout stay null when absent rather than zero, which
     * leaves each caller to pick its own fallback.
     */
    @SerializedName("max_detect_file_size_in_kb")
    private var maxDetectFileSizeInKb: Int? = null

    @SerializedName("detect_timeout")
    private var detectTimeout: Int? = null

    @SerializedName("enable_detect_session_id")
    private var enableDetectSessionId: Boolean = false

    @SerializedName("session_id_block_entry_list")
    private var sessionIdBlockEntryList: List<String>? = null

    /**
     * Elements are RegexConfig objects that Gson builds from the nested JSON array.
     */
    @SerializedName("regex_config_list")
    private var regexConfigList: List<RegexConfig>? = null

    fun getDetectTimeout(): Int?{
        return detectTimeout
    }

    fun getSkipDetectPathList(): List<String>? {
        return skipDetectPathList
    }

    fun getMaxDetectFileSizeInKb(): Int? {
        return maxDetectFileSizeInKb
    }

    fun getRegexConfigList(): List<RegexConfig>? {
        return regexConfigList
    }

    fun enableDetectSessionId(): Boolean{
        return enableDetectSessionId
    }

    fun getSessionIdBlockEntryList(): List<String>?{
        return sessionIdBlockEntryList
    }
}
