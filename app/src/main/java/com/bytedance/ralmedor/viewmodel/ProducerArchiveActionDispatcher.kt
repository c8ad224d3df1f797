/*
 * Routes an archive action on a material to a handler keyed by caller id. register stores a
 * handler under the caller id that putCallerId writes into a fresh Intent, and drops it when the
 * owner is destroyed; dispatch reads the caller id from the activity's intent.
 */
package com.bytedance.ralmedor.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ProducerArchiveActionDispatcher {

    private val handlers = mutableMapOf<String, (FragmentActivity, String) -> Boolean>()

    /**
     * @return true if a registered handler took the action, false otherwise
     */
    fun dispatch(activity: FragmentActivity, materialId: String): Boolean {
        val callerId = activity.intent.getStringExtra("caller_id") ?: return false
        // jsbId 存在且不为空时不处理
        if (!activity.intent.getStringExtra("jsb_id").isNullOrBlank()) return false
        // A missing handler and one returning false both give false.
        return handlers[callerId]?.invoke(activity, materialId) == true
    }

    fun register(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        handler: (FragmentActivity, String) -> Boolean
    ) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val callerId = Intent().also { it.putCallerId(activity) }.getStringExtra("caller_id") ?:return

        handlers[callerId] = handler
        // 注册 DefaultLifecycleObserver，其他生命周期无需处理
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check keeps a newer handler registered under the same caller id
                // when an earlier owner is destroyed.
                if (handlers[callerId] === handler) {
                    handlers.remove(callerId)
                }
                owner.lifecycle.removeObserver(this)
            }
        })
    }

}
