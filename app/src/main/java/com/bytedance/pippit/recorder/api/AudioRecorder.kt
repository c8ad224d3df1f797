/*
 * Minimal contract for starting and stopping audio capture.
 */
package com.bytedance.pippit.recorder.api

interface AudioRecorder {
    /**
     * 开始录音
     */
    fun start()

    /**
     * 结束录音
     */
    fun stop()
}
