/*
 * Factory contract for toasts: implementors supply build, create only forwards to it, and
 * buildWithLifecycle builds first and then binds the lifecycle. The activity overload uses the
 * activity as both context and owner.
 */
package com.bytedance.dreamina.ui.toast.core

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

interface Buildable<T, R : AutoDismissable> {

    fun build(builder: T, context: Context): R

    fun create(builder: T, context: Context): R = build(builder, context)

    fun buildWithLifecycle(builder: T, context: Context, lifecycleOwner: LifecycleOwner): R {
        val dialog = build(builder, context)
        dialog.bindLifecycle(lifecycleOwner)
        return dialog
    }

    fun buildWithLifecycle(builder: T, activity: ComponentActivity): R {
        return buildWithLifecycle(builder, activity, activity)
    }

}
