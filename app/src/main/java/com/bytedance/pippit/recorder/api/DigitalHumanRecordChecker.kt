/*
 * Face and audio checks, each with a nullable result callback and an enable switch, plus a task id
 * and a timed start.
 */
package com.bytedance.pippit.recorder.api

interface DigitalHumanRecordChecker {
    fun setTaskId(taskId: String)

    fun startCheck(id: String, duration: Long)

    fun setFaceInfoCallback(callback: ((DigitalHumanFaceInfo) -> Unit)?)

    fun setFaceCheckEnabled(enabled: Boolean)

    fun setAudioInfoCallback(callback: ((DigitalHumanAudioInfo) -> Unit)?)

    fun setAudioCheckEnabled(enabled: Boolean)
}
