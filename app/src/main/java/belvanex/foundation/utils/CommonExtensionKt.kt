/*
 * Adds an extension that renders an exception's stack trace as text through Android's Log utility.
 */
@file:JvmName("CommonExtensionKt")

package belvanex.foundation.utils

import android.util.Log

fun Exception.getStackTraceString(): String {
    return Log.getStackTraceString(this)
}
