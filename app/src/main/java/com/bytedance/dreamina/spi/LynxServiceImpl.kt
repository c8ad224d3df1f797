/*
 * Reports the channel names in the bundled internal package list as the set of allowed keys.
 */
package com.bytedance.dreamina.spi

import com.mimenix.config.gecko.processor.GeckoInternalPackageList
import com.mimenix.lynx.helper.LynxService

class LynxServiceImpl : LynxService {
    override fun getAllowedKeys(): Set<String> {
        return GeckoInternalPackageList.packageInfoMap.keys
    }
}
