/*
 * Turns one face-check error code into boolean flags and a validity verdict. The flags are derived
 * from the code only in fromErrorCode, so calling the constructor directly can leave them out of
 * step with errorCode. The is-prefixed properties just mirror those flags.
 */
package com.bytedance.pippit.recorder.api

data class DigitalHumanFaceInfo(
    private val errorCode: Int,
    val mouthCovered: Boolean,
    val faceDegreeError: Boolean,
    val faceTooClose: Boolean,
    val faceTooFar: Boolean,
    val multiFaceDetected: Boolean,
    val faceNotDetected: Boolean
) {
    // The names the story recorder reads.
    val isSuccess: Boolean get() = isValid()
    val isNoFace: Boolean get() = faceNotDetected
    val isMultiFace: Boolean get() = multiFaceDetected
    val isTooClose: Boolean get() = faceTooClose
    val isTooFar: Boolean get() = faceTooFar
    val isAngleError: Boolean get() = faceDegreeError
    val isMouthCovered: Boolean get() = mouthCovered

    /**
     * Accepts 0 and three negative codes. For example, fromErrorCode(-1006) gives isValid true
     * with multiFaceDetected also true, while fromErrorCode(-1005) gives faceTooClose true and
     * isValid false.
     */
    fun isValid(): Boolean {
        return errorCode == 0
                || errorCode == -1006
                || errorCode == -1008
                || errorCode == -1009
    }

    companion object {
        fun fromErrorCode(errorCode: Int): DigitalHumanFaceInfo {
            return DigitalHumanFaceInfo(
                errorCode = errorCode,
                mouthCovered = errorCode == -1007,
                faceDegreeError = errorCode == -1001 || errorCode == -1002 || errorCode == -1003,
                faceTooClose = errorCode == -1005,
                faceTooFar = errorCode == -1004,
                multiFaceDetected = errorCode == -1006,
                faceNotDetected = errorCode == -1000
            )
        }
    }
}
