package com.mimenix.effectplatform

import com.ss.android.ugc.effectmanager.EffectManager
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.loki.getCategoryIdEx
import com.mimenix.effectplatform.loki.getCategoryNameEx
import com.mimenix.effectplatform.loki.getOrder
import com.mimenix.log.BLog
import dagger.Lazy
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The effect platform's own (loki) effects: fetches and downloads go through the EffectManager
 * handed in by initEffectManager.
 */
object DefaultEffectManager {
    private const val TAG = "DefaultEffectManager"

    private lateinit var manager: Lazy<EffectManager>

    /** The manager as the extension functions read it; the same one getEffectManager returns. */
    @get:JvmName("effectManagerLazy")
    val effectManager: Lazy<EffectManager>
        get() = manager

    fun initEffectManager(manager: Lazy<EffectManager>) {
        this.manager = manager
    }

    fun getEffectManager(): Lazy<EffectManager> = manager

    fun isEffectDownloaded(effect: Effect): Boolean = manager.get().isEffectDownloaded(effect)

    fun fetchEffect2(effect: Effect, listener: IFetchEffectListener) {
        manager.get().fetchEffect(effect, listener)
    }

    /**
     * The effects of [effectIds]; with checkCache only those already downloaded. Null when the
     * fetch fails.
     */
    suspend fun fetchEffectList2(
        effectIds: List<String>,
        scene: String,
        checkCache: Boolean,
        fetch2: Boolean,
    ): List<Effect>? {
        val effects = fetchEffects(effectIds, !checkCache, mapOf("panel" to scene)) ?: return null
        return if (checkCache) effects.filter { isEffectDownloaded(it) } else effects
    }

    /**
     * The effects of [effectIds] on [resId]'s panel as template effects, with 0 and the list, or
     * the error code and null when the fetch fails.
     */
    suspend fun fetchEffectByResourceId(
        resId: String,
        effectIds: List<String>,
        download: Boolean,
    ): Pair<Int, List<TemplateEffect>?> = fetchEffectByResourceIds(download, resId, effectIds)

    suspend fun fetchEffectByResourceIds(
        download: Boolean,
        resId: String,
        effectIds: List<String>,
    ): Pair<Int, List<TemplateEffect>?> {
        var errorCode = -1
        val effects = fetchEffects(effectIds, download, mapOf("panel" to resId)) { errorCode = it.errorCode }
            ?: return errorCode to null
        return 0 to effects.map {
            TemplateEffect(
                it.effectId,
                it.resourceId,
                it.unzipPath,
                it.devicePlatform,
                it.name,
                it.getCategoryIdEx(),
                it.getCategoryNameEx(),
                it.getOrder()
            )
        }
    }

    private suspend fun fetchEffects(
        effectIds: List<String>,
        download: Boolean,
        extra: Map<String, String>,
        onError: (ExceptionResult) -> Unit = {},
    ): List<Effect>? {
        if (effectIds.isEmpty()) return emptyList()
        return suspendCancellableCoroutine { continuation ->
            manager.get().fetchEffectList(effectIds, download, extra, object : IFetchEffectListListener {
                override fun onSuccess(response: List<Effect>) {
                    if (continuation.isActive) continuation.resume(response)
                }

                override fun onFail(exceptionResult: ExceptionResult) {
                    BLog.logThrowableWithMessage(TAG, "fetchEffectList error", exceptionResult.exception ?: Exception())
                    onError(exceptionResult)
                    if (continuation.isActive) continuation.resume(null)
                }
            })
        }
    }
}
