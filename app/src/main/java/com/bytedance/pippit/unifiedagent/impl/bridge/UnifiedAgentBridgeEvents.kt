/*
 * Builds page events for the Lynx UI and pushes them to a native host page. Each public sender
 * wraps its fields in a {"data": {...}} envelope and hands it to deliverPageNotify. That method
 * moves work to the main thread. When a config with a binding is given, it merges the binding into
 * the data and drops the event unless the host shell claims that binding. It then finds the Lynx
 * holder from the given activity, or through the threadId registry filled by registerShellHost.
 * Pages that pass no activity can only be reached after they have registered under the threadId
 * carried in the data.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.buildBindingPayload
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentFragment
import com.lm.components.lynx.widget.ILynxKitHolder
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Native -> Lynx 页面事件发送中心：集中管理所有 global event 下发。
 */
object UnifiedAgentBridgeEvents {

    private const val TAG = "UnifiedAgentBridgeEvents"
    // threadId -> Activity 是当前全局 UA shell 页面注册表；下面很多事件需要先据此找到当前活跃的宿主页面。
    private val activeShellHosts = ConcurrentHashMap<String, WeakReference<FragmentActivity>>()

    // shell 页面出现后登记，后续 model/personalization/input 等页面事件才能找到正确宿主。
    fun registerShellHost(threadId: String, activity: FragmentActivity?) {
        // A blank threadId or a null activity is ignored without logging, so such a host can never
        // be found by threadId.
        if (threadId.isBlank() || activity == null) {
            return
        }
        // A later registration for the same threadId replaces the earlier one. The weak reference
        // keeps the registry from holding a destroyed activity alive; a collected entry is cleared
        // later by findHolderByThreadId.
        activeShellHosts[threadId] = WeakReference(activity)
        BLog.info(TAG, "register shell host threadId=$threadId host=${activity::class.java.simpleName}")
    }

    fun unregisterShellHost(
        threadId: String,
        activity: FragmentActivity?,
    ) {
        if (threadId.isBlank() || activity == null) {
            return
        }
        val current = activeShellHosts[threadId]?.get()
        // The entry is removed only if it still points at this exact activity or has already been
        // collected. If an old page unregisters after a new page registered under the same
        // threadId, the new page's entry stays in place.
        if (current === activity || current == null) {
            activeShellHosts.remove(threadId)
            BLog.info(TAG, "unregister shell host threadId=$threadId host=${activity::class.java.simpleName}")
        }
    }

    fun sendBeforeExit(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        exitAttemptId: String,
        source: String,
        reason: String?,
        runId: String?,
    ) {
        // Passes config, so the binding merge and the shell-claim check in deliverPageNotify apply
        // to this event. threadId becomes an empty string when config has none, and then it cannot
        // be used for registry lookup.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeBeforeExit",
            envelope = JSONObject()
                .put(
                    "data",
                    JSONObject()
                        .put("exitAttemptId", exitAttemptId)
                        .put("source", source)
                        .apply {
                            if (!reason.isNullOrBlank()) {
                                put("reason", reason)
                            }
                        }
                        .put("threadId", config.threadId.orEmpty())
                        .apply {
                            if (!runId.isNullOrBlank()) {
                                put("runId", runId)
                            }
                        }
                        .put("businessId", config.businessId)
                        .put("scene", config.scene)
                        .put("timestamp", System.currentTimeMillis())
                ),
            config = config,
        )
    }

    fun sendNotificationPermissionState(
        activity: FragmentActivity?,
        queryId: String,
        permissionState: String,
    ) {
        // No config is passed and the data has no threadId, so the event reaches a page only
        // through the activity argument. If that activity has no holder, the event is logged and
        // dropped.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNotificationPermissionStateChanged",
            envelope = JSONObject()
                .put(
                    "data",
                    JSONObject()
                        .put("queryID", queryId)
                        .put("permissionState", permissionState),
                ),
        )
    }

    fun sendModelCatalogChanged(
        activity: FragmentActivity?,
        snapshot: JSONObject,
    ) {
        // The caller's snapshot becomes the data object itself, without a copy. A threadId inside
        // the snapshot is the only way to fall back to the registry.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeModelCatalogChanged",
            envelope = JSONObject().put("data", snapshot),
        )
    }

    // 这里发到对应 Lynx holder，而不是全局 event hub。
    fun sendPersonalizationChanged(
        activity: FragmentActivity?,
        snapshot: JSONObject,
    ) {
        // Routes the same way as the model catalog event: no binding step, and fallback only
        // through a threadId inside the snapshot.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativePersonalizationChanged",
            envelope = JSONObject().put("data", snapshot),
        )
    }

    // 把保存动作的结果通知 Lynx。
    fun sendArtifactSaveState(
        activity: FragmentActivity?,
        actionId: String,
        artifactId: String,
        artifactType: String,
        threadId: String,
        runId: String,
        messageId: String,
        source: String,
        success: Boolean,
        errorCode: String?,
    ) {
        // No config is passed, but the threadId field lets delivery fall back to the registered
        // shell when the activity has no holder. The success flag is sent as the string "success"
        // or "failed".
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentArtifactSaveStateChanged",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("actionID", actionId)
                    .put("artifactId", artifactId)
                    .put("artifactType", artifactType)
                    .put("threadId", threadId)
                    .put("runId", runId)
                    .put("messageId", messageId)
                    .put("source", source)
                    .put("state", if (success) "success" else "failed")
                    .apply {
                        // A blank or null errorCode is omitted rather than sent as an empty value.
                        if (!errorCode.isNullOrBlank()) {
                            put("errorCode", errorCode)
                        }
                    },
            ),
        )
    }

    fun sendInputSubmitFailed(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String,
        messageId: String,
        clientMessageId: String,
        errorMessage: String,
        errorCode: String? = null,
        handledByNative: Boolean = false,
    ) {
        // The threadId used for routing is the explicit argument, not config.threadId, so the two
        // can differ.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeInputSubmitFailed",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .put("runId", runId)
                    .put("messageId", messageId)
                    .put("clientMessageId", clientMessageId)
                    .put("businessId", config.businessId)
                    .put("scene", config.scene)
                    .put("errorMessage", errorMessage)
                    .put("handledByNative", handledByNative)
                    .apply {
                        if (!errorCode.isNullOrBlank()) {
                            put("errorCode", errorCode)
                            // The same code is written under both a camelCase key and a snake_case
                            // key, so readers of either spelling get it.
                            put("error_code", errorCode)
                        }
                    },
            ),
            config = config,
        )
    }

    fun sendInputConfirm(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String,
        messageId: String,
        clientMessageId: String,
        text: String,
        attachmentCount: Int,
        isRewrite: Boolean,
        content: JSONArray,
    ) {
        // Marks the user message as optimistic and stamps role "user". The content array passes
        // through the payload normalizer before it goes to Lynx.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeInputConfirm",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .put("runId", runId)
                    .put("messageId", messageId)
                    .put("clientMessageId", clientMessageId)
                    .put("role", "user")
                    .put("businessId", config.businessId)
                    .put("scene", config.scene)
                    .put("text", text)
                    .put("attachmentCount", attachmentCount)
                    .put("isRewrite", isRewrite)
                    .put("content", UnifiedAgentLynxPayloadNormalizer.normalizeArray(content))
                    .put("isOptimistic", true),
            ),
            config = config,
        )
    }

    fun sendInputConfirmMessage(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String,
        messageId: String,
        message: JSONObject,
    ) {
        // 复制一份 message，不改动调用方持有的对象。
        val data = JSONObject(message.toString())
            .put("threadId", threadId)
            .put("runId", runId)
            .put("messageId", messageId)
        // A caller-supplied clientMessageId or role is kept. When one is missing, clientMessageId
        // falls back to messageId and role to "user". For example, a message with role "assistant"
        // keeps that role. threadId, runId, messageId, businessId and scene always overwrite the
        // message's values.
        if (!data.has("clientMessageId")) {
            data.put("clientMessageId", messageId)
        }
        if (!data.has("role")) {
            data.put("role", "user")
        }
        // Content that is missing or not an array becomes an empty array before normalizing, so
        // Lynx always receives an array.
        data.put("businessId", config.businessId)
            .put("scene", config.scene)
            .put("content", UnifiedAgentLynxPayloadNormalizer.normalizeArray(data.optJSONArray("content") ?: JSONArray()))
            .put("isOptimistic", true)
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeInputConfirm",
            envelope = JSONObject().put("data", data),
            config = config,
        )
    }

    fun sendRunCancelConfirm(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String,
        messageId: String?,
        requestId: String?,
        commerceReturnStatus: Int?,
    ) {
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeRunCancelConfirm",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .put("runId", runId)
                    .apply {
                        // Only null is checked here, unlike the blank checks used for requestId
                        // and elsewhere, so an empty messageId is still sent.
                        if (messageId != null) {
                            put("messageId", messageId)
                        }
                    }
                    .put("action", "run:cancel")
                    .put("status", "canceled")
                    .put("state", 5)
                    .apply {
                        // commerceReturnStatus is omitted when null, so zero is still sent as a
                        // real value.
                        if (commerceReturnStatus != null) {
                            put("commerceReturnStatus", commerceReturnStatus)
                        }
                        if (!requestId.isNullOrBlank()) {
                            put("requestId", requestId)
                        }
                    }
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    fun sendRunCancelFailed(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String?,
        runId: String?,
        messageId: String?,
        requestId: String?,
        errorMessage: String,
        errorCode: String? = null,
        handledByNative: Boolean = false,
    ) {
        // Shares its payload layout with submit failures through sendRunActionResult; only the
        // event key and action string differ.
        sendRunActionResult(
            activity = activity,
            eventKey = "onUnifiedAgentNativeRunCancelFailed",
            action = "run:cancel",
            config = config,
            threadId = threadId,
            runId = runId,
            messageId = messageId,
            requestId = requestId,
            errorMessage = errorMessage,
            errorCode = errorCode,
            handledByNative = handledByNative,
        )
    }

    fun sendRunSubmitFailed(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String?,
        runId: String?,
        messageId: String?,
        requestId: String?,
        errorMessage: String,
        errorCode: String? = null,
        handledByNative: Boolean = false,
    ) {
        // Same builder as the cancel failure, tagged with action "run:submit".
        sendRunActionResult(
            activity = activity,
            eventKey = "onUnifiedAgentNativeRunSubmitFailed",
            action = "run:submit",
            config = config,
            threadId = threadId,
            runId = runId,
            messageId = messageId,
            requestId = requestId,
            errorMessage = errorMessage,
            errorCode = errorCode,
            handledByNative = handledByNative,
        )
    }

    /** Asks the page to start a new session for its thread, as after a repeated or empty submit. */
    fun sendNewSessionRequest(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
    ) {
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeNewSessionRequest",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .apply {
                        // Without a threadId in config, the data carries none, so this request
                        // reaches a page only through the activity argument.
                        if (!config.threadId.isNullOrBlank()) {
                            put("threadId", config.threadId)
                        }
                    }
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    fun sendRunSubmitSuccess(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String,
        messageId: String?,
        requestId: String?,
        stagePayload: String,
        resultPayload: JSONObject,
    ) {
        // The stage is sent as the raw string it arrived as, while the result is nested as an
        // object. Blank messageId and requestId are left out.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeRunSubmitSuccess",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .put("runId", runId)
                    .apply {
                        if (!messageId.isNullOrBlank()) {
                            put("messageId", messageId)
                        }
                        if (!requestId.isNullOrBlank()) {
                            put("requestId", requestId)
                        }
                    }
                    .put("action", "run:submit")
                    .put("status", "success")
                    .put("stage", stagePayload)
                    .put("result", resultPayload)
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    /** A cancel that found the run already ended: reported with the server's message, not as a failure. */
    fun sendRunCancelAlreadyFinished(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String?,
        messageId: String?,
        requestId: String?,
        errorMessage: String,
    ) {
        // Only threadId is required here; the other ids are added only when non-blank.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeRunCancelAlreadyFinished",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .apply {
                        if (!runId.isNullOrBlank()) {
                            put("runId", runId)
                        }
                        if (!messageId.isNullOrBlank()) {
                            put("messageId", messageId)
                        }
                        if (!requestId.isNullOrBlank()) {
                            put("requestId", requestId)
                        }
                    }
                    .put("action", "run:cancel")
                    .put("status", "already_finished")
                    .put("errorMessage", errorMessage)
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    /** Tells the page its thread list changed, with why, and the thread's new title when it has one. */
    fun sendThreadListChanged(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        agentName: String,
        reason: String,
        title: String?,
    ) {
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeThreadListChanged",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .put("agentName", agentName)
                    .put("reason", reason)
                    .apply {
                        if (!title.isNullOrBlank()) {
                            put("title", title)
                        }
                    }
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    /**
     * Builds every run failure with all ids optional. It adds only the non-blank ones, so a
     * failure that happens before a run exists still carries the action and error text.
     */
    private fun sendRunActionResult(
        activity: FragmentActivity?,
        eventKey: String,
        action: String,
        config: UnifiedAgentPageConfig,
        threadId: String?,
        runId: String?,
        messageId: String?,
        requestId: String?,
        errorMessage: String,
        errorCode: String?,
        handledByNative: Boolean,
    ) {
        deliverPageNotify(
            activity = activity,
            eventKey = eventKey,
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .apply {
                        if (!threadId.isNullOrBlank()) {
                            put("threadId", threadId)
                        }
                        if (!runId.isNullOrBlank()) {
                            put("runId", runId)
                        }
                        if (!messageId.isNullOrBlank()) {
                            put("messageId", messageId)
                        }
                        if (!requestId.isNullOrBlank()) {
                            put("requestId", requestId)
                        }
                    }
                    .put("action", action)
                    .put("errorMessage", errorMessage)
                    .put("handledByNative", handledByNative)
                    .apply {
                        if (!errorCode.isNullOrBlank()) {
                            put("errorCode", errorCode)
                            put("error_code", errorCode)
                        }
                    }
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    fun sendRunSettlementChanged(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        threadId: String,
        runId: String,
        commerceReturnStatus: Int?,
    ) {
        // commerceReturnStatus is added only when non-null, while the other fields are always
        // present.
        deliverPageNotify(
            activity = activity,
            eventKey = "onUnifiedAgentNativeRunSettlementChanged",
            envelope = JSONObject().put(
                "data",
                JSONObject()
                    .put("threadId", threadId)
                    .put("runId", runId)
                    .put("state", 5)
                    .apply {
                        if (commerceReturnStatus != null) {
                            put("commerceReturnStatus", commerceReturnStatus)
                        }
                    }
                    .put("businessId", config.businessId)
                    .put("scene", config.scene),
            ),
            config = config,
        )
    }

    // 真正的 “push event 到 Lynx” 最终落点。尽量绑定到正确宿主，避免事件串场。
    private fun deliverPageNotify(
        activity: FragmentActivity?,
        eventKey: String,
        envelope: JSONObject,
        config: UnifiedAgentPageConfig? = null,
    ) {
        // Calls from any other thread, including one with no Looper, are reposted to the main
        // thread with the same arguments. The caller therefore returns before the event is sent,
        // and envelope changes made after the call can still show up in what is sent.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                deliverPageNotify(
                    activity = activity,
                    eventKey = eventKey,
                    envelope = envelope,
                    config = config,
                )
            }
            return
        }
        if (config != null) {
            // A config that yields no binding skips both the merge and the claim check, so
            // delivery goes straight to holder lookup.
            val binding = config.buildBindingPayload()
            if (binding != null) {
                // An envelope without a data object is dropped here without logging.
                val payload = envelope.optJSONObject("data") ?: return
                // Each binding key is copied to the top level of data, overwriting a same-named
                // field the sender built, and the whole binding is also nested under "context". A
                // binding with keys a and b yields data.a, data.b and data.context {a, b}.
                binding.keys().forEach { key ->
                    payload.put(key, binding.get(key))
                }
                payload.put("context", binding)
                // The given activity wins. Only when it is null is the registry consulted by
                // config.threadId, and that entry is not checked for finishing here.
                val boundActivity = activity ?: config.threadId
                    ?.let(activeShellHosts::get)
                    ?.get()

                val shell = boundActivity as? UnifiedAgentActivity

                // 只有宿主 shell 认领该绑定时才继续派发。
                if (shell?.getUnifiedAgentFragment()?.isCanvasProjectPayload(binding) != true) {
                    return
                }
            }
        }

        // threadId is read after the binding merge, so a binding threadId key takes part in the
        // registry fallback. A missing value becomes empty and disables that fallback.
        val threadId = envelope.optJSONObject("data")?.optString("threadId").orEmpty()
        val activityHolder = findHolderByActivity(activity)
        val holder = activityHolder
            ?: findHolderByThreadId(threadId)
        if (holder == null) {
            val hostName = activity?.javaClass?.simpleName.orEmpty()
            BLog.warn(TAG, "deliverPageNotify skipped: no lynx holder event=$eventKey threadId=$threadId host=$hostName")
            return
        }
        // Logged so that deliveries reaching the page only through the registry stand out from
        // direct ones.
        if (activityHolder == null) {
            BLog.info(TAG, "deliverPageNotify fallback to shell host event=$eventKey threadId=$threadId")
        }
        // The whole envelope, including the "data" wrapper, is sent, not just the inner object.
        holder.sendGlobalEvent(eventKey, envelope)
    }

    // 按 threadId 从 shell 注册表查找宿主；宿主已失效时顺便清理登记。
    private fun findHolderByThreadId(threadId: String): ILynxKitHolder? {
        // Blank ids return early, leaving the registry untouched.
        if (threadId.isBlank()) return null
        val host = activeShellHosts[threadId]?.get()
        // A collected, finishing or destroyed host has its entry removed during lookup, so stale
        // registrations are cleaned only when an event tries to use them.
        if (host == null || host.isFinishing || host.isDestroyed) {
            activeShellHosts.remove(threadId)
            return null
        }
        return findHolderByActivity(host)
    }

    private fun findHolderByActivity(activity: FragmentActivity?): ILynxKitHolder? {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return null
        // UnifiedAgentActivity hosts use their own fragment getter. If that returns null, or for
        // any other activity, the fragment in the f_content container is tried. Either way the
        // Lynx view must be a DelegateFragment in f_product_lynx, or no holder is found.
        val fragment = (activity as? UnifiedAgentActivity)?.getUnifiedAgentFragment()
            ?: activity.supportFragmentManager.findFragmentById(R.id.f_content) as? UnifiedAgentFragment
            ?: return null
        val delegateFragment = fragment.childFragmentManager.findFragmentById(R.id.f_product_lynx) as? DelegateFragment
            ?: return null
        // The holder comes from the first LynxApi service the Broker returns, resolved on each
        // lookup rather than cached.
        val lynxApi = Broker.get().with(LynxApi::class.java).first() as LynxApi
        return lynxApi.getLynxKitHolder(delegateFragment)
    }
}
