/*
 * Holds the popup performance tracking switch, which is decoded from settings JSON and is enabled
 * when no value says otherwise.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.settings

import kotlinx.serialization.Serializable

@Serializable
data class PopupPerformanceTrackingConfig(
    val enable: Boolean = true,
    )
