/*
 * One tab, identified by id, with a shown title and a type.
 */
package com.bytedance.pippit.assettabimpl.character.common.model

data class AssetCharacterTab(
    val id: String,
    val title: String,
    val type: AssetCharacterTabType,
)
