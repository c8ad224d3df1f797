/*
 * Single hook that ties a toast's lifetime to a LifecycleOwner.
 */
package com.bytedance.dreamina.ui.toast.core

import androidx.lifecycle.LifecycleOwner

/**
 * 视图的生命期会随着外部 Lifecycle 的状态改变
 */
interface AutoDismissable {

    fun bindLifecycle(lifecycleOwner: LifecycleOwner)

}
