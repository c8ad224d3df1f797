package com.bytedance.dreamina.utils.bach.report

interface IBachReporter {
    /**
     * Only the last five parameters have no defaults, so callers must always pass them.
     */
    fun report(
        type: Int = 0,
        subType: Int = 0,
        scene: Int = 0,
        extra: String? = null,
        code: Int? = null,
        message: String,
        status: Int,
        count: Int,
        duration: Int,
        tag: String
    ) = reportDetect(type, subType, scene, extra, code, message, status, count, duration, tag)

    /** One detection as the start task reports it (a BachDetect event). */
    fun reportDetect(
        detectResultGender: Int,
        detectResultSkeleton: Int,
        detectResultFace: Int,
        errorMsg: String?,
        errorCode: Int?,
        status: String,
        costTime: Int,
        imageHeight: Int,
        imageWidth: Int,
        detectType: String
    )

    /** The form BachImpl calls after a face detection; it hands on to reportDetect. */
    fun report(
        hasFace: Int = 0,
        errorMsg: String? = null,
        status: String,
        costTime: Int,
        height: Int,
        width: Int,
        type: String
    ) = reportDetect(0, 0, hasFace, errorMsg, null, status, costTime, height, width, type)
}
