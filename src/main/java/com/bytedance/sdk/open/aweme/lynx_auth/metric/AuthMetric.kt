/*
 * Collects timing and parameter metrics for one auth flow and feeds them to a MetricManager that
 * is created lazily for the view model's auth id with the tag "auth". start comes first: it
 * records createTime, starts the manager and sets the shared event parameters. mobLynxStage runs
 * per Lynx stage, updating the notify and submit timestamps and cached values before forwarding
 * the stage. end records responseTime and derives totalUIDuration before ending the manager. As
 * the manager's listener, onStage adds durations built from these shared timestamps and stage
 * intervals to each stage's parameters.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.metric

import android.content.Context

import com.bytedance.sdk.open.aweme.lynx_auth.event.EventJsonBuilder
import com.bytedance.sdk.open.aweme.lynx_auth.param.LynxAuth
import com.bytedance.sdk.open.aweme.lynx_auth.videmodel.LynxAuthViewModel
import com.bytedance.sdk.open.aweme.utils.LogUtils

import org.json.JSONObject

internal class AuthMetric(val context: Context, val viewModel: LynxAuthViewModel) : MetricManager.MetricListener {

    var createTime = 0L
    var clientName = ""
    var openLynxAuthTime = 0L
    var firstNotifyTime = 0L
    var responseTime = 0L
    var lastSubmitTime = 0L
    var totalUIDuration = 0L    // lynx页面的驻留时长，首次notify到最终提交

    /**
     * Stays null until a stage's params carry is_skip_all as an Int.
     */
    var isSkipAll: Int? = null
    var allScopes: String? = null
    var isLocalPkg = 0

    /**
     * The first access builds the manager and registers this object as its listener, so the
     * manager's stage callbacks reach onStage.
     */
    val metricManager: MetricManager by lazy {
        MetricManager(context, viewModel.getAuthId(), "auth").apply {
            setMetricListener(this@AuthMetric)
        }
    }

    fun start() {
        createTime = System.currentTimeMillis()
        metricManager.start()
        metricManager.updateEventParam(JSONObject().apply {
            try {
                put("local_auth_id", viewModel.getAuthId())
                put("auth_id", viewModel.getAuthId())

                put("params_for_special", "uc_login")
                put("client_key", viewModel.authParams.clientKey)
                put("launch_method", viewModel.authParams.authFrom)
                put("sdk_version", viewModel.authParams.mCommonSdkVersion)
                // An sdkLaunchTime of 0 yields 0; otherwise, for example, a createTime of 1500 and
                // a launch time of 1000 give 500.
                put("open_sdk_launch_duration", if (viewModel.authParams.sdkLaunchTime == 0L) 0L else createTime - viewModel.authParams.sdkLaunchTime)

                put("is_normal_end", 0)
                put("auth_date", MetricManager.formatDate(createTime))
            } catch (e: Exception) {
                LogUtils.e("TAG", e)
            }
        })
    }

    fun end(resp: LynxAuth.Response?) {
        responseTime = System.currentTimeMillis()
        // 计算lynx页面内浏览总时长
        if (lastSubmitTime > firstNotifyTime) {
            // For example, a first notify at 1000 and a last submit at 4000 give 3000; with no
            // submit, lastSubmitTime stays 0 and the duration keeps its 0.
            totalUIDuration = lastSubmitTime - firstNotifyTime
        }
        // Error fields and status are only added when a response exists.
        resp?.let {
            metricManager.updateEventParam(JSONObject().apply {
                put("error_code", it.errorCode)
                put("error_msg", it.errorMsg)
                put("status", if (it.isSuccess()) 1 else 0)
            })
        }

        // With a null resp, the string templates render both values as "null".
        metricManager.end("errCode=${resp?.errorCode} errMsg=${resp?.errorMsg}", JSONObject().apply {
            put("auth_from", viewModel.authParams.authFrom)
            // A null resp counts as 0 here; only a response whose isSuccess() is true gives 1.
            put("auth_result", if (resp?.isSuccess() == true) 1 else 0)
        })
    }

    /**
     * Records a stage from the Lynx page. It updates the timestamps, caches selected values from
     * params, copies every param into the manager's shared builder, and then reports the stage
     * marked with is_lynx.
     */
    fun mobLynxStage(stage: String, type: StageType = StageType.Normal, params: Map<String, Any>?) {
        // Only the first notify is kept, while each submit moves lastSubmitTime to the latest
        // one.
        if (stage == "notify" && firstNotifyTime == 0L) {
            firstNotifyTime = System.currentTimeMillis()
        }
        if (stage == "request_passport_auth_start") {
            lastSubmitTime = System.currentTimeMillis()
        }

        params?.let {
            (it["client_name"] as String?)?.let {name->
                if (name.isNotEmpty()) {
                    // An empty name never overwrites a name cached from an earlier stage;
                    // auth_info_all follows the same rule.
                    clientName = name
                }
            }

            (it["is_skip_all"] as Int?)?.let { isSkipAll = it }

            (it["auth_info_all"] as String?)?.let {
                if (it.isNotEmpty()) {
                    allScopes = it
                }
            }

            (it["is_local_pkg"] as Int?)?.let { isLocalPkg = it }

            try {
                // All params, including the ones cached above, land in the builder's hasMap. Any
                // exception here is caught, so the stage is still reported.
                metricManager.getParamsBuilder().hasMap.putAll(it)
            } catch (e: Exception) {
            }
        }
        metricManager.mobStage(stage, type, JSONObject().apply {
            try {
                put("is_lynx", "1")
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Called back by metricManager through the listener set in the lazy initializer; it appends
     * derived values to paramsBuilder for the given stage.
     */
    override fun onStage(stage: String, paramsBuilder: EventJsonBuilder, stageParams: JSONObject?) {
        paramsBuilder.apply {
            addValuePair("open_lynx_auth_duration", openLynxAuthTime - createTime)
            addValuePair("is_lynx_auth", "1")
            addValuePair("is_force_native", if (viewModel.authParams.isForceNativeAuth) "1" else "0")
            // The scopes cached from stage params win; otherwise the view model's scopes are
            // joined with commas, so ["a","b"] becomes "a,b".
            addValuePair("auth_info_all", allScopes ?: viewModel.getAllScopes().joinToString(","))
            addValuePair("is_local_pkg", isLocalPkg)

            // These are only added after the first notify. For example, a createTime of 1000 and a
            // first notify at 1800 give an auth duration of 800.
            if (firstNotifyTime > 0) {
                addValuePair("open_sdk_auth_duration", firstNotifyTime - createTime)
                addValuePair("open_sdk_auth_in_app_duration", if (viewModel.authParams.sdkLaunchTime == 0L) 0L else firstNotifyTime - viewModel.authParams.sdkLaunchTime)
            }

            // Both the response and at least one submit must be recorded. For example, a response
            // at 6000 and a last submit at 4000 give 2000.
            if (responseTime > 0 && lastSubmitTime > 0L) {
                addValuePair("open_sdk_auth_completion", responseTime - lastSubmitTime)
            }

            addValuePair("total_ui_duration", totalUIDuration)
            addValuePair("total_login_duration", metricManager.getStageDuration("login"))

            // An interval is only reported when both of its stages appear in the manager's stage
            // metric map; the next two blocks follow the same pattern.
            if (metricManager.getStageMetric().containsKey("show_lynx_auth_page") && metricManager.getStageMetric().containsKey("load_lynx_page")) {
                addValuePair(
                    "show_lynx_page_duration", metricManager.getIntervalBetweenStage("show_lynx_auth_page", "load_lynx_page")
                )
            }

            if (metricManager.getStageMetric().containsKey("load_lynx_page") && metricManager.getStageMetric()
                    .containsKey("lynx_container_load_start")
            ) {
                addValuePair(
                    "lynx_ready_duration", metricManager.getIntervalBetweenStage("load_lynx_page", "lynx_container_load_start")
                )
            }

            if (metricManager.getStageMetric().containsKey("lynx_container_load_start") && metricManager.getStageMetric()
                    .containsKey("lynx_container_load_success")
            ) {
                addValuePair(
                    "load_lynx_success_duration",
                    metricManager.getIntervalBetweenStage("lynx_container_load_start", "lynx_container_load_success")
                )
            }

            addValuePair("request_authInfo_duration", metricManager.getStageDuration("request_authInfo"))
            addValuePair("request_passport_auth_duration", metricManager.getStageDuration("request_passport_auth"))

            addValuePair("request_scan_qrcode_duration", metricManager.getStageDuration("request_scan_qrcode"))
            addValuePair("request_confirm_qrcode_duration", metricManager.getStageDuration("request_confirm_qrcode"))// 二维码扫码确认耗时
            // When the original request and its extra data exist, the stage and its params are
            // also recorded there as a time point.
            viewModel.authParams.originRequest?.openExtraData?.addTimePoint(stage, stageParams)
        }
    }
}
