/*
 * Shared logging entry point with plain, warning, error and debug variants, each taking a tag and
 * a message, plus one message-only form.
 */
package com.bytedance.bpea.basics

object BPEALogUtil {

    fun log(msg: String) {

    }

    fun log(tag: String, msg: String) {

    }

    fun logWarn(tag: String, msg: String) {

    }

    fun logError(tag: String, msg: String) {

    }

    fun logDebug(tag: String, msg: String) {

    }
}
