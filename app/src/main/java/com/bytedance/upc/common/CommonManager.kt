package com.bytedance.upc.common

import android.content.Context
import com.bytedance.upc.Configuration

/**
 * Holds the context and configuration that CommonService.init stores, for CommonBusinessService.
 */
object CommonManager {
    @Volatile
    private var context: Context? = null

    @Volatile
    private var configuration: Configuration? = null

    fun initContext(context: Context, configuration: Configuration) {
        this.context = context
        this.configuration = configuration
    }

    /** Throws until CommonService.init has run. */
    fun getContext(): Context = context ?: throw IllegalStateException("upc not initialized")

    fun getConfiguration(): Configuration? = configuration
}
