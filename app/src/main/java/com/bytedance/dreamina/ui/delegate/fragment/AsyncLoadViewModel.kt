/*
 * Keeps an async-load state and turns intents into state updates or one Load event. SetLoadMode
 * copies its mode into the state, and SetHasLoaded sets hasLoaded to true, both through setState.
 * Load sends AsyncLoadEvent.Load with its caller only while hasLoaded is still false, so once
 * SetHasLoaded has been handled every later Load is dropped. createInitialState and handleIntent
 * first offer the call to PatchProxy and return early when it reports support.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class AsyncLoadViewModel : BaseMviViewModel<AsyncLoadState, AsyncLoadIntent, AsyncLoadEvent>() {

    companion object {

        // Hotfix hook; when set, a patch may take over the calls below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54931
            )
        }
    }

    /**
     * Returns what createInitialState returns, widened to MviUiState; each call builds a new
     * AsyncLoadState unless a patch supplies one.
     */
    fun initialState(): MviUiState {
        return createInitialState()
    }

    override fun createInitialState(): AsyncLoadState {
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                54932
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return proxy.result as AsyncLoadState
        }
        return AsyncLoadState()
    }

    public override fun handleIntent(uiIntent: AsyncLoadIntent) {
        val intent = uiIntent
        val proxy = if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                intent,
                this,
                changeQuickRedirect,
                false,
                54933
            )
        } else {
            null
        }
        if (proxy?.isSupported == true) {
            return
        }
        if (intent is AsyncLoadIntent.SetLoadMode) {
            setState {
                (this as AsyncLoadState).copy(loadMode = intent.mode)
            }
        } else if (intent is AsyncLoadIntent.SetHasLoaded) {
            setState {
                (this as AsyncLoadState).copy(hasLoaded = true)
            }
        } else if (intent is AsyncLoadIntent.Load && !currentState.hasLoaded) {
            // currentState is read when the Load intent is handled, so a Load handled before
            // SetHasLoaded still sends its event.
            sendEvent(AsyncLoadEvent.Load(intent.caller))
        }
    }
}
