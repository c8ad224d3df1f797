/*
 * Holds a template's commerce flags, decoded from JSON through JsonProxy and compared against the
 * shared empty and initial instances. fromJson falls back to EmptyCommerceInfo, and nonEmptyOrNull
 * uses equals to decide whether to encode. The unlock predicates compare unlockType or
 * templateType with enum type strings.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import com.mimenix.infrastructure.json.JsonProxy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommerceInfo(
    @SerializedName("unlock_type")
    @SerialName("unlock_type")
    val unlockType: String = "",
    @SerializedName("template_type")
    @SerialName("template_type")
    val templateType: String = "",
    @SerializedName("need_purchase")
    @SerialName("need_purchase")
    val needPurchase: Boolean = false,
    val isInitialCommerceInfo: Boolean = false,
) {

    /**
     * Declared in the body rather than the constructor, so equals and hashCode ignore it: two
     * infos differing only here compare equal.
     */
    @SerializedName("is_unlock_free")
    @SerialName("is_unlock_free")
    val unlockFree: Boolean = false

    companion object {

        @JvmField
        val InitialCommerceInfo = CommerceInfo(isInitialCommerceInfo = true)

        val EmptyCommerceInfo = CommerceInfo()

        val commerceInfoCache = HashMap<String, CommerceInfo>()

        val templateIdCache = HashMap<String, String>()

        /**
         * A null string and any decoding error, since Throwable is caught, both yield
         * EmptyCommerceInfo instead of throwing.
         */
        fun fromJson(jsonString: String?): CommerceInfo {
            return try {
                jsonString?.let {
                    JsonProxy.decodeFromString(serializer(), it)
                } ?: EmptyCommerceInfo
            } catch (e: Throwable) {
                EmptyCommerceInfo
            }
        }
    }

    fun recommendSceneExportInfo(): String? = null

    /** This info as JSON for the project snapshot, or null when it is the empty info (the snapshot keeps its own). */
    fun nonEmptyOrNull(): String? = if (this == EmptyCommerceInfo) null else JsonProxy.encodeToString(serializer(), this)

    /**
     * 判断模板是否是付费导出的模板
     */
    fun isPaidExportTemplate(): Boolean = false

    fun unlockByPurchase(): Boolean =
        unlockType == UnlockType.PURCHASE.type

    fun unlockFromBusiness(): Boolean = templateType == TemplateType.BUSINESS.type

    fun unlockFreeByVip(): Boolean = unlockType == UnlockType.VIP.type

    fun unlockLimitFreeByNonVip(): Boolean = unlockType == UnlockType.NON_VIP.type

    /**
     * Compares only the four constructor fields; for example, InitialCommerceInfo differs from
     * EmptyCommerceInfo just by isInitialCommerceInfo, so they are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommerceInfo) return false

        if (unlockType != other.unlockType) return false
        if (templateType != other.templateType) return false
        if (needPurchase != other.needPurchase) return false
        if (isInitialCommerceInfo != other.isInitialCommerceInfo) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, so equal infos share a hash code.
     */
    override fun hashCode(): Int {
        var result = unlockType.hashCode()
        result = 31 * result + templateType.hashCode()
        result = 31 * result + (if (needPurchase) 1 else 0)
        result = 31 * result + (if (isInitialCommerceInfo) 1 else 0)
        return result
    }

    /**
     * Returns null for every goodsType.
     */
    fun getProductInfo(goodsType: String): ProductInfo? = null
}
