/*
 * Keeps the state of a panel dialog and turns panel intents into state changes or one-off events.
 * An Init intent looks up a router by key: with none, the state asks for dismissal; otherwise the
 * router is stored and the navigation graph id goes into state. Update intents become nav-params
 * events unless dismissal has already been requested. Whether a downward fling may close the panel
 * is recomputed from the per-scene flags after every add or clear. navigate depends on a prior
 * successful Init, because it reads the stored router.
 */
package com.bytedance.dreamina.ui.dialog.panel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.bytedance.dreamina.utils.struct.condition.AllMatchCondition
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class DreaminaPanelViewModel: BaseMviViewModel() {
    companion object {}

    /**
     * Set only by a successful Init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var panelRouter: DreaminaPanelRouter
    /**
     * The creation-time suffix tells apart log lines from separate instances.
     */
    private val logTag = "DreaminaPanelViewModel-${System.currentTimeMillis()}"
    lateinit var flingDownCondition: AllMatchCondition

    init {
        flingDownCondition = AllMatchCondition("flingDownCloseable")
        BLog.info("DreaminaPanelViewModel", "[init] $this")
    }

    override fun createInitialState(): MviUiState = initialState()

    fun initialState(): DreaminaPanelState = DreaminaPanelState()

    override fun onCleared() {
        super.onCleared()
        BLog.info(logTag, "[onCleared] $this")
    }

    /**
     * Any intent that is not a DreaminaPanelIntent fails this cast with ClassCastException.
     */
    override fun handleIntent(intent: MviUiIntent) = handleIntent(intent as DreaminaPanelIntent)

    fun handleIntent(intent: DreaminaPanelIntent) {
        BLog.info(logTag, "[handleIntent] $intent")
        if (intent is DreaminaPanelIntent.Init) {
            val panelParams = intent.params
            val r = DreaminaPanelRouter.findRouter(panelParams.routerKey)
            if (r == null) {
                // No router for this key: the panel cannot be shown
                setState { state -> state.copy(dismissPanel = true)}
                return
            }
            panelRouter = r
            setState { state -> state.copy(graphResId = panelParams.graphResId)}
        } else if (intent is DreaminaPanelIntent.Update) {
            // Once dismissal is requested, later updates send no navigation events.
            if (currentState().dismissPanel) return
            sendEvent(DreaminaPanelEvent.OnNavParamsChanged(intent.params))
        } else if (intent is DreaminaPanelIntent.DismissPanel) {
            setState { state -> state.copy(dismissPanel = true)}
        } else if (intent is DreaminaPanelIntent.UpdateDestId) {
            setState { state -> state.copy(currentDestId = intent.destId)}
        } else if (intent is DreaminaPanelIntent.AddFlingDownCloseableFlag) {
            flingDownCondition.setFlag(intent.scene, intent.closeable)
            // The state takes the combined result over every scene flag, not the single value just
            // set.
            setState { state -> state.copy(flingDownCloseable = flingDownCondition.allFlagsTrue())}
        } else if (intent is DreaminaPanelIntent.ClearFlingDownCloseableFlag) {
            flingDownCondition.removeScene(intent.scene)
            setState { state -> state.copy(flingDownCloseable = flingDownCondition.allFlagsTrue())}
        }
    }

    fun navigate(activity: FragmentActivity, caller: String, requestCode: Int, launchMode: String, args: Bundle?, navOptions: NavOptions?, extras: FragmentNavigator.Extras?, listener: FragmentResultListener?) {
        // Passes each option through the router's builder chain, then starts it on the given
        // activity.
        panelRouter.createBuilder(caller).setRequestCode(requestCode).setLaunchMode(launchMode).setArgs(args).setNavOptions(navOptions).setExtras(extras).setResultListener(listener).start(activity)
    }
}
