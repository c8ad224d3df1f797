package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.paas.Scope

/**
 * 域名安全配置
 */
data class CdnSecurityConfig(
    /**
     * 开启域名的referer
     */
    @SerializedName("cdn_referer")
    private val enableCdnReferer: Boolean = true,

    /**
     * 是否对请求和响应进行 CDN 加密
     */
    @SerializedName("cdn_data_integrity")
    private val enableCdnEncrypt: Boolean = false,

    /**
     * 需要进行 CDN 加密请求和响应的接口
     */
    @SerializedName("cdn_data_integrity_api_list")
    private val cdnEncryptedApis: List<String>? = null,
) : IConfig<CdnSecurityConfig> {

    val isEnableCdnReferer get() = enableCdnReferer

    override fun create(): CdnSecurityConfig = super.create() as CdnSecurityConfig

    companion object {
        /**
         * 根据应用类型选择的域名
         */
        val baseUrl: String

        val CALL_SCOPE_VERSION = 8

        /**
         * Runs once when the class loads, so baseUrl is fixed for the whole process.
         */
        init {
            // RalmeDor 使用单独的域名，其余使用默认域名
            val app = IaC.getCoreConfigApi()
            val baseUrlScope = Scope.CallScope<String>()
            if ("RalmeDor" == app.getAppName()) {
                baseUrlScope.result.value = "https://commerce.example/"
                // Marks the scope as handled so the default below is skipped. RalmeDor gets its
                // own host, and every other app falls through to the default.
                baseUrlScope.done = true
            }
            if (!baseUrlScope.done) {
                baseUrlScope.result.value = "https://default.example/"
            }
            baseUrl = baseUrlScope.result.value as String
        }
    }

    override fun interceptor(): IConfigInterceptor? = super.interceptor()
}
