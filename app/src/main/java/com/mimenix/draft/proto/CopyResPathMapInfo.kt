/*
 * Protobuf-serializable message holding two string-to-string maps under field numbers 1 and 2,
 * each defaulting to empty.
 */
package com.mimenix.draft.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Changing the ProtoNumber values would stop previously encoded bytes from decoding into the same
 * fields.
 */
@Serializable
data class CopyResPathMapInfo constructor(
    @ProtoNumber(1) var copyPathToSdCardPathMap: Map<String, String> = LinkedHashMap(),
    @ProtoNumber(2) var importedCopyPathToSdPathMap: Map<String, String> = LinkedHashMap()
)
