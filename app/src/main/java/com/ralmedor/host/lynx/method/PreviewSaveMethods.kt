/*
 * Connects four Lynx method names to the preview-save task tracker. They query a save task's
 * status with its display texts, run a share action for a saved artifact, and record that the
 * success prompt was consumed or the publish page closed. invokeMethod checks a settings flag read
 * once at construction, then hands each known name to safeExecute on a worker or main thread.
 * Status and share read the task token only from "token", while the mark and close calls resolve
 * it through getSaveTaskToken. Each handler replies with a "data" object holding a status and an
 * optional error_message.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfigSettings
import com.bytedance.dreamina.settings.ug.getAwemeTimeout
import com.bytedance.dreamina.settings.ug.getSaveMessage
import com.bytedance.dreamina.settings.ug.getShareMessage
import com.bytedance.dreamina.settings.ug.getShareTitle
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactSaveActionRegistry
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.ugc.PreviewSaveShareActionAcquireResult
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.UploadStatus
import java.lang.ref.WeakReference

class PreviewSaveMethods(
    activity: FragmentActivity? = null,
) : BaseMultiMethod() {

    /**
     * A WeakReference does not keep the activity from being collected, so shareSavedResult must
     * check that it is still present and not finishing or destroyed.
     */
    private var activityRef: WeakReference<FragmentActivity>

    companion object : MethodNamesProvider {
        // These names must match the branches in invokeMethod. A listed name without a branch
        // would get no callback.
        override fun getMethodNames(): List<String> {
            return listOf(
                "pippit.queryPreviewSaveStatus",
                "pippit.sharePreviewSavedResult",
                "pippit.markPreviewSavePublishSuccess",
                "pippit.notifyPreviewSavePublishPageDidClose",
            )
        }

        /**
         * 依次读取 token、saveTaskToken、save_task_token；都没有时通过 saveActionID / save_action_id 查找保存任务 token。
         */
        fun getSaveTaskToken(params: ReadableMap): String? {
            // The first key with a non-blank value wins. For example, {token: "  ", saveTaskToken:
            // "abc"} yields "abc", because the blank token trims to empty and becomes null. A save
            // action ID is only looked up in the registry when none of the three token keys gives
            // a value.
            return readTrimmedString(params, "token")
                ?: readTrimmedString(params, "saveTaskToken")
                ?: readTrimmedString(params, "save_task_token")
                ?: (readTrimmedString(params, "saveActionID")
                    ?: readTrimmedString(params, "save_action_id"))
                    ?.let(UnifiedAgentArtifactSaveActionRegistry::getSaveTaskToken)
        }

        // Returns null when the key is absent, when getString throws (for example on a non-string
        // value), or when the trimmed value is empty.
        private fun readTrimmedString(params: ReadableMap, key: String): String? {
            if (!params.hasKey(key)) return null
            return runCatching { params.getString(key) }
                .getOrNull()
                ?.trim()
                ?.takeIf(String::isNotEmpty)
        }
    }

    init {
        this.activityRef = WeakReference(activity)
    }

    /**
     * Read only once per instance, so a later change to the setting does not affect an instance
     * that already exists.
     */
    private var enabled2 = PippitPreviewSavePublishAbSettings.isSaveAndPublish()

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // A disabled feature still answers in the normal reply shape, using the FAIL status value,
        // so the caller can treat it as a failure.
        if (!enabled2) {
            BaseMethod.invokeCallback(callback, json {
                put("data", json {
                    put("status", UploadStatus.FAIL.value)
                    put("error_message", "feature disabled")
                })
            })
            return
        }
        // A name not matched here falls through without any callback being invoked.
        when (methodName) {
            "pippit.queryPreviewSaveStatus" -> safeExecute(CallOn.WORKER, callback) {
                queryStatus(params, callback)
            }

            "pippit.sharePreviewSavedResult" -> safeExecute(CallOn.MAIN, callback) {
                shareSavedResult(params, callback)
            }

            "pippit.markPreviewSavePublishSuccess" -> safeExecute(
                CallOn.WORKER,
                callback
            ) {
                markSavePublishSuccess(params, callback)
            }

            "pippit.notifyPreviewSavePublishPageDidClose" -> safeExecute(
                CallOn.WORKER,
                callback
            ) {
                notifySavePublishPageDidClose(params, callback)
            }
        }
    }

    /**
     * Same rules as the companion helper. queryStatus and shareSavedResult use it with only the
     * "token" key, so they do not accept the alternate keys or save action IDs.
     */
    private fun readTrimmedString(params: ReadableMap, key: String): String? {
        if (!params.hasKey(key)) return null
        return runCatching { params.getString(key) }
            .getOrNull()
            ?.trim()
            ?.takeIf(String::isNotEmpty)
    }

    /**
     * 查询预览页保存作品任务的状态。
     */
    fun queryStatus(params: ReadableMap, callback: Callback) {
        val token = readTrimmedString(params, "token")
        // With no token there is no lookup, and status stays null.
        val status = token?.let(PreviewSaveTaskStatusManager::getTaskStatus)
        val awemeConfig = runCatching {
            obtainConfig(PippitShareAwemeConfigSettings::class)
        }.getOrNull()

        BaseMethod.invokeCallback(callback, json {
            put("data", json {
                // An unknown or missing task reports FAIL.
                put("status", status?.status?.value ?: UploadStatus.FAIL.value)
                if (status?.status == UploadStatus.PROGRESSING) {
                    // Progress is clamped and scaled to a fraction, so 45 becomes 0.45 and 150
                    // becomes 1.0.
                    put("progress", status.progress.coerceIn(0, 100) / 100.0)
                }
                put(
                    "timeout_ms",
                    awemeConfig?.getAwemeTimeout() ?: 180000L
                )
                // The checks are ordered. A FAIL task gets the user-facing retry message.
                // Otherwise a missing token reports "invalid token" and an unknown task reports
                // "task not found". Progressing and successful tasks carry no message.
                val errorMessage = when {
                    status?.status == UploadStatus.FAIL -> "作品保存失败，请稍后重试"
                    token == null -> "invalid token"
                    status == null -> "task not found"
                    else -> null
                }
                if (errorMessage != null) {
                    put("error_message", errorMessage)
                }
                // The success texts are sent only for SUCCESS, each falling back to a built-in
                // string when the config lacks it.
                if (status?.status == UploadStatus.SUCCESS) {
                    put(
                        "success_title",
                        awemeConfig?.getSaveMessage() ?: "保存成功！"
                    )
                    put(
                        "success_subtitle",
                        awemeConfig?.getShareMessage() ?: "分享至抖音让更多人看到吧～"
                    )
                    put(
                        "success_button",
                        awemeConfig?.getShareTitle() ?: "分享至抖音"
                    )
                }
            })
        })
    }

    /**
     * 通知保存发布页已关闭。
     */
    fun notifySavePublishPageDidClose(params: ReadableMap, callback: Callback) {
        val token = getSaveTaskToken(params)
        if (token != null) {
            // The hint is emitted only when a token resolves. The reply reports success either
            // way.
            PreviewSaveTaskStatusManager.emitHint(token)
        }
        BaseMethod.invokeCallback(callback, json {
            put("data", json {
                put("status", "success")
            })
        })
    }

    fun markSavePublishSuccess(params: ReadableMap, callback: Callback) {
        val token = getSaveTaskToken(params)
        if (token != null) {
            // Like the close notification, this answers success even when no token could be
            // resolved.
            PreviewSaveTaskStatusManager.markSuccessPromptConsumed(token)
        }
        BaseMethod.invokeCallback(callback, json {
            put("data", json {
                put("status", "success")
            })
        })
    }

    fun shareSavedResult(params: ReadableMap, callback: Callback) {
        val token = readTrimmedString(params, "token")
        if (token == null) {
            finishShare(callback, status = "fail", errorMessage = "invalid token")
            return
        }

        val activity = activityRef.get()
        // Sharing needs a live activity, so a collected, finishing or destroyed one fails fast.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            finishShare(callback, status = "fail", errorMessage = "activity unavailable")
            return
        }

        // The manager either rejects the share with a message or hands back an action and its
        // artifact.
        when (val acquireResult = PreviewSaveTaskStatusManager.acquireShareAction(token)) {
            is PreviewSaveShareActionAcquireResult.Rejected -> {
                finishShare(callback, status = "fail", errorMessage = acquireResult.getErrorMessage())
            }
            is PreviewSaveShareActionAcquireResult.Ready -> {
                // runCatching catches only exceptions thrown while share is called. Both that
                // failure path and the share completion callback mark the action consumed before
                // replying.
                runCatching {
                    acquireResult.getAction().share(
                        activity = activity,
                        artifact = acquireResult.getArtifact(),
                    ) { result ->
                        PreviewSaveTaskStatusManager.markShareActionConsumed(token)
                        finishShare(
                            callback,
                            status = result.getStatus(),
                            errorMessage = result.getErrorMessage(),
                        )
                    }
                }.onFailure { throwable ->
                    PreviewSaveTaskStatusManager.markShareActionConsumed(token)
                    finishShare(
                        callback,
                        status = "fail",
                        errorMessage = throwable.message ?: "share failed",
                    )
                }
            }
        }
    }

    private fun finishShare(callback: Callback, status: String, errorMessage: String?) {
        BaseMethod.invokeCallback(callback, json {
            put("data", json {
                put("status", status)
                // Null or blank messages are left out, so a successful share result without a
                // message sends only its status.
                if (!errorMessage.isNullOrBlank()) {
                    put("error_message", errorMessage)
                }
            })
        })
    }

    /**
     * Left empty. This class routes calls by the methodName passed to invokeMethod.
     */
    override fun onNameSet(methodName: String) {
    }
}
