/*
 * Holds the list of project snapshots, and each one is read and written through
 * SnapshotSerializer.
 */
package com.mimenix.draft.data.snapshot

import kotlinx.serialization.Serializable

@Serializable
data class DraftSnapshot(
    var projects: List<@Serializable(with = SnapshotSerializer::class) OldProjectSnapshot> = arrayListOf()
)
