/*
 * Pairs a card content snapshot with an integer schema version.
 */
package com.bytedance.pippit.homepageimpl.data

internal data class HomepageCardContentSnapshotEnvelope(
    val schemaVersion: Int,
    val snapshot: HomepageCardContentSnapshot,
)
