package com.lm.components.push.config

import android.util.Pair
import com.ss.android.push.Triple

/**
 * The app id and key of each vendor push channel, injected by the host through IPushDependency.
 */
interface IPushKeyConfig {
    fun getMatrixPushConfig(): Pair<String, String>

    fun getMiPushConfig(): Pair<String, String>

    fun getMzPushConfig(): Pair<String, String>

    fun getOpPushConfig(): Pair<String, String>

    fun getUmPushConfig(): Triple<String, String, String?>
}
