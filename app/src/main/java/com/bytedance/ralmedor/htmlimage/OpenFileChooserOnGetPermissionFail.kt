/*
 * Returns a coroutine block that sends null to the file chooser callback, if any, so the page
 * receives no files.
 */
package com.bytedance.ralmedor.htmlimage

import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope

internal fun openFileChooserOnGetPermissionFail(callback: ValueCallback<Array<Uri>>?): suspend CoroutineScope.() -> Unit = {
  callback?.onReceiveValue(null)
}
