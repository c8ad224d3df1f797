/*
 * Base for helpers attached to one AppCompatActivity: it observes the host's lifecycle and reports
 * the host's Lifecycle as its own, and each hook does nothing unless a subclass overrides it.
 */
package com.bytedance.dreamina.ui.delegate.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class BaseDelegate(host: AppCompatActivity) : DefaultLifecycleObserver, LifecycleOwner {

    val host: AppCompatActivity = host

    /**
     * When false, DelegateActivityImpl.register skips this delegate, so it is never listed or
     * observed.
     */
    open val isRegisterable: Boolean get() = true

    open fun onPrepare() {
    }

    /**
     * Returning true consumes the back press, and later delegates are not asked.
     */
    open fun handleBackPress(): Boolean = false

    open fun onNewIntent(intent: Intent) {

    }

    open fun onSaveInstanceState(outState: Bundle) {

    }

    open fun onRelease() {
    }

    fun finishHost() {
        host.finish()
    }

    override val lifecycle: Lifecycle
        get() = host.lifecycle

    fun getHostIntent(): Intent {
        return host.intent
    }

    /**
     * Throws rather than returning null when no view has this id.
     */
    fun <T : View> findView(id: Int): T {
        return host.requireViewById<T>(id)
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {

    }

    open fun onConfigurationChanged(newConfig: Configuration) {

    }

    val hostResources: Resources
        get() = host.resources
}
