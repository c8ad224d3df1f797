/*
 * Requires an app host and a scheme string; @Keep retains the interface through code shrinking.
 */
package com.ralmedor.main.precondition

import androidx.annotation.Keep

/**
 * 混淆白名单
 */

@Keep
interface ISchemeConfig {
    val appHost: String

    val scheme: String
}
