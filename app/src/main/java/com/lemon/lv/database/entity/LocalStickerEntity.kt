/*
 * Pairs a sticker resource id with its file path and a mutable panel.
 */
package com.lemon.lv.database.entity

data class LocalStickerEntity constructor(
    val resourceId: String,
    val filePath: String,
    var panel: String = "sticker"
) {
    /**
     * Prints only resourceId, leaving filePath and panel out.
     */
    override fun toString(): String {
        return "LocalStickerEntity(resourceId='$resourceId')"
    }
}
