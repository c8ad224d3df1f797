/*
 * Declares callbacks that receive a Uri and its View on creation and destruction.
 */
package com.bytedance.ies.bullet.core

import android.net.Uri
import android.view.View

interface OnGlobalLifeCycleListener {
    fun onViewCreated(uri: Uri, view: View)

    fun onViewDestroyed(uri: Uri, view: View)
}
