/*
 * Accepts only activities that implement ITransientLifecycleActivity; DyBackTipsInitConfigBuilder
 * installs this object as interceptPredicate.
 */
package com.ralmedor.host.start.task

import android.app.Activity
import com.mimenix.core.annotation.ITransientLifecycleActivity

/**
 * 判断 Activity 是否实现了 ITransientLifecycleActivity
 */
internal object DyBackTipsActivityFilter : (Activity) -> Boolean {
    override fun invoke(it: Activity): Boolean {
        return it is ITransientLifecycleActivity
    }
}
