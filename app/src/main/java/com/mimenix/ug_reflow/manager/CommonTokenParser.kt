/*
 * Turns clipboard text into in-app navigation. parseClipboard drops empty or self-copied clips,
 * then beginParser runs each configured share-reflow rule's regex over the text and takes the
 * first non-blank token. fetchSchemaByToken posts that token and turns the network handler's
 * callbacks into one suspending result. For a valid schema, when the attribution module does not
 * report the user as onboarded, the code marks onboarding, reports the schema, overwrites the
 * clipboard, opens the schema and logs its share-back parameters. Every path past the empty-clip
 * check sends a share_reflow_result event with a reason code.
 */
package com.mimenix.ug_reflow.manager

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.api.IAttributionModuleAPI
import com.mimenix.ug_reflow.data.ShareReflowRegex
import com.mimenix.ug_reflow.impl.UGReflowManager
import com.mimenix.ug_reflow.net.GetSchemaWithShareResourceData
import com.mimenix.ug_reflow.setting.UgReflowSettingsHelper
import com.mimenix.ug_reflow.util.LoggerUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object CommonTokenParser {

    suspend fun beginParser(content: String, activity: Activity) {
        // The whole parse, including the openSchema call, runs on the Default dispatcher rather
        // than the caller's thread.
        withContext(Dispatchers.Default) {
            //处理剪切板
            val registerInfo =
                UgReflowSettingsHelper.getShareReflowConfig()?.rules?.firstNotNullOfOrNull {
                    // firstNotNullOfOrNull stops at the first rule yielding a non-blank token, so
                    // rule order in the settings decides priority. A null config or an empty rule
                    // list yields null.
                    val token = extractToken(it, content)
                    if (!token.isNullOrBlank()) {
                        it to token
                    } else {
                        null
                    }
                }
            // A missing config is reported the same way as no rule matching.
            if (registerInfo == null) {
                reportShareReflowResult(false, "regex_not_match")
                return@withContext
            }
            val (regexInfo, token) = registerInfo
            val response = fetchSchemaByToken(token, regexInfo.tokenType, regexInfo.extraParams?.toString())
            // A null response from the error callback and a non-zero errNo both land in
            // fetch_schema_fail. With a null response, errTips becomes an empty string.
            if (response != null && response.errNo == 0) {
                // Missing data or a blank schema falls through to the elvis branch and reports
                // schema_invaild.
                response.data?.schema?.takeIf { it.isNotBlank() }?.let { schemaStr ->
                    if (!isAdNewUserOnboarded()) {
                        // The flag is set before navigating, so a later call that finds it set
                        // skips this block.
                        updateAdNewUserOnboarding()
                        reportSchema(schemaStr)
                        clearClipboard(activity)
                        // If the init config, its data or the handler is null, nothing opens, yet
                        // success is still reported.
                        UGReflowManager.getSdkInitConfig()?.ugConfigInitData?.openSchemaHandler?.openSchema(
                            activity,
                            schemaStr,
                            UGSdkInitConfig.SchemaType.TOKEN_REFLOW.name
                        )
                        LoggerUtils.logInfo("clearClipBoard and jump ! $schemaStr", )
                        reportShareBackLog(Uri.parse(schemaStr))
                    }
                    reportShareReflowResult(true)
                } ?: reportShareReflowResult(false, "schema_invaild", "schema invaild ${response.data?.schema}")
                // Runs whenever errNo is 0, whether or not the schema was valid.
                reportSearchAttribution(response.data?.searchKeyword, regexInfo.attributionType)
            } else {
                reportShareReflowResult(false, "fetch_schema_fail", response?.errTips.orEmpty())
            }
        }
    }

    /**
     * Returns the trimmed value of the last non-null group of the first match. For (a)(b)? on "a",
     * the groups are ["a","a",null], so the result is "a". A pattern without groups returns the
     * whole match.
     */
    fun extractToken(regexInfo: ShareReflowRegex, content: String): String? {
        // Only an explicit false disables a rule; a null enable is treated as enabled.
        if (regexInfo.enable == false) return null
        val pattern = regexInfo.regex
        if (pattern.isNullOrBlank()) {
            return null
        }
        // An invalid pattern throws while compiling and is turned into null, the same as no match.
        return runCatching {
            Regex(pattern)
                .findAll(content)
                .firstOrNull()
                ?.groups
                ?.filterNotNull()
                ?.lastOrNull()
                ?.value
                ?.trim()
        }.getOrNull().also {
            LoggerUtils.logInfo("regexInfo=$regexInfo  token=$it", )
        }
    }


    fun clearClipboard(activity: Activity) {
        UGReflowManager.getSdkInitConfig()?.ugConfigInitData?.clipboardHandler?.copyText("COMMOM")
    }

    suspend fun fetchSchemaByToken(
        token: String?,
        tokenType: String?,
        extra: String?
    ): UgApiResponse<GetSchemaWithShareResourceData>? = suspendCoroutine { continuation ->
        UGSdkAPI.networkHandle.request(
            INetworkHandler.METHOD.POST,
            "/luckycat/cn/jianying/campaign/v1/common/get_schema",
            JSONObject().also {
                // JSONObject.put with a null value drops the key, so an absent tokenType or extra
                // is simply left out of the body.
                runCatching {
                    it.put("token_type", tokenType)
                    it.put("token", token)
                    it.put("extra_params", extra)
                }
            },
            { _, response ->
                LoggerUtils.logDebug("getSchemaFromPasteboardToken success")
                val jsonBody = response.toString()
                val parsed = runCatching {
                    // The parameterized type lets Gson build data as
                    // GetSchemaWithShareResourceData instead of a generic map.
                    val type = TypeToken.getParameterized(
                        UgApiResponse::class.java,
                        GetSchemaWithShareResourceData::class.java
                    ).type
                    gson.fromJson<UgApiResponse<GetSchemaWithShareResourceData>>(
                        jsonBody,
                        type
                    ) as UgApiResponse<GetSchemaWithShareResourceData>
                }.recoverCatching {
                    // If the wrapper parse throws, the body is read as a bare data object. The
                    // other fields keep their constructor defaults, which then decide
                    // beginParser's errNo check.
                    val data = gson.fromJson(
                        jsonBody,
                        GetSchemaWithShareResourceData::class.java
                    )
                    UgApiResponse(data = data)
                }.getOrElse {
                    // Even when both parses fail, the caller gets an empty response object rather
                    // than null.
                    UgApiResponse()
                }
                continuation.resume(parsed)
            },
            { _, _, _ ->
                LoggerUtils.logDebug("getSchemaFromPasteboardToken error")
                // Resuming with null sends beginParser down its fetch_schema_fail path.
                continuation.resume(null)

            }
        )
    }

    /**
     * The request is fire-and-forget; both outcomes are only logged.
     */
    fun reportSchema(schema: String) {
        LoggerUtils.logInfo("reportSchema $schema")
        UGSdkAPI.networkHandle.request(
            INetworkHandler.METHOD.POST,
            "/luckycat/cn/dreamina/common/v1/report_schema",
            JSONObject().also {
                runCatching {
                    it.put("schema", schema)
                }
            },
            { _, _ ->
                LoggerUtils.logDebug("reportSchema success")
            },
            { _, _, _ ->
                LoggerUtils.logDebug("reportSchema error")
            }
        )
    }


    private fun isSelfReflow(data: ClipData?): Boolean {
        return UGReflowManager.isSelfCopy(data)
    }

    /**
     * Both values must be non-empty. A keyword with a rule whose attributionType is null sends
     * nothing.
     */
    fun reportSearchAttribution(keyword: String?, type: String?) {
        if (type.isNullOrEmpty() || keyword.isNullOrEmpty()) {
            return
        }
        UGReflowManager.sendEvent("search_attribution", hashMapOf(
            "search_keyword" to keyword,
            "search_attribution" to type
        ))
    }

    /**
     * is_success is sent as the string "1" or "0". The error keys are added only when non-null, so
     * a success event carries just is_success.
     */
    fun reportShareReflowResult(success: Boolean, reason: String? = null, message: String? = null) {
        UGReflowManager.sendEvent("share_reflow_result", hashMapOf<String, Any>(
            "is_success" to if (success) {
                "1"
            } else {
                "0"
            }
        ).also { map ->
            reason?.let {
                map["error_reason"] = it
            }
            message?.let {
                map["error_message"] = it
            }
        })
    }

    /**
     * Uses the first IAttributionModuleAPI among subComponents. With none registered it returns
     * false, so the navigation path runs.
     */
    fun isAdNewUserOnboarded(): Boolean {
        return UGSdkManager.subComponents.filterIsInstance<IAttributionModuleAPI>().firstOrNull()?.isAdAlreadyNewUserOnboarding() ?: false
    }

    /**
     * This is a no-op when no attribution module is registered.
     */
    fun updateAdNewUserOnboarding() {
        UGSdkManager.subComponents.filterIsInstance<IAttributionModuleAPI>().firstOrNull()?.updateAdAlreadyNewUserOnboarding()
    }

    /**
     * template_type_id wins over scene, and a missing or non-numeric value gives 0. For
     * ?template_type_id=7&scene=3 the id is 7; for ?scene=12abc it is 0.
     */
    fun reportShareBackLog(uri: Uri) {
        val templateId =
            uri.getQueryParameter("template_type_id")
                ?: uri.getQueryParameter("scene")
        UGReflowManager.sendEvent("share_back_log", hashMapOf<String, Any>(
            "template_type_id" to (templateId?.toIntOrNull() ?: 0),
            "token_type" to "url",
        ).also { map ->
            uri.getQueryParameter("act_key")?.let {
                map["act_key"] = it
            }
            uri.getQueryParameter("author_id")?.let {
                map["author_id"] = ""
            }
            map["action"] = ""
            map["schema"] = uri.toString()
            uri.getQueryParameter("share_token")?.let {
                map["share_token"] = it
            }
            // template_id is copied only when the URI has no id parameter.
            if (uri.getQueryParameter("id") == null) {
                uri.getQueryParameter("template_id")?.let {
                    map["template_id"] = it
                }
            }
        })
    }

    suspend fun parseClipboard(data: ClipData?, activity: Activity) {
        // Only the first clip item's text is read.
        val content = data?.getItemAt(0)?.text?.toString()
        // Returns without sending any result event.
        if (content.isNullOrEmpty()) {
            LoggerUtils.logInfo("剪切板为空，忽略", )
            return
        }
        // Runs after the empty check, so only non-empty self-copies are reported as
        // use_same_token.
        if (isSelfReflow(data)) {
            LoggerUtils.logInfo("自回流，忽略", )
            reportShareReflowResult(false, "use_same_token")
            return
        }
        beginParser(content, activity)
    }

}
