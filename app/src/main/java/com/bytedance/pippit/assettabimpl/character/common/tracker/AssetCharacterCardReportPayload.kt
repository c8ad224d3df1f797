/*
 * Report fields for one character card; isSelf holds 1 or 0, and characterStatus may be null.
 */
package com.bytedance.pippit.assettabimpl.character.common.tracker

internal data class AssetCharacterCardReportPayload(
    val characterId: String,
    val characterName: String,
    val characterType: String,
    val isSelf: Int,
    val authorId: String,
    val characterStatus: String?
)
