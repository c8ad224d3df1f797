/*
 * Rebuilds settingsToggleStates from an intent that must be InputBoxIntent.UpdateConfiguration.
 * The resulting map holds exactly the toggles the new configuration lists, keyed by toggleId, and
 * drops any toggle that is no longer configured. The PatchProxy redirect is checked in the
 * constructor and in invoke, and a handled invoke returns the patch's state.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * intent is cast only inside invoke, so another InputBoxIntent subtype fails with
 * ClassCastException when invoked, not when constructed.
 */
class InputBoxViewModelHandleIntent5(private val intent: InputBoxIntent) : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85229).a) {
        }
    }

    /**
     * Example: with current states {a: on} and configured toggles a and b, where b's initialValue
     * returns true, the result is {a: on, b: true}. If that call throws, b gets false. Duplicate
     * ids keep the last toggle, as associate does.
     */
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85228)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Existing toggle states are kept; new toggles start from their initial value, false if that fails
        return state.copy(settingsToggleStates = (intent as InputBoxIntent.UpdateConfiguration).configuration.settingsToggles.associate { it.toggleId to (state.settingsToggleStates[it.toggleId] ?: InputBoxSettingsToggleUiState(runCatching { it.initialValue.invoke() }.getOrDefault(false))) })
    }
}
