/*
 * Checks passport requests for required header and query fields and reports an analytics event
 * showing which ones were present. The required names come from server settings, or else from a
 * built-in list in which each entry ties path fragments to header and query names. audit gathers
 * the names from every entry matching the path, marks each name "1" if it has a value and "0"
 * otherwise, and sends the map only when something is missing.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.networkaudit

import com.bytedance.retrofit2.client.Header
import com.ss.android.ugc.aweme.account.saas.impl.arch.isNotNullOrEmpty
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.SettingsManager
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.bean.CommonParamsAuditInfo
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils

/**
 * describe:公参审计，主要是检测请求中指定的字段有没有缺少
 */
object CommonParamsAuditor {

    /**
     * In these fallback rules the "/" entry matches any path containing a slash, so its names
     * apply to every audited request, and the other entries add to them. A key starting with
     * "regex:" must match the whole lowercased name, so either the csr or the cert header
     * satisfies it.
     */
    private val defaultAuditConfig = listOf(
        CommonParamsAuditInfo().apply {
            paths = listOf("/")
            headerParams = listOf(
                "bd-ticket-guard-iteration-version",
                "bd-ticket-guard-version",
                "bd-ticket-guard-client-data",
                "bd-ticket-guard-ree-public-key",
                "regex:^bd-ticket-guard-client-csr$|^bd-ticket-guard-client-cert$",

                "bd-ticket-guard-server-cert-sn",
                "bd-ticket-guard-display-os-version",
                "session-tlb-tag",
                "token-tlb-tag",
            )
            queryParams = listOf(
                "aid",
                "app_name",
                "account_app_language",
                "language",
                "passport-sdk-version",
                "sec_sdk_version",
                "auth_sdk_version",
                "verify_sdk_version",

                "ttnet_sdk_version",
                "ac",
                "channel",
                "device_brand",
                "device_id",
                "device_platform",
                "device_type",
                "iid",

                "os_version",
                "resolution",
                "version_code",
                "version_name",
                "update_version_code",
                "manifest_version_code",
                "package",
                "is_android_pad",
            )
        },
        CommonParamsAuditInfo().apply {
            // A request to one of these login endpoints also needs from and mobile, on top of the
            // default query names.
            paths = listOf(
                "/passport/mobile/sms_login/",
                "/passport/auth/one_login_with_mask_mobile/",
                "/passport/auth/validate_mobile_login/",
                "/passport/user/login/",
                "/passport/auth/mobile_auth_login/",
                "/passport/auth/one_login/",
                "/passport/mobile/login/",
                "/passport/complex_env/one_login/",
            )
            headerParams = emptyList()
            queryParams = listOf(
                "from",
                "mobile",
            )
        },
        CommonParamsAuditInfo().apply {
            paths = listOf(
                "/passport/mobile/check_qrconnect/",
                "/passport/web/check_qrconnect/",
            )
            headerParams = emptyList()
            queryParams = listOf(
                "source",
            )
        },
        CommonParamsAuditInfo().apply {
            paths = listOf("/passport/token/beat/v2/", "/passport/account/info/v2/")
            headerParams = listOf(
                "bd-ticket-guard-attestkey-client-data"
            )
            queryParams = emptyList()
        }
    )

    /**
     * Read once when the object is initialised; if settings return null, the default list is used
     * instead.
     */
    private val commonParamsAuditSettings: List<CommonParamsAuditInfo> =
        SettingsManager.commonParamsAuditSettings() ?: defaultAuditConfig

    private fun trackAuditResult(resultTrackMap: Map<String, String>) {
        AnalyticsUtils.onEvent(
            "passport_request_params_audit",
            resultTrackMap
        )
    }

    /**
     * Returns the query set first and the header set second, which matches the destructuring in
     * audit. Example: "/passport/token/beat/v2/" matches both "/" and the last entry, so the
     * result is the default query names plus the default headers and
     * bd-ticket-guard-attestkey-client-data.
     */
    private fun generateStandardParamsSet(path: String): Pair<Set<String>, Set<String>> {
        val queryStandardParams = mutableSetOf<String>()
        val headerStandardParams = mutableSetOf<String>()
        for (it in commonParamsAuditSettings) {
            for (t in it.paths.orEmpty()) {
                if (path.contains(t)) {
                    headerStandardParams.addAll(it.headerParams.orEmpty())
                    queryStandardParams.addAll(it.queryParams.orEmpty())
                    break
                }
            }
        }
        return queryStandardParams to headerStandardParams
    }

    /**
     * 校验源参数
     * 有字段缺少时上报参数校验结果
     */
    fun audit(
        requestHeaders: List<Header>?,
        queryParams: Map<String, List<String>>?,
        path: String?,
        host: String?
    ) {
        // Without a path or host nothing can be matched or reported, so no event is sent.
        if (path.isNullOrEmpty() || host.isNullOrEmpty()) {
            return
        }
        val (queryParamsAuditList, headerParamsAuditList) = generateStandardParamsSet(path)
        val sendAuditKeyList = (headerParamsAuditList + queryParamsAuditList)

        // Every expected name starts as "0" and is set to "1" once it is found with a value.
        val resultTrackMap = sendAuditKeyList.associateWith { "0" }.toMutableMap()
        var trackEvent = false

        // 校验 header 信息
        // 读取 header 里面的字段 -> 校验 Boolean、修改结果 Map
        if (!requestHeaders.isNullOrEmpty()) {
            // Header names are lowercased before the comparison but configured keys are not, so a
            // key only matches if it is written in lowercase. Example: 3 expected headers with 2
            // present and non-empty give a list of 2, so the event is tracked.
            val hasValueAuditKey = headerParamsAuditList.filter { key ->
                if (key.startsWith("regex:")) {
                    val realRegex = key.removePrefix("regex:")
                    return@filter requestHeaders.any { header ->
                        Regex(realRegex).matches(header.name.lowercase()) &&
                                header.value.isNotNullOrEmpty()
                    }
                } else {
                    requestHeaders.any { header ->
                        header.name.lowercase() == key && header.value.isNotNullOrEmpty()
                    }
                }
            }
            // 这里如果结果不一致，说明有个 header 字段至少要补充上
            if (hasValueAuditKey.size != headerParamsAuditList.size) {
                trackEvent = true
            }
            hasValueAuditKey.forEach { param ->
                resultTrackMap[param] = "1"
            }
        }

        // Added after the header pass so the event records which host and endpoint were audited.
        resultTrackMap["host"] = host
        resultTrackMap["func"] = path

        // A query key counts as present when its value list is non-empty, even if the values are
        // blank. If a request has no headers or no query, that block is skipped, so its names stay
        // "0" but do not trigger the event on their own.
        if (!queryParams.isNullOrEmpty()) {
            val hasValueAuditKey = queryParamsAuditList.filter { key ->
                if (key.startsWith("regex:")) {
                    val realRegex = key.removePrefix("regex:")
                    return@filter queryParams.any { param ->
                        Regex(realRegex).matches(param.key.lowercase()) &&
                                param.value.isNotEmpty()
                    }
                } else {
                    queryParams.any { param ->
                        param.key.lowercase() == key && param.value.isNotEmpty()
                    }
                }
            }
            // 这里如果结果不一致，说明有个 query 字段至少要补充上
            if (hasValueAuditKey.size != queryParamsAuditList.size) {
                trackEvent = true
            }
            hasValueAuditKey.forEach { param ->
                resultTrackMap[param] = "1"
            }
        }
        // Reported only when a checked block is missing at least one expected name.
        if (trackEvent) {
            trackAuditResult(resultTrackMap)
        }
    }
}
