/*
 * Describes an AI material attachment that Gson maps from snake_case JSON keys onto twelve fields.
 * Each field has a default, so a missing key leaves an empty string, null or zero. Being a plain
 * class rather than a data class, it supplies its own equals, hashCode and toString. All three
 * cover the same twelve fields, so instances compare by value.
 */
package com.ralmedor.edit.attachment

import com.google.gson.annotations.SerializedName

/**
 * @param id 附件 ID
 * @param materialId 素材 ID
 * @param prompt 提示词
 * @param refImageId 参考图片 ID
 * @param ditDataObjectPassthrough 透传字段
 * @param refAssetIDList 参考资产 ID 列表
 * @param extraPassthrough 额外透传数据
 * @param type 类型
 * @param taskId 任务 ID
 * @param state 状态
 * @param path 文件路径
 * @param createTime 创建时间
 */
class AiMaterialAttachment(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("material_id")
    val materialId: String = "",
    @SerializedName("prompt")
    val prompt: String = "",
    @SerializedName("ref_image_id")
    val refImageId: String = "",
    @SerializedName("dit_data_object_passthrough")
    val ditDataObjectPassthrough: String = "",
    @SerializedName("ref_asset_id_list")
    val refAssetIDList: List<String>? = null,
    @SerializedName("extra_passthrough")
    val extraPassthrough: String? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("task_id")
    val taskId: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("create_time")
    val createTime: Long = 0L,
) {

    /**
     * Two attachments are equal only when every field matches. A null refAssetIDList does not
     * equal an empty list, and a null extraPassthrough does not equal an empty string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiMaterialAttachment) return false

        if (id != other.id) return false
        if (materialId != other.materialId) return false
        if (prompt != other.prompt) return false
        if (refImageId != other.refImageId) return false
        if (ditDataObjectPassthrough != other.ditDataObjectPassthrough) return false
        if (refAssetIDList != other.refAssetIDList) return false
        if (extraPassthrough != other.extraPassthrough) return false
        if (type != other.type) return false
        if (taskId != other.taskId) return false
        if (state != other.state) return false
        if (path != other.path) return false
        if (createTime != other.createTime) return false

        return true
    }

    /**
     * Folds each field into the result with the factor 31, in the same order as equals. Null
     * fields add 0, so a null refAssetIDList hashes differently from an empty list, whose hash is
     * 1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + materialId.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + refImageId.hashCode()
        result = 31 * result + ditDataObjectPassthrough.hashCode()
        result = 31 * result + (refAssetIDList?.hashCode() ?: 0)
        result = 31 * result + (extraPassthrough?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + createTime.hashCode()

        return result
    }

    /**
     * Prints every field, including prompt and path, in declaration order.
     */
    override fun toString(): String {
        return "AiMaterialAttachment(id=$id, materialId=$materialId, prompt=$prompt, refImageId=$refImageId, " +
            "ditDataObjectPassthrough=$ditDataObjectPassthrough, refAssetIDList=$refAssetIDList, " +
            "extraPassthrough=$extraPassthrough, type=$type, taskId=$taskId, state=$state, path=$path, " +
            "createTime=$createTime)"
    }
}
