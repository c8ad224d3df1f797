package com.bytedance.gkfs

import android.util.Log

/**
 * The file system's logger; writes to the Android log.
 */
class GkFSLogger private constructor() {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        val instance = GkFSLogger()
    }
}
