/*
 * log returns at once until IMCResourceManager.init has set a config, and only then reads its
 * logger.
 */
package com.bytedance.imc.resource.utils

import com.bytedance.imc.resource.impl.IMCResourceManager

object LogUtils {

    fun log(msg: String) {
        IMCResourceManager.config ?: return
        IMCResourceManager.config?.logger
    }

    fun logDebug(msg: String) {
    }
}
