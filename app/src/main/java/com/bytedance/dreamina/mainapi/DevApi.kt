package com.bytedance.dreamina.mainapi

import com.bytedance.dreamina.mainapi.model.DevIntent

/**
 * Developer tools reachable from the main page; com.bytedance.dreamina.developer.spi.DevImpl serves it.
 */
interface DevApi {
    fun handleIntent(intent: DevIntent)
}
