/*
 * Shared date format, and a helper that hides the middle of long strings.
 */
package com.bytedance.android.sdk.bdticketguard

import java.text.SimpleDateFormat

val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")

fun String?.mask(): String {
    return if (this != null && this.isNotEmpty()) {
        // For a 40-character string, this keeps the first 10 and last 10 around *****, giving 25
        // characters; anything under 30 becomes just *****.
        if (length >= 30) this.substring(0, 10) + "*****" + this.substring(length - 10, length) else "*****"
    } else {
        // A null receiver gives the text "null", and an empty string stays empty.
        toString()
    }
}
