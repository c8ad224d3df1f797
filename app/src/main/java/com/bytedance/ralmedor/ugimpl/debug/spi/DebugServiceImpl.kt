/*
 * Implements two debug-service interfaces by forwarding each call to CrossDebugToolUtils or
 * SaitamaManager. Creating an instance first touches CrossDebugToolUtils, so its one-time object
 * initializer runs before any method here is used.
 */
package com.bytedance.ralmedor.ugimpl.debug.spi

import android.content.Context
import android.net.Uri
import com.bytedance.ralmedor.ugapi.debug.spi.IDebugService
import com.bytedance.ralmedor.ugimpl.debug.utils.CrossDebugToolUtils
import com.bytedance.ralmedor.ugimpl.debug.utils.SaitamaManager
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService

class DebugServiceImpl : IDebugService, IDebugUGService {

    init {
        // Touch the object so its initializer registers the metadata parser.
        CrossDebugToolUtils
    }

    /**
     * Only hands the context to SaitamaManager.init; whatever page opening follows happens inside
     * that call.
     */
    override fun openDebugPage(context: Context) {
        SaitamaManager.init(context)
    }

    override fun openCrossDebugTool(context: Context) {
        CrossDebugToolUtils.openDebugActivity(context)
    }

    /**
     * Calls the two-argument override without a uri, so the default declared on the interface is
     * used.
     */
    override fun openDebugSettings(context: Context) {
        enterSaitamaDebugPage(context)
    }

    /**
     * Not part of either interface; it goes through openCrossDebugTool, so it keeps that path's
     * availability check and silent failure.
     */
    fun openCrossDebugToolPage(context: Context) {
        openCrossDebugTool(context)
    }

    override fun canHandleDebugUri(uri: Uri): Boolean {
        return SaitamaManager.checkIsSaitamaUri(uri)
    }

    override fun enterSaitamaDebugPage(context: Context, uri: Uri?) {
        SaitamaManager.enterDebugPage(context, uri)
    }
}
