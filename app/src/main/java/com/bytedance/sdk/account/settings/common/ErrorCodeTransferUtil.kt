package com.bytedance.sdk.account.settings.common

import com.bytedance.sdk.account.safety.ErrorCodeTask
import org.json.JSONObject

/**
 * 错误码转换util
 */
object ErrorCodeTransferUtil {

    /**
     * Built only when a lookup misses the delivered config. Keys are error codes as strings
     * because JSON object keys are strings. "type" is 1 for dialog, 2 for activity and 4 for js
     * info, and only type 4 entries carry "info".
     */
    private val defaultErrorCodeTransfer by lazy {
        JSONObject().apply {
            val dialogProcessMethod = 1
            val activityProcessMethod = 2
            val jsInfoProcessMethod = 4
            put(2054.toString(), JSONObject().put("type", dialogProcessMethod))
            put(2068.toString(), JSONObject().put("type", dialogProcessMethod))
            put(2171.toString(), JSONObject().put("type", dialogProcessMethod))
            put(2172.toString(), JSONObject().put("type", dialogProcessMethod))
            put(2173.toString(), JSONObject().put("type", dialogProcessMethod))
            put(2105.toString(), JSONObject().put("type", dialogProcessMethod))
            put(2157.toString(), JSONObject().put("type", dialogProcessMethod))
            put(1049.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "force_update"))
            put(7.toString(), JSONObject().put("type", activityProcessMethod))
            put(2156.toString(), JSONObject().put("type", activityProcessMethod))
            put(2055.toString(), JSONObject().put("type", activityProcessMethod))
            put(1454.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "multi_account_choose"))
            put(1091.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "login_account_suspension"))
            put(1093.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "login_device_suspension"))
            put(2028.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "account_lock"))
            put(2015.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "voice_dialog"))
            put(1039.toString(), JSONObject().put("type", jsInfoProcessMethod).put("info", "sms_verify_dialog"))
        }
    }

    /**
     * 根据错误码获取对应的错误码任务，优先使用下发配置，否则使用默认配置
     */
    @JvmStatic
    fun getErrorCodeTask(errorCode: Int): ErrorCodeTask? {
        // The fallback works per code, so a delivered config that lacks this code still falls
        // through to the defaults. A missing "type" yields 0 and a missing "info" or "detail"
        // yields an empty string. A code found in neither table returns null.
        val errorCodeTransfer = CommonConfigManager.getErrorCodeTransfer()
        return errorCodeTransfer?.optJSONObject(errorCode.toString())?.let {
            ErrorCodeTask(errorCode, it.optInt("type"), it.optString("info"), it.optString("detail"))
        } ?: run {
            defaultErrorCodeTransfer.optJSONObject(errorCode.toString())?.let {
                ErrorCodeTask(errorCode, it.optInt("type"), it.optString("info"), it.optString("detail"))
            }
        }
    }
}
