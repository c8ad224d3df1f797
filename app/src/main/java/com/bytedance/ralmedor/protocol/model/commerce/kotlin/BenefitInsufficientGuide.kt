/*
 * Gson-mapped, serializable model of an insufficient-quota guide: a text template, the values for
 * its placeholders, one primary action, tracking parameters and an expiry timestamp, all nullable.
 * toString, equals and hashCode each first hand control to PatchProxy.a when the static
 * changeQuickRedirect is set and use its result if flag a is true; otherwise they return the class
 * name, compare all eight fields in declaration order, or fold all eight into a hash.
 */
package com.bytedance.ralmedor.protocol.model.commerce.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 配额不足-状态引导模型
 *
 * @param decisionID 决策ID
 * @param messageID 消息ID
 * @param messageType 状态引导消息类型
 * @param textTemplate 文案模板（含占位符）
 * @param placeholders 占位符填充数据
 * @param primaryAction 主操作
 * @param trackParams 埋点参数
 * @param expireAt 失效时间戳
 */
data class BenefitInsufficientGuide(
    @SerializedName("decision_id")
    val decisionID: String? = null,
    @SerializedName("message_id")
    val messageID: String? = null,
    @SerializedName("message_type")
    val messageType: String? = null,
    @SerializedName("text_template")
    val textTemplate: String? = null,
    @SerializedName("placeholders")
    val placeholders: Map<String, @JvmSuppressWildcards Any>? = null,
    @SerializedName("primary_action")
    val primaryAction: BenefitInsufficientGuideAction? = null,
    @SerializedName("track_params")
    val trackParams: Map<String, @JvmSuppressWildcards String>? = null,
    @SerializedName("expire_at")
    val expireAt: Long? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 13712)
            if (result.a) return result.b as String
        }
        // Only the class name is returned, not the field values, unlike the default data-class
        // toString.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // Unlike toString and hashCode, this call passes other before this.
            val result: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 13710)
            if (result.a) return result.e
        }
        if (this === other) return true
        if (other !is BenefitInsufficientGuide) return false
        if (decisionID != other.decisionID) return false
        if (messageID != other.messageID) return false
        if (messageType != other.messageType) return false
        if (textTemplate != other.textTemplate) return false
        // Map equality compares entries regardless of order, so two maps with the same pairs are
        // equal; a null map never equals an empty one.
        if (placeholders != other.placeholders) return false
        if (primaryAction != other.primaryAction) return false
        if (trackParams != other.trackParams) return false
        // Long? values compare by value with !=, not by boxed identity.
        if (expireAt != other.expireAt) return false
        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 13708)
            if (result.a) return result.g
        }
    // Each step multiplies by 31 and adds the next field's hash or 0 for null; for example, all
    // fields null gives 0, and a null map hashes differently from an empty map only if the map's
    // own hash is non-zero.
    var result = decisionID?.hashCode() ?: 0
    result = 31 * result+ (messageID?.hashCode() ?: 0)
    result = 31 * result+ (messageType?.hashCode() ?: 0)
    result = 31 * result+ (textTemplate?.hashCode() ?: 0)
    result = 31 * result+ (placeholders?.hashCode() ?: 0)
    result = 31 * result+ (primaryAction?.hashCode() ?: 0)
    result = 31 * result+ (trackParams?.hashCode() ?: 0)
    // A Long's hash is its upper and lower 32 bits XORed together.
    result = 31 * result+ (expireAt?.hashCode() ?: 0)
        return result
    }
}
