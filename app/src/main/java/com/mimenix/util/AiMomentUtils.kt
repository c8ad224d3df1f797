/*
 * Holds page and tag strings; only defaultPage is readable outside.
 */
package com.mimenix.util

object AiMomentUtils {
    var defaultPage: String = "main_page"
        private set
    private var sourceTag: String = ""
    private var entryTag: String = ""
}
