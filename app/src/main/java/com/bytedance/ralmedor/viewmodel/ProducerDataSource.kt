/*
 * Holds producer data and image state in StateFlows and turns activity events (option clicks,
 * value interactions, publisher links, trim-video requests) into emitted actions or dispatcher
 * calls. Most methods read the "caller_id" and "jsb_id" intent extras and stamp them on what they
 * emit, so a collector can match it to an activity through isCallerOf or isCallerOfInteraction.
 * Trim-video handlers are registered under the activity's own callerId and unregistered when its
 * lifecycle is destroyed. dispatchTrimVideo passes the caller_id extra, the material id and the
 * params to the same dispatcher.
 */
package com.bytedance.ralmedor.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Intent
import com.mimenix.core.ext.openSchema
import org.json.JSONObject

class ProducerDataSource {

    /**
     * One dispatcher per data source, so handlers registered through this instance are only
     * reachable through this instance's dispatchTrimVideo.
     */
    private var trimVideoDispatcher: ProducerTrimVideoDispatcher = ProducerTrimVideoDispatcher()

    lateinit var dataFlow: MutableStateFlow<ProducerData>
        private set

    /**
     * Same flow object as dataFlow, so collectors of either see every write.
     */
    val producerData: MutableStateFlow<ProducerData>
        get() = dataFlow

    fun getProducerFlow(): MutableStateFlow<ProducerData> = dataFlow

    lateinit var imageFlow: MutableStateFlow<ProducerImage>
        private set

    /**
     * As a StateFlow, assigning a value equal to the current one does not notify collectors, so
     * repeating an identical action is not delivered again.
     */
    lateinit var imageActionFlow: MutableStateFlow<ProducerImageAction>
        private set

    lateinit var interactionFlow: MutableSharedFlow<ProducerImageValueInteraction>
        private set

    init {
        dataFlow = MutableStateFlow(ProducerData(emptyList()))
        imageFlow = MutableStateFlow(ProducerImage(emptyList(), 0))
        imageActionFlow = MutableStateFlow(ProducerImageAction.PreviewState("", "", 0))
        // No replay and 16 extra slots: tryEmit fails only when subscribers already have 16
        // undelivered values pending; with no subscribers the value is dropped and tryEmit still
        // returns true.
        interactionFlow = MutableSharedFlow(extraBufferCapacity = 16)
    }

    fun setProducerData(producer: ProducerData) {
        dataFlow.value = producer
    }

    fun updateProducerData(producer: ProducerData) {
        dataFlow.value = producer
    }

    fun setProducerImage(producerImage: ProducerImage) {
        imageFlow.value = producerImage
    }

    fun updateProducerImage(producer: ProducerImage) {
        imageFlow.value = producer
    }

    fun updatePreviewState(activity: FragmentActivity, state: Int) {
        // Unlike emitValueInteraction and handleImageAction, a missing caller_id extra falls back
        // to this activity's own callerId instead of failing.
        val callerId = activity.intent.getStringExtra("caller_id") ?: activity.callerId
        val jsbId = activity.intent.getStringExtra("jsb_id") ?: ""
        imageActionFlow.value = ProducerImageAction.PreviewState(
            callerId = callerId,
            jsbId = jsbId,
            state = state
        )
    }

    fun registerNativeTrimVideoHandler(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        handler: suspend (String, Map<String, Any?>) -> ProducerTrimVideoDispatcher.Result
    ) {
        val lifecycle = lifecycleOwner.lifecycle
        // A destroyed owner never registers, because its onDestroy would not run again to
        // unregister.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val callerId = activity.callerId
        // The readiness check runs on every dispatch, not at registration, so a finishing or
        // destroyed activity answers with a failure result without calling the handler.
        val unregister = trimVideoDispatcher.register(callerId) { materialId, behaviorParams ->
            val isOwnerReady = !activity.isFinishing &&
                    !activity.isDestroyed &&
                    lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
            if (!isOwnerReady) {
                return@register ProducerTrimVideoDispatcher.Result(false)
            }
            // Running in the owner's lifecycleScope cancels the handler when the owner is
            // destroyed; Main.immediate avoids a redispatch when already on the main thread.
            val deferred = lifecycleOwner.lifecycleScope.async(Dispatchers.Main.immediate) {
                handler(materialId, behaviorParams)
            }
            try {
                deferred.await()
            } catch (cancellation: CancellationException) {
                // Rethrows if the calling coroutine itself was cancelled; otherwise reports failure
                coroutineContext.ensureActive()
                ProducerTrimVideoDispatcher.Result(false)
            } finally {
                // Cancels the handler if the awaiting coroutine is cancelled first; after
                // completion the call has no effect.
                deferred.cancel()
            }
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the observer after unregistering keeps it from being held by the
                // lifecycle any longer.
                unregister()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun handleAgentImageAction(activity: FragmentActivity, producer: ProducerImageInfo, action: String): Boolean {
        // Anything that is not an AgentImageInfo, or has a blank materialId, is rejected before
        // any extras are read.
        val materialId = (producer as? AgentImageInfo)?.materialId.orEmpty()
        if (materialId.isBlank()) return false
        return emitValueInteraction(activity, materialId, action)
    }

    fun emitValueInteraction(activity: FragmentActivity, materialId: String, action: String): Boolean {
        val callerId = activity.intent.getStringExtra("caller_id")
            ?: run {
                BLog.d("CommonMethod", "onImagePreviewValueInteraction callerId is null")
                return false
            }
        val jsbId = activity.intent.getStringExtra("jsb_id") ?: ""
        // System.nanoTime gives repeated identical interactions different interactionId values;
        // the Boolean is the tryEmit result.
        return interactionFlow.tryEmit(
            ProducerImageValueInteraction(
                callerId = callerId,
                jsbId = jsbId,
                materialId = materialId,
                action = action,
                interactionId = System.nanoTime()
            )
        )
    }

    /**
     * Opens the producer's publisher link; the event of the click that led here ("post",
     * "download_and_post", "share") goes on the route as "event". A blank link opens nothing.
     */
    fun handlePublisherLink(activity: FragmentActivity, link: String, event: String): Boolean {
        if (link.isBlank()) return false
        BLog.i("ProducerDataSource", "handlePublisherLink: event=$event")
        // The route receives a JSONObject with the single key "event"; the result is whatever
        // openSchema reports.
        return openSchema(activity, link, params = JSONObject().put("event", event))
    }

    /**
     * True for zero items as well as one.
     */
    fun hasSingleImage(): Boolean = imageFlow.value.items.size <= 1

    suspend fun dispatchTrimVideo(
        activity: FragmentActivity,
        materialId: String,
        behaviorParams: Map<String, Any?>
    ): ProducerTrimVideoDispatcher.Result {
        // A missing or blank caller_id yields a failure result without reaching the dispatcher.
        val callerId = activity.intent.getStringExtra("caller_id")?.takeIf { it.isNotBlank() }
            ?: return ProducerTrimVideoDispatcher.Result(false)
        val jsbId = activity.intent.getStringExtra("jsb_id")
        // Any non-blank jsb_id also fails, so only requests without a jsb_id are dispatched.
        if (!jsbId.isNullOrBlank()) {
            return ProducerTrimVideoDispatcher.Result(false)
        }
        return trimVideoDispatcher.dispatch(callerId, materialId, behaviorParams)
    }

    fun handleImageAction(
        activity: FragmentActivity,
        materialId: String,
        option: AgentImageInfo.Action,
        extra: Map<String, Any?>
    ): Boolean {
        // "add_to_asset" skips the caller_id check and never touches imageActionFlow.
        if (option.key == "add_to_asset") {
            return ProducerArchiveActionDispatcher.dispatch(activity, materialId)
        }
        val callerId = activity.intent.getStringExtra("caller_id")
            ?: run {
                BLog.d("CommonMethod", "onImagePreviewAction callerId is null")
                return false
            }
        val jsbId = activity.intent.getStringExtra("jsb_id") ?: ""
        imageActionFlow.value = ProducerImageAction.ClickOption(
            callerId = callerId,
            jsbId = jsbId,
            materialId = materialId,
            option = option,
            extra = extra
        )
        return true
    }
}

internal val FragmentActivity.callerId: String
    get() {
        // Two instances of the same class, e.g. "ProducerActivity_101" and "ProducerActivity_202",
        // differ only by hashCode.
        return "${this::class.java.simpleName}_${hashCode()}"
    }

/**
 * Uses the same key that the methods above read back with getStringExtra.
 */
internal fun Intent.putJsbId(jsbId: String): Intent {
    return putExtra(KEY_JSB_ID, jsbId)
}

internal fun Intent.putCallerId(activity: FragmentActivity) {
    putExtra(KEY_CALLER_ID, activity.callerId)
}

/**
 * A null activity gives null, which never equals the non-null callerId, so the result is false.
 */
internal fun FragmentActivity?.isCallerOf(action: ProducerImageAction): Boolean {
    return this?.callerId == action.callerId
}

internal fun FragmentActivity?.isCallerOfInteraction(action: ProducerImageValueInteraction): Boolean {
    return this?.callerId == action.callerId
}

private const val KEY_JSB_ID = "jsb_id"

private const val KEY_CALLER_ID = "caller_id"
