/*
 * Request payload for a canvas draft, serialized by Gson: draft and workspace ids, the draft file,
 * and lists of items, images, brushes and texts.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqCanvasData(
    @SerializedName("draft_id") val draftId: String? = null,
    @SerializedName("workspace_id") val workspaceId: String? = null,
    @SerializedName("draft_file") val draftFile: FileInfo? = null,
    @SerializedName("item_id_list") val itemIdList: List<String>? = null,
    @SerializedName("ever_photo_list") val lorriRenList: List<ImageInfo>? = null,
    @SerializedName("brush_list") val brushList: List<ImageInfo>? = null,
    @SerializedName("text_list") val textList: List<CanvasTextInfo>? = null
) : Serializable {

    override fun toString(): String = javaClass.name
}
