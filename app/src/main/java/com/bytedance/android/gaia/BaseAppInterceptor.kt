/*
 * Holds process-wide interception settings: an enable flag, an optional LifecycleObserver factory
 * and an optional fragment permission-result callback, all writable only from inside the object.
 */
package com.bytedance.android.gaia

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

object BaseAppInterceptor {
    private var interceptEnabled = true

    var lifecycleObserverFactory: (() -> LifecycleObserver)? = null
        private set

    var permissionResultCallback: ((fragment: Fragment, requestCode: Int, permissions: Array<out String>?, grantResults: IntArray) -> Unit)? = null
        private set
}
