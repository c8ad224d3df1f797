/*
 * Treats every attachment as mentionable except those whose sourceType is "replicate".
 */
package com.bytedance.pippit.inputbox.widget

internal fun Attachment.isMentionable(): Boolean {
    return sourceType != "replicate"
}
