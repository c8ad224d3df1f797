package com.bytedance.rts.foundation

/**
 * The runtime's table of the program's hidden strings, looked up by id. The table is not part of
 * this build, so a lookup answers no text (an empty string).
 */
object StringUtils {
    object a {
        fun a(@Suppress("UNUSED_PARAMETER") id: Int): String = ""
    }
}
