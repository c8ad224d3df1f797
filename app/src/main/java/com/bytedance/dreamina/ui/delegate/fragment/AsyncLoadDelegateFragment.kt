/*
 * Defers a fragment's content loading according to a LoadMode from its arguments. onCreate stores
 * the mode in the view model. onViewCreated then loads at once, after a coroutine delay, or on a
 * Load event, and onResume also tries to load. Every path goes through loadIfNeeded, which checks
 * the hasLoaded flag and the lifecycle before calling onLoad, so a successful load is not
 * repeated.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.mimenix.core.ext.getExtra
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AsyncLoadDelegateFragment : DelegateFragment(), MviView {
    private val logTag =
        "AsyncLoad-${this::class.java.simpleName}"
    val viewModel: AsyncLoadViewModel by viewModels()

    // Asks every async-load delegate to load; returns whether the fragment counts as loaded.
    open fun onLoad(caller: String): Boolean {
        // Delegates that are not BaseAsyncLoadDelegate are skipped by the safe cast.
        forEachDelegate { (this as? BaseAsyncLoadDelegate)?.onPreload() }
        return true
    }

    fun loadIfNeeded(caller: String) {
        if (viewModel.currentState.hasLoaded) return
        // A fragment that is still INITIALIZED or already DESTROYED only logs a warning here, for
        // example when a late delayed or notified call arrives.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            BLog.warn(logTag, "caller = $caller, trigger load but it's not in a valid state")
            return
        }
        // When onLoad returns false, hasLoaded stays unset, so the next caller tries again.
        if (onLoad(caller)) {
            viewModel.handleIntent(AsyncLoadIntent.SetHasLoaded)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LOAD_MODE may sit directly in the arguments or in one of their nested bundles
        val mode = arguments?.let { args ->
            args.getExtra("LOAD_MODE") as? LoadMode
                ?: args.keySet().firstNotNullOfOrNull { key ->
                    (args.get(key) as? Bundle)?.getExtra("LOAD_MODE") as? LoadMode
                }
        } ?: LoadMode.Immediately
        // With no LOAD_MODE found at either level, the mode defaults to Immediately.
        viewModel.handleIntent(AsyncLoadIntent.SetLoadMode(mode))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = viewModel.currentState.loadMode
        BLog.info(logTag, "[onViewCreated] loadMode=$mode")
        when (mode) {
            is LoadMode.Immediately -> loadIfNeeded(mode.toString())
            is LoadMode.Delayed -> lifecycleScope.launch {
                // This coroutine is tied to lifecycleScope, so it is cancelled if the fragment is
                // destroyed before the delay ends.
                delay(mode.millis)
                loadIfNeeded(mode.toString())
            }
            is LoadMode.OnNotify -> subscribeEvent(viewModel, AsyncLoadEvent.Load::class.java) {
                loadIfNeeded(it.caller)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in every load mode, so any fragment that is not yet loaded loads on resume.
        loadIfNeeded("onResume")
    }
}
