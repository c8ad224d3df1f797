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
    )
}
