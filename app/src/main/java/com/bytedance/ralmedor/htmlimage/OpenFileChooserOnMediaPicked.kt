/*
 * Returns a coroutine block passing the picked URIs to the chooser callback as an array, empty if
 * none.
 */
package com.bytedance.ralmedor.htmlimage

import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope

internal fun openFileChooserOnMediaPicked(callback: ValueCallback<Array<Uri>>?, list: List<Uri>): suspend CoroutineScope.() -> Unit = {
  callback?.onReceiveValue(list.toTypedArray())
}
