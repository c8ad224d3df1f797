package com.bytedance.upc

import android.content.Context

/**
 * A UPC unit's lifecycle: set up with the context and configuration, then started with the device
 * and user ids; priority orders the units.
 */
interface IUpcLifecycleService {
    fun init(context: Context, configuration: Configuration)

    fun start(did: String?, uid: String?)

    fun priority(): Int
}
