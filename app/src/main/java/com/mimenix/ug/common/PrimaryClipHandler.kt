/*
 * Declares clipboard access by a string key, with a nullable read, a write and plain-text copying.
 */
package com.mimenix.ug.common

import android.content.ClipData

interface PrimaryClipHandler {
    fun getPrimaryClip(key: String): ClipData?
    fun setPrimaryClip(clip: ClipData, key: String)
    fun copyText(text: String)
}
