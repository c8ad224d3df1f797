/*
 * Base class for panel navigation destinations: each instance owns a nav view model, initialized
 * in onCreate with the destination id from its arguments, and uses a panel view model held in the
 * root fragment's store. Once the view exists, changes to the panel's current destination are fed
 * into the nav view model, and Navigate events from the nav view model are routed to the panel
 * view model with the activity as host. The fragment removes itself from its host when its
 * animation state reaches EXIT_END. Results go to the activity's fragment manager, keyed by the
 * destination id held in nav state.
 */
package com.bytedance.dreamina.ui.dialog.panel

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.ui.utils.FragmentUtils.getRootFragment
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

abstract class DreaminaNavFragment : DelegateFragment(), MviView {
    /**
     * Computed once per instance from the runtime class, so each subclass reports its own simple
     * name, both as the navigate caller and inside the log tag.
     */
    private val callerLazy by lazy {
        javaClass.simpleName
    }

    val caller: String
        get() = callerLazy

    private val logTagLazy by lazy {
        "DreaminaNavFragment-$caller"
    }

    // Shared with the other destinations through the root fragment's store
    private val panelViewModelLazy: Lazy<DreaminaPanelViewModel> =
        createViewModelLazy(DreaminaPanelViewModel::class, storeProducer = {
            getRootFragment().viewModelStore
        })

    /**
     * Resolves to this fragment itself, so the nav view model's store, factory and extras all come
     * from this fragment.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) {
        (this as Fragment)
    }

    // Scoped to this fragment
    private val navViewModelLazy: Lazy<DreaminaNavViewModel> =
        createViewModelLazy(DreaminaNavViewModel::class, storeProducer = { ownerLazy.value.viewModelStore }, factoryProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }, extrasProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })

    private val logTag: String
        get() = logTagLazy

    private val panelViewModel: DreaminaPanelViewModel
        get() = panelViewModelLazy.value

    val navViewModel: DreaminaNavViewModel
        get() = navViewModelLazy.value

    /**
     * The base class gets the first chance to consume back; only when it returns false does the
     * nav controller's f() result decide the outcome.
     */
    override fun onBackPressed(): Boolean {
        return super.onBackPressed() || findNavController().f()
    }

    open fun onInit(args: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments bundle was set, and a bundle without
        // EXTRA_DEST_ID yields 0.
        navViewModel.handleIntent(
            DreaminaNavIntent.Init(
                destId = requireArguments().getInt("EXTRA_DEST_ID"),
            )
        )
        // Publishes an empty Bundle under this destination's key at creation; a later setResult
        // call replaces any result not yet delivered.
        setResult(Bundle())
    }

    fun setResult(result: Bundle) {
        BLog.i(logTag, "[setResult] $result")
        // With no activity, before attach or after detach, the result is dropped without error.
        val parentFm = activity?.supportFragmentManager ?: return
        parentFm.setFragmentResult(
            navViewModel.getState().destId.toString(),
            result,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnTouchListener { _, event ->
            handleTouch(view, event)
        }

        BLog.i("DreaminaNavFragment", "[onViewCreated] panelViewModel:$panelViewModel")
        // Every value of the panel's current destination is forwarded, including ids of other
        // destinations, as an UpdateFocusedDestId intent.
        collectWith(panelViewModel, DreaminaPanelState::currentDestId) { currentDestId ->
            navViewModel.handleIntent(
                DreaminaNavIntent.UpdateFocusedDestId(
                    currentDestId
                )
            )
        }
        collectWith(navViewModel, DreaminaNavState::animState) { animState ->
            if (animState == AnimState.EXIT_END) {
                // Only EXIT_END triggers removal; any other animation state leaves the fragment
                // attached.
                FragmentUtils.removeFromHost(this)
            }
        }
        // Navigation requested from inside the nav view model runs through navigate below, so it
        // uses the shared panel view model and passes no result listener.
        collectEvent(navViewModel, DreaminaNavEvent.Navigate::class.java) {
            navigate(
                destId = it.destId,
                launchMode = it.launchMode,
                args = it.bundle,
                options = it.options,
                extras = it.extras,
            )
        }
    }

    fun navigate(
        destId: Int,
        launchMode: String,
        args: Bundle? = null,
        options: NavOptions? = null,
        extras: FragmentNavigator.Extras? = null,
        listener: FragmentResultListener? = null,
    ) {
        // The log line runs even when the fragment has no activity; in that case nothing
        // navigates.
        BLog.i(logTag, "[navigate] destId:$destId, args:$args")
        (activity ?: return).also {
            panelViewModel.navigate(
                host = it,
                caller = caller,
                destId = destId,
                launchMode = launchMode,
                args = args,
                options = options,
                extras = extras,
                listener = listener,
            )
        }
    }

    // Consumes all touches so they don't reach views below the panel
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    companion object
}
