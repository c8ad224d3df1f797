/*
 * Strips leading and trailing spaces and newlines from text, returning an empty string for null.
 */
package com.alvabex.publish.common.util

import android.text.TextUtils

object CharUtils {

    @JvmStatic
    fun trimNewlinesAndSpaces(sequence: CharSequence?): String {
        if (sequence == null) {
            return ""
        }
        var string = sequence.toString()
        if (TextUtils.isEmpty(string)) {
            return string
        }
        // Each pass drops one space or newline from each end, if present, until neither end has
        // one; tabs and \r remain. " \na\n " takes two passes to reach "a".
        while (string!!.startsWith("\n") || string.endsWith("\n")
            || string!!.startsWith(" ") || string.endsWith(" ")
        ) {
            if (string!!.startsWith("\n") || string.startsWith(" ")) {
                string = string.substring(1)
            }
            if (string.endsWith("\n") || string!!.endsWith(" ")) {
                string = string.substring(0, string.length - 1)
            }
        }
        return string
    }
}
