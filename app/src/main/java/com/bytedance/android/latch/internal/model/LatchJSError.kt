/*
 * Pairs a file name with an error message and prints both in toString.
 */
package com.bytedance.android.latch.internal.model

class LatchJSError(val file: String, val errMsg: String) {
    override fun toString(): String {
        return "LatchJSError(file='$file', errMessage='$errMsg')"
    }
}
