/*
 * Declares a protobuf-serializable segment extension whose field 1 maps string keys to AttachInfo.
 */
package com.mimenix.draft.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SegmentExt(
    @ProtoNumber(1) val attach: Map<String, AttachInfo> = emptyMap()
)
