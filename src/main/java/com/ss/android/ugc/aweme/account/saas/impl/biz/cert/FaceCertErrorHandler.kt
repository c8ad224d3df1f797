/*
 * Intercepts account API errors that call for push-based face verification and runs that
 * verification in the background. handle asks PushVerifyManager.parseParams whether the error
 * applies, using the cert dependency. It then requires a push-verify dialog manager before
 * claiming the error. Next it merges fields from the response's data object and launches a
 * coroutine that runs startVerify and reports through the callback. Host dependencies are looked
 * up through dIContainer on every access, so nothing is cached between calls.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert

import com.bytedance.common.utility.StringUtils
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.error.handler.ErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.cert.push.PushVerifyManager
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 人脸认证错误处理器
 * 解析响应参数并启动推送验证
 */
class FaceCertErrorHandler(
    override var dIContainer: DIContainer? = null
) : ErrorHandler, IAccountComponentProvider {

    /**
     * 每次访问时从 DIContainer 的 apiCache 中获取 IHostDependCollection
     */
    private val hostDepends: IHostDependCollection?
        get() = dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection

    /**
     * Null whenever the container, its cache or the host dependency is missing, in which case
     * errors are not logged.
     */
    private val logDepend: ILog?
        get() = hostDepends?.logDepend

    override fun getName(): String {
        return "FaceCert"
    }

    /**
     * 解析业务参数，支持将 biz_params 中的所有字段透传
     */
    private fun parseBizParams(data: JSONObject?): Map<String, String> {
        // Keeps only non-empty values. A null data object yields an empty map. On an exception the
        // map holds whatever was collected before it.
        val bizMap = mutableMapOf<String, String>()
        runCatching {
            data?.let {
                // 1. 尝试获取 encrypt_uid
                val encryptUid = it.optString("encrypt_uid")
                if (encryptUid.isNotEmpty()) {
                    bizMap["encrypt_uid"] = encryptUid
                }

                // 2. 尝试获取身份凭证（认证 ticket）
                it.optString("auth_ticket").takeIf { t -> t.isNotEmpty() }?.let { ticket ->
                    bizMap["auth_ticket"] = ticket
                    // The same ticket is stored under both keys.
                    bizMap["identity_ticket"] = ticket
                }

                // 3. 尝试获取验证码相关字段
                it.optString("sms_code_key").takeIf { s -> s.isNotEmpty() }?.let { key ->
                    bizMap["sms_code_key"] = key
                }
                it.optString("email_code_key").takeIf { e -> e.isNotEmpty() }?.let { key ->
                    bizMap["email_code_key"] = key
                }

                it.optString("profile_key").takeIf { p -> p.isNotEmpty() }?.let { key ->
                    bizMap["profile_key"] = key
                }

                it.optString("scene").takeIf { p -> p.isNotEmpty() }?.let { key ->
                    bizMap["scene"] = key
                }

                // 4. 透传 biz_params 对象中所有非空字段
                it.optJSONObject("biz_params")?.let { bizParamsObj ->
                    val keys = bizParamsObj.keys()
                    // This loop runs after the top-level fields, so a biz_params entry overrides a
                    // field of the same name. For example, biz_params scene "b" replaces top-level
                    // scene "a".
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = bizParamsObj.optString(key)
                        if (value.isNotEmpty()) {
                            bizMap[key] = value
                        }
                    }
                }
            }
        }.onFailure {
            logDepend?.log("parseBizParams error:${it}", TAG, true)
        }
        
        return bizMap
    }

    companion object {
        private const val TAG = "FaceCert"
    }
    override fun handle(
        error: Int,
        requestParams: MutableMap<String, String>?,
        response: BaseApiResponse?,
        callback: ErrorHandler.HandlerCallback?
    ): Boolean {
        // Returns true only when the error is claimed and the coroutine has been launched. Any
        // exception before that is logged and yields false.
        return runCatching {
            // 使用 PushVerifyManager.parseParams 自动判断是否拦截
            val params = PushVerifyManager.parseParams(error, response, hostDepends?.certDepend)
            
            // A null or empty result means this error is not for push verification.
            if (!params.isNullOrEmpty()) {
                // Check if we have the pushVerifyDialogMgr
                val mgr = hostDepends?.certDepend?.pushVerifyDialogMgr
                // The manager only gates interception; it is not passed on here.
                if (mgr != null) {
                    // 解析所有业务参数
                    val data = response?.m?.optJSONObject("data")
                    val bizParams = parseBizParams(data)
                    // Parsed fields overwrite parseParams entries that have the same key.
                    params.putAll(bizParams)

                    // 使用 GlobalScope 启动协程，调用 suspend 方法获取回传参数
                    kotlinx.coroutines.GlobalScope.launch {
                        runCatching {
                            val bizData = data
                            val userInfo = bizData?.optJSONObject("user_info")
                            var nickName = userInfo?.optString("nickname") ?: ""
                            var avatarUrl = userInfo?.optString("avatar_url") ?: ""
                            // user_info values win. The parsed params are used only when a value
                            // is missing or empty.
                            if (nickName.isEmpty()) {
                                nickName = params["nick_name"] ?: ""
                            }
                            if (avatarUrl.isEmpty()) {
                                avatarUrl = params["avatar_url"] ?: ""
                            }

                            val pushVerifyManager =
                                PushVerifyManager(dIContainer, nickName, avatarUrl, params)
                            // 调用 suspend 方法，等待结果
                            val result = pushVerifyManager.startVerify()
                            if (result.isSuccess) {
                                // 认证成功，回传 biz_params
                                val biz: MutableMap<String, String> = mutableMapOf<String, String>().apply {
                                    var value: String?
                                    for ((key:String, value1:String) in bizParams) {
                                        value = value1
                                        // mix_mode 为 1 时对验证码 key 做 XOR 加密
                                        if (key == "sms_code_key" || key == "email_code_key") {
                                            // Only the two code keys are encoded, and only when
                                            // the original request carried mix_mode equal to "1".
                                            if (requestParams?.get("mix_mode") == "1") {
                                                value = StringUtils.encryptWithXor(value)
                                            }
                                        }
                                        if (!value.isNullOrEmpty()) {
                                            this[key] = value
                                        }
                                    }
                                    // Entries returned by verification are added last and replace
                                    // biz entries with the same key.
                                    result.data?.let { putAll(it) }
                                }
                                // Success reports true, true together with the merged fields.
                                callback?.a(true, true, biz)
                            } else {
                                callback?.a(false, false, null)
                            }
                        }.onFailure {
                            // Any exception inside the coroutine is reported as a plain failure,
                            // the same as an unsuccessful result.
                            callback?.a(false, false, null)
                        }
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }.onFailure {
            logDepend?.log("handle error:${it}", TAG, true)
        }.getOrDefault(false)
    }
}
