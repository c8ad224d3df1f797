/*
 * Fans a Fragment's callbacks out to registered BaseDelegate objects. Registering a delegate both
 * stores it and adds it as a lifecycle observer. Each overridden callback calls super first, then
 * the matching delegate method on every stored delegate in registration order. Back presses are
 * offered to the delegates until one consumes it.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.ui.delegate.dispatchIntent
import com.bytedance.dreamina.ui.delegate.hasReadyDelegate
import com.mimenix.log.BLog

/**
 * 支持 Delegate 协议的 Fragment
 */
abstract class DelegateFragment : Fragment() {

    var TAG: String = this::class.java.simpleName
    /**
     * Kept in registration order. Duplicates are not checked, and removal drops only the first
     * match.
     */
    private val delegates = ArrayList<BaseDelegate>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        forEachDelegate { onAttach(context) }
    }

    override fun onDetach() {
        super.onDetach()
        // Delegates are released here but stay in the list.
        forEachDelegate { release() }
    }

    fun forEachDelegate(block: BaseDelegate.() -> Unit) {
        delegates.forEach(block)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        forEachDelegate { onConfigurationChanged(newConfig) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        forEachDelegate { onHiddenChanged(hidden) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        forEachDelegate { delegateDestroy() }
    }

    fun registerDelegate(delegate: BaseDelegate) {
        // A disabled delegate is neither stored nor observed, so it gets no callbacks at all.
        if (!delegate.isEnabled()) return
        BLog.info(TAG, "[register] $delegate")
        delegates.add(delegate)
        lifecycle.addObserver(delegate)
    }

    /** [registerDelegate] and [unregisterDelegate] under the names the fragments call. */
    fun addDelegate(delegate: BaseDelegate) = registerDelegate(delegate)

    fun removeDelegate(delegate: BaseDelegate) = unregisterDelegate(delegate)

    fun unregisterDelegate(delegate: BaseDelegate) {
        BLog.info(this::class.java.simpleName, "[unregister] $delegate")
        delegates.remove(delegate)
        lifecycle.removeObserver(delegate)
    }

    fun anyDelegate(predicate: (BaseDelegate) -> Boolean): Boolean {
        return delegates.any(predicate)
    }

    /**
     * return true 表明事件被子控件消费
     */
    open fun onBackPressed(): Boolean {
        // This short-circuits: if hasReadyDelegate returns true, no delegate is asked. Otherwise
        // delegates are asked in order, and the first one returning true stops the rest.
        return this.hasReadyDelegate() || anyDelegate { delegate ->
            delegate.onBackPressed().also {
                if (it) BLog.info(TAG, "[onBackPressed] consumed by ${delegate::class.java}")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forEachDelegate { onViewCreated(view, savedInstanceState) }
    }

    open fun onNewIntent(intent: Intent) {
        // Delegates see the intent before dispatchIntent runs.
        forEachDelegate { onNewIntent(intent) }
        dispatchIntent(intent)
    }
}
