/*
 * Ties event-bus subscriptions to a FragmentActivity's lifetime by holding them in an
 * activity-scoped ViewModel. The static register and unregister look up that ViewModel when
 * OpenActivityEventBus.isOpen is true, and otherwise pass straight to EventBusWrapper. When the
 * ViewModel is cleared along with its activity, every subscriber it still tracks is unregistered
 * from EventBusWrapper and the set is emptied.
 */
package com.ss.android.ugc.aweme.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import java.util.HashSet

class ActivityEventBusWrapper : ViewModel() {
    /**
     * Set before the unregister loop runs, so register and unregister calls arriving after
     * clearing are ignored and cannot add a subscriber back.
     */
    @Volatile
    private var mCleared = false
    private val mSubscribers: MutableSet<Any> = HashSet()

    override fun onCleared() {
        mCleared = true
        super.onCleared()
        for (subscriber in mSubscribers) {
            EventBusWrapper.unregister(subscriber)
        }
        mSubscribers.clear()
    }

    fun register(subscriber: Any?) {
        if (subscriber == null) {
            return
        }
        if (mCleared) {
            return
        }
        mSubscribers.add(subscriber)
        EventBusWrapper.register(subscriber)
    }

    fun unregister(subscriber: Any?) {
        if (subscriber == null) {
            return
        }
        if (mCleared) {
            return
        }
        mSubscribers.remove(subscriber)
        EventBusWrapper.unregister(subscriber)
    }

    companion object {
        private fun getActivityEventBusWrapper(fragmentActivity: FragmentActivity): ActivityEventBusWrapper {
            // Returns the same instance for every call made with this activity until the
            // activity's ViewModel store is cleared.
            return ViewModelProviders.of(fragmentActivity).get(
                ActivityEventBusWrapper::class.java
            )
        }

        @JvmStatic
        fun register(fragmentActivity: FragmentActivity, subscriber: Any?) {
            subscriber ?: return
            if (OpenActivityEventBus.isOpen) {
                getActivityEventBusWrapper(fragmentActivity).register(subscriber)
            } else {
                EventBusWrapper.register(subscriber)
            }
        }

        @JvmStatic
        fun unregister(fragmentActivity: FragmentActivity, subscriber: Any?) {
            subscriber ?: return
            if (OpenActivityEventBus.isOpen) {
                getActivityEventBusWrapper(fragmentActivity).unregister(subscriber)
            } else {
                EventBusWrapper.unregister(subscriber)
            }
        }
    }
}
