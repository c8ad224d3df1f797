/*
 * Holds a transcoding frame rate, 40 by default, and a list of extensions, empty by default.
 */
package com.mimenix.ve.utils

data class TransConfig(val fps: Int = 40, val extensions: List<String> = emptyList())
