/*
 * Null-tolerant extension predicates and accessors over the create and query video-generation
 * responses, letting callers branch on ret, status and reason codes without unwrapping nested
 * nullable data. A null receiver or null data makes every predicate return false, since a null
 * compared with an Int is simply unequal.
 */
package com.ralmedor.edit.ability.materials.model

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video

fun CreateGenerateVideosResponse?.hasReasonTwo(): Boolean {
    return this?.data?.reason == 2
}

/**
 * True only when ret is the string "0" and taskStatus is 1 or 2; for example ret "0" with
 * taskStatus 3 gives false.
 */
fun CreateGenerateVideosResponse?.isTaskQueuedOrRunning(): Boolean {
    return this != null && this.ret == "0" &&
        (
            this.data?.taskStatus == 1 ||
                this.data?.taskStatus == 2
            )
}

fun CreateGenerateVideosResponse?.isTaskFailedWithReasonOne(): Boolean {
    return this != null &&
        this.data?.taskStatus == 3 &&
        this.data?.reason == 1
}

fun CreateGenerateVideosResponse?.isTaskFailedWithReasonFour(): Boolean {
    return this != null &&
        this.data?.taskStatus == 3 &&
        this.data?.reason == 4
}

fun CreateGenerateVideosResponse?.isTaskFailedWithReasonFive(): Boolean {
    return this != null && this.ret == "0" &&
        this.data?.taskStatus == 3 &&
        this.data?.reason == 5
}

fun QueryGenerateVideosResponse?.isQueryQueuedOrRunning(): Boolean {
    return this != null && this.ret == "0" &&
        (
            this.data?.status == 1 ||
                this.data?.status == 2
            )
}

/**
 * Takes a non-null receiver, so callers must null-check the response first; null data still yields
 * null.
 */
fun CreateGenerateVideosResponse.getTaskId(): String? {
    return this.data?.taskID
}

fun QueryGenerateVideosResponse?.getVideoList(): List<Video>? {
    return this?.data?.videos
}
