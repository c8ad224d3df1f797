/*
 * One selectable preference, and its value is the text written into the input.
 */
package com.bytedance.pippit.inputbox.model

data class VideoPreferenceOption(val id: Int, val key: String, val value: String)
