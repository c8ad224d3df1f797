package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * 特效发布相关信息
 * @param isImage 是否为图片
 * @param recordId 记录ID
 * @param commonAttrId 通用属性ID
 * @param coverUrl 封面url
 * @param durationMs 时长(毫秒)
 * @param templateId 模板ID
 */
data class PublishEffectItemInfo(
    val isImage: Boolean = false,
    val recordId: String = "",
    val commonAttrId: String = "",
    val coverUrl: String? = null,
    val durationMs: Long? = null,
    val templateId: String? = null,
    val metadata: JsonObject? = null
) : Serializable {
    /**
     * Validity rests only on commonAttrId. A blank or whitespace-only id fails, and recordId,
     * coverUrl and the other fields are never checked.
     */
    fun isValid(): Boolean {
        return commonAttrId.isBlank().not()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

}
