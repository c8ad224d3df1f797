/*
 * Turns a nullable ReadableMap into an IMaterialConfig: a null map gives enableShare true;
 * otherwise the key read is the property name enableShare, passing true as the second argument.
 */
package com.mimenix.protocol.lynx

import com.zenlafen.react.bridge.ReadableMap

fun ReadableMap?.fromReadableMap(): IMaterialConfig {
    return this?.run {
        IMaterialConfig(
            enableShare = getBoolean(IMaterialConfig::enableShare.name, true)
        )
    } ?: IMaterialConfig()
}
