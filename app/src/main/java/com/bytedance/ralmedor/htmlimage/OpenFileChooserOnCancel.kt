/*
 * Returns a coroutine block that answers a web file chooser with null, meaning cancelled.
 */
package com.bytedance.ralmedor.htmlimage

import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope

internal fun openFileChooserOnCancel(callback: ValueCallback<Array<Uri>>?): suspend CoroutineScope.() -> Unit = {
  callback?.onReceiveValue(null)
}
