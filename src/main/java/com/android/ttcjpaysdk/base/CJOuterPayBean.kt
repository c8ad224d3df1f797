/*
 * Holds the parameters of a payment started from outside the app and works out its origin. A
 * non-empty payInfo marks a third-party app, and otherwise a non-empty token marks a browser. The
 * version, app id, pay source and extra-param getters each check that origin. They then read
 * either the parsed payInfo JSON or the flat fields and dataMap. The JSON extension builds an
 * instance from a JSON object.
 */
package com.android.ttcjpaysdk.base

import com.android.ttcjpaysdk.base.ktextension.parseJsonSafe
import java.io.Serializable
import org.json.JSONObject

class CJOuterPayBean(
    @JvmField
    var dataMap: MutableMap<String, String?>? = hashMapOf<String, String?>(),

    @JvmField
    var hostInfo: CJPayHostInfo = CJPayHostInfo(),

    @JvmField
    var callbackId: Int = 0,

    @JvmField
    var rooter_create_time: String = "",

    @JvmField
    var cold_start: String = "",

    @JvmField
    var nickName: String = "",

    @JvmField
    var avatar: String = "",
    @JvmField
    var bindPhone: String = "",
    @JvmField
    var dypay_version: String = "",

    @JvmField
    var token: String = "",

    @JvmField
    var pay_source: String = "",

    @JvmField
    var payInfo: String = "",

    ) : Serializable {

    /**
     * Whenever the backing field is null, this falls back to parsing payInfoJson. If payInfo
     * yields no JSON, it is null and the third-app getters return "" or null.
     */
    private var dyPayInfo: DyPayInfoBean? = null
        get() = field ?: payInfoJson?.parseDyPayInfo()

    /**
     * Whenever the backing field is null, this is computed from the payInfo string through
     * parseJsonSafe.
     */
    private var payInfoJson: JSONObject? = null
        get() = field ?: payInfo.parseJsonSafe()

    val dyPayVersion: String
        get() {
            return if (from == OuterType.TYPE_THIRD_APP) {
                // 有 payInfo
                dyPayInfo?.outerVersion ?: ""
            } else {
                // 无 payInfo
                dypay_version
            }
        }

    val outerAppId: String
        get() {
            return if (from == OuterType.TYPE_THIRD_APP) {
                // 有 payInfo
                dyPayInfo?.appId ?: ""
            } else {
                // 无 payInfo
                "browser"
            }
        }

    val paySource: String?
        get() {
            return if (from == OuterType.TYPE_THIRD_APP) {
                // 有 payInfo
                dyPayInfo?.pay_source
            } else {
                // 无 payInfo
                pay_source
            }

        }

    /**
     * payInfo is checked first, so a bean with both payInfo and token is TYPE_THIRD_APP. When both
     * are empty, the result is TYPE_UNKNOWN.
     */
    val from: OuterType
        get() {
            return when {
                payInfo.isNotEmpty() -> {
                    // 有 payInfo
                    OuterType.TYPE_THIRD_APP
                }
                token.isNotEmpty() -> {
                    // 无 payInfo; 浏览器提供
                    OuterType.TYPE_BROWSER
                }
                else -> OuterType.TYPE_UNKNOWN
            }
        }

    /**
     * For a third-party app, optString returns "" for a missing key. For other origins, the result
     * is null when the key is missing or dataMap is null.
     */
    fun getExtraParam(key: String): String? {
        return if (from == OuterType.TYPE_THIRD_APP) {
            payInfoJson?.optString(key)
        } else {
            dataMap?.get(key)
        }
    }

    /**
     * optString reads each absent key as "", so missing keys leave empty strings rather than nulls
     * in the bean.
     */
    private fun JSONObject.parseDyPayInfo(): DyPayInfoBean {
        return DyPayInfoBean().apply {
            pay_source = optString("pay_source")
            token = optString("token")
            dypay_version = optString("dypay_version")
            version = optString("version")
            appName = optString("appName")
            pkgName = optString("pkgName")
            appId = optString("appId")
        }
    }

    /**
     * As a member extension, it needs a CJOuterPayBean receiver in scope. A null JSON yields null,
     * and dataMap, hostInfo and callbackId keep their defaults.
     */
    fun JSONObject?.toOuterPayBean(): CJOuterPayBean? {
        return this?.run {
            return CJOuterPayBean().apply {
                rooter_create_time = optString("rooter_create_time")
                cold_start = optString("cold_start")
                nickName = optString("nickName")
                avatar = optString("avatar")
                bindPhone = optString("bindPhone")

                dypay_version = optString("dypay_version")
                token = optString("token")
                pay_source = optString("pay_source")
                // optString turns a non-string value, such as a nested JSON object, into its text,
                // which the payInfoJson getter later parses back.
                payInfo = optString("payInfo")
            }
        }
    }
}
