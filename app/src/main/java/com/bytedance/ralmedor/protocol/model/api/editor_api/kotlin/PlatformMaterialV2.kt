/*
 * Carries one material record decoded by Gson: identity, region, source-platform and type codes,
 * nested platform details and material data, tags, categories, an MD5, a seconds timestamp, tone
 * settings and a generation seed. Any absent key leaves its property null. equals and hashCode use
 * the same seventeen properties in the same order, which keeps equal objects hashing alike. Both,
 * like toString, defer to the companion redirect when it is set and its result's a is true.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin.MaterialData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable val defaulting to null, so Kotlin also generates a no-argument
 * constructor that Gson can use to build an empty instance.
 */
data class PlatformMaterialV2(
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("source_platform")
    val sourcePlatform: Int? = null,
    @SerializedName("resource_id")
    val resourceID: String? = null,
    @SerializedName("material_type")
    val materialType: Int? = null,
    @SerializedName("platform_detail_data")
    val platformDetailData: PlatformDetailData? = null,
    @SerializedName("material_data")
    val materialData: MaterialData? = null,
    @SerializedName("tag_list")
    val tagList: List<Any>? = null,
    @SerializedName("md5")
    val mD5: String? = null,
    @SerializedName("add_to_panel_timestamp_sec")
    val addToPanelTimestampSec: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("category_list")
    val categoryList: List<String>? = null,
    @SerializedName("tone_emotion")
    val toneEmotion: String? = null,
    @SerializedName("tone_speech_rate")
    val toneSpeechRate: Double? = null,
    @SerializedName("tone_describe_prompt")
    val toneDescribePrompt: String? = null,
    @SerializedName("tone_speaker")
    val toneSpeaker: String? = null,
    @SerializedName("generate_seed")
    val generateSeed: Long? = null
): Serializable {
    /**
     * Excluded from the comparisons below. Being transient, it is also excluded from Java
     * serialization and default Gson output.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Prints only the class name, never the seventeen values.
     */
    override fun toString(): String {
        val redirect = PlatformMaterialV2.changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 11017)
            if (result.a) {
                return result.b as String
            }
        }
        return this.javaClass.name
    }

    /**
     * Identity is checked first. Then properties are compared one by one, and the first mismatch
     * returns false; platformDetailData is compared through PlatformDetailData.equals.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = PlatformMaterialV2.changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 11015)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is PlatformMaterialV2) return false

        if (identity != other.identity) return false
        if (region != other.region) return false
        if (sourcePlatform != other.sourcePlatform) return false
        if (resourceID != other.resourceID) return false
        if (materialType != other.materialType) return false
        if (platformDetailData != other.platformDetailData) return false
        if (materialData != other.materialData) return false
        // List equality is element-wise and order-sensitive, so the same tags or categories in
        // another order make two objects unequal.
        if (tagList != other.tagList) return false
        if (mD5 != other.mD5) return false
        if (addToPanelTimestampSec != other.addToPanelTimestampSec) return false
        if (title != other.title) return false
        if (categoryList != other.categoryList) return false
        if (toneEmotion != other.toneEmotion) return false
        // Boxed comparison, as Double.equals
        if ((toneSpeechRate as Any?) != other.toneSpeechRate) return false
        if (toneDescribePrompt != other.toneDescribePrompt) return false
        if (toneSpeaker != other.toneSpeaker) return false
        if (generateSeed != other.generateSeed) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = PlatformMaterialV2.changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 11014)
            if (result.a) {
                return result.g
            }
        }
        // Each step multiplies by 31 and adds the next hash, with null giving 0. With only
        // identity "a" set, the sixteen later steps yield 97*31^16, which wraps in Int arithmetic.
        var result = identity?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (sourcePlatform?.hashCode() ?: 0)
        result = 31 * result + (resourceID?.hashCode() ?: 0)
        result = 31 * result + (materialType?.hashCode() ?: 0)
        result = 31 * result + (platformDetailData?.hashCode() ?: 0)
        result = 31 * result + (materialData?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (mD5?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together with xor.
        result = 31 * result + (addToPanelTimestampSec?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (categoryList?.hashCode() ?: 0)
        result = 31 * result + (toneEmotion?.hashCode() ?: 0)
        // Double.hashCode works on the bit pattern and matches the boxed equality above, so NaN
        // rates hash alike while 0.0 and -0.0 can differ.
        result = 31 * result + (toneSpeechRate?.hashCode() ?: 0)
        result = 31 * result + (toneDescribePrompt?.hashCode() ?: 0)
        result = 31 * result + (toneSpeaker?.hashCode() ?: 0)
        result = 31 * result + (generateSeed?.hashCode() ?: 0)
        return result
    }

    companion object{
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
