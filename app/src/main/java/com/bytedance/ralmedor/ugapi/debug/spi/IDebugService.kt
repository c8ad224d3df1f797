/*
 * Entry points for opening debug screens and for checking whether a URI can be routed to them.
 */
package com.bytedance.ralmedor.ugapi.debug.spi

import android.content.Context
import android.net.Uri

interface IDebugService {

    fun openDebugPage(context: Context)

    fun enterSaitamaDebugPage(context: Context, targetUri: Uri? = null)

    fun canHandleDebugUri(uri: Uri): Boolean
}
