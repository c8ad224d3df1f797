/*
 * Wraps the uid string that HomeMarketingRuntime.getCurrentScope builds.
 */
package com.bytedance.pippit.homepage.widget

data class HomeMarketingScope(val uid: String)
