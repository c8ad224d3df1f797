package com.ralmedor.main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.dreamina.mainapi.model.IMainViewModel
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * State of the main screen: privacy consent, splash animation and the first show of the tabs.
 */
class MainViewModel : BaseMviViewModel<MainViewModel.MainState, MainViewModel.MainIntent, MainViewModel.MainEvent>(), IMainViewModel {

    data class MainState(
        val hasPrivacyAccepted: Boolean = PrivacyManager.isPrivacyAccepted,
        val isSplashAnimFinished: Boolean = false,
        val hasFirstShow: Boolean = false,
        val lynxShownTabKeys: Set<String> = emptySet(),
    ) : MviUiState

    sealed class MainIntent : MviUiIntent {
        data class SetSplashAnimPlayState(val finished: Boolean) : MainIntent()
        object OnFirstShow : MainIntent()
        data class OnTabLynxShow(val tabKey: String) : MainIntent()
    }

    sealed class MainEvent : MviUiEvent {
        object OnFirstShow : MainEvent()
        data class OnTabLoaded(val tabKey: String) : MainEvent()
        data class OnTabDataChanged(
            val tabKey: String,
            val isReSelected: Boolean,
            val tabData: Any?,
            val tabExtra: Any?,
        ) : MainEvent()
    }

    private val privacyObserver = Observer<Boolean> { accepted -> setState { copy(hasPrivacyAccepted = accepted) } }

    init {
        PrivacyManager.addPrivacyObserver(privacyObserver)
    }

    override fun onCleared() {
        super.onCleared()
        PrivacyManager.removePrivacyObserver(privacyObserver)
    }

    // Keys of the main tabs that other pages ask to open, taken by the tab bar as clicks.
    private val clickTabs = MutableSharedFlow<String>(extraBufferCapacity = BUFFER_SIZE)

    override fun selectTab(tabKey: String) {
        clickTabs.tryEmit(tabKey)
    }

    override fun reportTab(tabKey: String): Boolean {
        sendEvent(MainEvent.OnTabLoaded(tabKey))
        return true
    }

    override fun observeTabOpened(owner: LifecycleOwner, observer: (String, String?, String?, String?) -> Unit) =
        observeSelectedTabEvent(owner) { tabKey, _, tabData, _ -> observer(tabKey, null, null, tabData?.toString()) }

    /** Calls [observer] with (tab key, reselected, tab data, tab extra) for each main tab selection while [owner] lives. */
    fun observeSelectedTabEvent(owner: LifecycleOwner, observer: (String, Boolean, Any?, Any?) -> Unit) {
        events.filterIsInstance<MainEvent.OnTabDataChanged>().resolveSubscriptionWithLifecycle(owner) {
            observer(it.tabKey, it.isReSelected, it.tabData, it.tabExtra)
        }
    }

    /** Calls [onClick] with each tab key asked for by [selectTab] while [owner] lives. */
    fun clickTabFlow(owner: LifecycleOwner, onClick: (String) -> Unit) {
        clickTabs.resolveSubscriptionWithLifecycle(owner) { onClick(it) }
    }

    override fun createInitialState(): MainState = MainState()

    fun dispatchIntent(intent: MainIntent) = setIntent(intent)

    override fun handleIntent(intent: MainIntent) {
        when (intent) {
            is MainIntent.SetSplashAnimPlayState -> setState { copy(isSplashAnimFinished = intent.finished) }
            // The tabs are shown once; later first-show calls are ignored.
            MainIntent.OnFirstShow -> if (!getCurrentState().hasFirstShow) {
                setState { copy(hasFirstShow = true) }
                sendEvent(MainEvent.OnFirstShow)
            }
            is MainIntent.OnTabLynxShow -> setState { copy(lynxShownTabKeys = lynxShownTabKeys + intent.tabKey) }
        }
    }
}
