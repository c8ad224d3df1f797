/*
 * Describes an available upgrade read from a JSON object and turns its numeric version code into a
 * dotted string for display. fromJson creates an instance and fills every property in one pass;
 * until then the properties keep their zero, false or null defaults.
 */
package com.lemon.upgrade.v2.data

import org.json.JSONObject

class UpgradeInfo {
    companion object {
        /**
         * Required keys are read with getString, so a missing key throws JSONException, and both
         * version codes arrive as strings converted with toInt, which throws NumberFormatException
         * on non-numeric text. The two optional flags are true only when the value is exactly "1",
         * so an absent key gives false.
         */
        fun fromJson(jsonObject: JSONObject): UpgradeInfo {
            return UpgradeInfo().apply {
                tipVersionCode = jsonObject.getString("tip_version_code").toInt()
                tipVersionName = jsonObject.getString("tip_version_name")
                title = jsonObject.getString("title")
                // Turns literal backslash-n sequences in the text into real line breaks.
                whatsNew = jsonObject.getString("whats_new").replace("\\n", "\n")
                realVersionCode = jsonObject.getString("real_version_code").toInt()
                realVersionName = jsonObject.getString("real_version_name")
                verboseName = jsonObject.optString("verbose_name", "")
                downloadUrl = jsonObject.getString("download_url")
                forceUpdate = jsonObject.optString("force_update", "0") == "1"
                preDownload = jsonObject.optString("pre_download", "0") == "1"
                md5 = jsonObject.getString("md5")
            }
        }
    }

    var tipVersionCode = 0
    var tipVersionName: String? = null
    var title: String? = null
    var whatsNew: String? = null
    var realVersionCode = 0
    var realVersionName: String? = null
    var verboseName: String? = null

    var downloadUrl: String? = null

    var forceUpdate = false // 是否是强制升级

    var preDownload = false // 是否预下载

    var md5: String? = null // apk 包md5值

    // 由 realVersionCode 得到显示版本号，如 12345 -> 1.2.3.45，123456 -> 12.3.4.56
    fun getDisplayVersion(): String {
        val versionStr = realVersionCode.toString()
        if (versionStr.length == 5) {
            return "${versionStr[0]}.${versionStr[1]}.${versionStr[2]}.${
                versionStr.substring(
                    3
                )
            }"
        } else if (versionStr.length == 6) {
            return "${
                versionStr.substring(
                    0,
                    2
                )
            }.${versionStr[2]}.${versionStr[3]}.${versionStr.substring(4)}"
        }
        // Any other length, such as 4 or 7 digits, falls back to realVersionName, or to an empty
        // string when that is null.
        return realVersionName ?: ""
    }
}
