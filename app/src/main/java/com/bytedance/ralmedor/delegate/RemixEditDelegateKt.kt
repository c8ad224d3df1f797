/*
 * Sends this string as a debug log under a tag prefixed "Remix_".
 */
package com.bytedance.ralmedor.delegate

import com.mimenix.log.BLog

fun String.logRemixTag(tag: String) {
    BLog.debug("Remix_$tag", this)
}
