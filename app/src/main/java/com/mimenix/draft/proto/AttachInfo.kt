/*
 * Protobuf-serializable pair of a video id and Long offset, defaulting to empty and zero.
 */
package com.mimenix.draft.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class AttachInfo(
    @ProtoNumber(1)
    var videoId: String = "",
    @ProtoNumber(2)
    var offset: Long = 0L
)
