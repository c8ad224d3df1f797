package com.mimenix.libeffect.repository

import com.ss.android.ugc.effectmanager.effect.model.Effect
import kotlinx.coroutines.CoroutineScope

// Coroutine body used by getEffectByIdWithCache: fetches the effect by id and caches it when found.
internal fun getEffectByIdWithCacheBlock(effectId: String): suspend CoroutineScope.() -> Unit = {
    val effect: Effect? = CommonRepositoryWrapper.fetchEffectById(effectId)
    if (effect != null) {
        // A null result is not cached, so a later call for the same id fetches again.
        CommonRepositoryWrapper.effectCache.put(effectId, effect)
    }
}
