/*
 * Turns a URI that carries a task token into a POST to the campaign do_action endpoint. If the
 * response succeeds with a schema, the schema is opened through the SDK's handler. Every outcome
 * of a request that is actually sent is reported as a ug_task_do_action analytics event. The
 * module's init config is held in one shared object field, set from the module's init.
 */
package com.mimenix.ug_guideflow.manager

import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_guideflow.api.UGGuideFlowInitConfig
import com.mimenix.ug_guideflow.net.DoActionResp
import com.mimenix.ug_guideflow.util.LoggerUtils
import org.json.JSONObject

object UGGuideFlowManager {

    /**
     * Set by UGGuideFlowImpl.init; stays null when no module config was supplied.
     */
    private var initConfig:UGGuideFlowInitConfig? = null

    fun setInitConfig(config:UGGuideFlowInitConfig?) {
        initConfig = config
        LoggerUtils.logInfo("[event=managerInit] ok")
    }

    fun doActionDoneIfNeed(uri: Uri?) {
        if (uri == null) {
            LoggerUtils.logWarn("doActionDoneIfNeed fail: uri is null")
            return
        }
        // getQueryParameter throws on opaque URIs such as mailto:, so both reads fall back to null
        // instead of crashing.
        val taskToken = try {
            uri.getQueryParameter("ug_task_token")
        } catch (t: Throwable) {
            null
        }
        val taskParams = try {
            uri.getQueryParameter("ug_task_params")
        } catch (t: Throwable) {
            null
        }
        // Without a token no request is made and no result event is reported, even if task params
        // are present.
        if (taskToken.isNullOrBlank()) {
            LoggerUtils.logWarn("doActionDoneIfNeed fail: taskToken is null or blank")
            return
        }
        // When getNetworkHandle returns null, ?. skips the request and neither callback runs, so
        // nothing is reported.
        UGSdkAPI.getNetworkHandle()?.request(
            INetworkHandler.METHOD.POST,
            "/luckycat/cn/jianying/campaign/v2/task/do_action",
            JSONObject().apply {
                put("task_token", taskToken)
                // task_params is added only when the URI has it; an empty value is still sent.
                if (taskParams != null) {
                    put("task_params", taskParams)
                }
            },
            { _, json ->
                LoggerUtils.logDebug("doActionDoneIfNeed: result=$json")
                // The wrapped UgApiResponse<DoActionResp> is tried first, and !! turns a null
                // parse into a failure. recoverCatching then reparses the body as a bare
                // DoActionResp with only data set. If that also throws, an empty UgApiResponse is
                // used.
                val response = runCatching {
                    gson.fromJson<UgApiResponse<DoActionResp>>(
                        json.toString(),
                        TypeToken.getParameterized(UgApiResponse::class.java, DoActionResp::class.java).type
                    )!!
                }.recoverCatching {
                    // Fall back to parsing the body as a bare DoActionResp
                    UgApiResponse<DoActionResp>(data = gson.fromJson(json.toString(), DoActionResp::class.java))
                }.getOrDefault(UgApiResponse())
                // A schema is followed only on success; a failed response that carries a schema
                // opens nothing.
                val schema = if (response.isSuccess) response.data?.schema else null
                if (schema != null) {
                    LoggerUtils.logDebug("doActionDoneIfNeed: schema=$schema")
                    // The application and the schema handler both come from the SDK config; if
                    // either is missing the schema is not opened, but the result is still
                    // reported.
                    val application = UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.app
                    if (application != null) {
                        val schemaHandler = UGSdkManager.getConfig()?.ugConfigInitData?.openSchemaHandler
                        schemaHandler?.openSchema(
                            application,
                            schema,
                            UGSdkInitConfig.SchemaType.DEFAULT.name
                        )
                    }
                }
                // errTips is attached only when the response is not successful.
                reportDoActionResult(
                    taskToken,
                    taskParams,
                    success = response.isSuccess,
                    errMsg = if (!response.isSuccess) response.errTips else null
                )
            },
            { _, exception, message ->
                LoggerUtils.logError("doActionDoneIfNeed fail: $message", exception)
                // Network failures report success=0 with the exception's message, which is null
                // when no exception is passed.
                reportDoActionResult(
                    taskToken,
                    taskParams,
                    success = false,
                    errMsg = exception?.message
                )
            }
        )
    }

    /**
     * Only non-null fields enter the payload, and success becomes 1 or 0; e.g. success=false with
     * errMsg "timeout" gives task_token, success 0 and err_msg "timeout".
     */
    fun reportDoActionResult(
        taskToken: String?,
        taskParams: String?,
        success: Boolean,
        errMsg: String?
    ) {
        // runCatching absorbs any JSON or event-dispatch exception, so reporting cannot throw into
        // the network callbacks.
        runCatching {
            val params = JSONObject().apply {
                if (taskToken != null) put("task_token", taskToken)
                if (taskParams != null) put("task_params", taskParams)
                put("success", if (success) 1 else 0)
                if (errMsg != null) put("err_msg", errMsg)
            }
            UGSdkManager.onEvent("ug_task_do_action", params)
        }
    }

}
