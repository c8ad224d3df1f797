/*
 * Monitor settings from JSON controlling the upload of files that failed Lynx sign checks, off by
 * default.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class MonitorConfig {
    @SerializedName("enable_upload_lynx_sign_failed_file")
    var isEnableUploadLynxSignFailedFile: Boolean = false
        private set

    /**
     * The default codes -1 and 104 apply whenever the JSON omits this key.
     */
    @SerializedName("upload_lynx_verify_code")
    var uploadLynxVerifyCode: List<Int> = listOf(-1, 104)
        private set
}
