/*
 * Base activity that forwards lifecycle, window, configuration, back-press and new-intent events
 * to delegates held by a DelegateActivityImpl, and supplies a Koin activity scope. Delegates are
 * added through attachDelegate, get onPrepare when the window attaches and onRelease when it
 * detaches. onCreate clears saved fragment state before the superclass restores, then registers
 * both result proxies.
 */
package com.bytedance.dreamina.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.ui.delegate.activity.DelegateActivityImpl
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.dreamina.utils.component.ActivityUtils
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

abstract class DreaminaActivity : AppCompatActivity(), AndroidScopeComponent {

    private val delegateImpl = DelegateActivityImpl()
    /**
     * The Koin scope is built on the first read of scope, not at construction.
     */
    private val scopeLazy = activityScope()
    override val scope: Scope
        get() = scopeLazy.value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyToDelegates { it.onPrepare() }
    }

    override fun onBackPressed() {
        // When a delegate reports the back press as handled, the default back behaviour is
        // skipped.
        if (handleBackPressed(this)) return
        super.onBackPressed()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        applyToDelegates { it.onRelease() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent ?: return
        dispatchNewIntent(this, intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        applyToDelegates { it.onWindowFocusChanged(hasFocus) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyToDelegates { it.onConfigurationChanged(newConfig) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the superclass restores from the already-cleared
        // bundle.
        if (savedInstanceState != null) {
            with(ActivityUtils) { savedInstanceState.clearFragmentState() }
        }
        super.onCreate(savedInstanceState)
        ActivityForResultProxy.register(this)
        ActivityResultProxy.register(this)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Delegates receive outState after the superclass has written its own entries.
        applyToDelegates { it.onSaveInstanceState(outState) }
    }

    /**
     * The activity to register is passed in explicitly rather than taken from this.
     */
    fun attachDelegate(activity: AppCompatActivity, delegate: BaseDelegate) {
        delegateImpl.register(activity, delegate)
    }

    fun dispatchNewIntent(activity: FragmentActivity, intent: Intent) {
        delegateImpl.dispatchNewIntent(activity, intent)
    }

    fun applyToDelegates(block: (BaseDelegate) -> Unit) {
        delegateImpl.forEachDelegate(block)
    }

    fun handleBackPressed(activity: FragmentActivity): Boolean {
        return delegateImpl.dispatchBackPressed(activity)
    }

}
