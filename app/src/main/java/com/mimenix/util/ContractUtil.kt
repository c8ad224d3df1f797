/*
 * Keeps one result launcher and one pending callback for each activity. register must run before
 * the activity is started, as registerForActivityResult requires. launchForResult stores the
 * callback and then launches. Delivering the result uses the callback once and removes it.
 * unregister on destroy drops both entries.
 */
package com.mimenix.util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

private val launchers = WeakHashMap<AppCompatActivity, ActivityResultLauncher<Intent>>()
val callbacks = WeakHashMap<AppCompatActivity, (Int, Intent?) -> Unit>()

fun AppCompatActivity.register() {
    // A second registration is skipped, so each activity gets only one launcher and one destroy
    // observer.
    if (launchers[this] != null) return
    launchers[this] =
        registerForActivityResult(CommonActivityResultContract) {
            callbacks[this]?.invoke(it.first, it.second)
            callbacks.remove(this)
        }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@register.unregister()
        }
    })
}

fun AppCompatActivity.unregister() {
    launchers[this]?.unregister()
    launchers.remove(this)
    callbacks.remove(this)
}

fun AppCompatActivity.launchForResult(intent: Intent, callback: (Int, Intent?) -> Unit) {
    // A later call replaces any pending callback. If the activity was never registered, nothing is
    // launched and the callback stays stored.
    callbacks[this] = callback
    launchers[this]?.launch(intent)
}

/** [register] under the names callers use: the activity's result contract, registered early. */
@JvmName("registerContractsOn")
fun AppCompatActivity.registerContracts() = register()

fun registerContracts(activity: AppCompatActivity) = activity.register()
