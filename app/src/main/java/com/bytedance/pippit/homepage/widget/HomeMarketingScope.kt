package com.bytedance.pippit.homepage.widget

/**
 * uid holds the account update time in decimal, as built by HomeMarketingRuntime.
 */
internal data class HomeMarketingScope(val uid: String)
