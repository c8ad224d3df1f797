/*
 * Tracks which tone effect is selected, applied and pending for a list whose categories and pages
 * come from the repository, and exposes loading and selection as StateFlows. On construction it
 * takes the first category from the categories replay cache and starts that category's first load
 * on the given scope. applyEffect turns loading on and records the effect as both current and
 * pending. isEffectChanged then compares the selected effect's resourceID with the applied one.
 */
package com.ralmedor.edit.ability.audio.viewmodel

import com.ralmedor.edit.ability.audio.AudioToneRepository
import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.effect.Effect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ToneListBiz(
    private val scope: CoroutineScope,
    val model: AudioToneRepository
) {
    val effectState = MutableStateFlow<Effect?>(null)
    /**
     * -1 means nothing is selected; reset restores it.
     */
    var selectedIndex = -1
        private set
    var categoryName = "other"

    val loadingState = MutableStateFlow(true)
    val effectListStates get() = model.listStates
    val categories get() = model.categoriesFlow

    private val effectMap = mutableMapOf<String, Effect>()
    var pendingEffect: Effect? = null
        private set
    var currentEffect: Effect? = null
        private set

    fun isEffectChanged(): Boolean {
        // Both null gives false, and selecting an effect with the same resourceID as the applied
        // one also gives false.
        return effectState.value?.resourceID != currentEffect?.resourceID
    }

    fun reset() {
        loadingState.value = true

        effectState.value = null
        selectedIndex = -1
        currentEffect = null
        categoryName = "other"
    }

    init {
        // replayCache holds only already emitted values, so if nothing was emitted yet or the
        // first list is empty, the name falls back to "other" and no load is started.
        categoryName = categories.replayCache.firstOrNull()?.firstOrNull()?.key ?: "other"
        categories.replayCache.firstOrNull()?.firstOrNull()?.let { scope.launch { model.loadMore(it, true) } }
    }

    fun addEffects(initMap: Map<String, Effect>) {
        effectMap.putAll(initMap)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun selectEffect(effect: Effect?, index: Int) {
        effectState.value = effect
        selectedIndex = index
    }

    fun loadMore(category: ToneCategory, isFirst: Boolean = false) {
        scope.launch { model.loadMore(category, isFirst) }
    }

    fun applyEffect(effect: Effect, currentDraftKey: String) {
        loadingState.value = true
        effectState.value = effect
        currentEffect = effect
        pendingEffect = effect
    }
}
