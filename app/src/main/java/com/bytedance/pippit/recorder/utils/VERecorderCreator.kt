/*
 * Holds at most one lazily built VERecorder for the application; createRecorder can build it ahead
 * of time, and takeRecorder hands it over once.
 */
package com.bytedance.pippit.recorder.utils

import com.ss.android.vesdk.VERecorder
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog

@Suppress("MemberVisibilityCanBePrivate")
class VERecorderCreator {

    private var recorder: VERecorder? = null

    fun clearRecorder() {
        recorder = null
    }

    fun takeRecorder(): VERecorder {
        createRecorder()
        // The non-null assertion holds because createRecorder just filled the field; clearing it
        // means the next take builds a new recorder.
        return recorder!!.also {
            recorder = null
        }
    }

    fun createRecorder() {
        if (recorder == null) {
            BLog.i(TAG, "create recorder")
            recorder = VERecorder(
                PathUtil.getAsveDirPath(ModuleCommon.application),
                ModuleCommon.application
            )
        }
    }

    companion object {
        private const val TAG = "VERecorderCreator"
    }
}
