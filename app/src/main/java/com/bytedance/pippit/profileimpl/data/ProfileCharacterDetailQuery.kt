/*
 * Keys one paging bucket; equal field values share cached works and cursor.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileCharacterDetailQuery(
    val characterId: String,
    val creatorScope: ProfileCharacterCreatorScope,
    val workType: ProfileCharacterWorkType
)
