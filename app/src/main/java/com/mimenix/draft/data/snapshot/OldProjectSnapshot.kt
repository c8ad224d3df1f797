/*
 * Holds the metadata of one saved editing project as a mutable record of 27 constructor fields
 * covering identity, timing, dimensions, template, purchase and export details, with serialization
 * handled by SnapshotSerializer. The overridden equals, hashCode and toString, and the ratio and
 * cover setters, first read the static changeQuickRedirect. When it is non-null and the PatchProxy
 * call reports a take-over, they return the proxy's value, or the setter skips its assignment,
 * instead of running their own body. Otherwise equals, hashCode and toString use exactly the 27
 * constructor fields, so ratio, cover and robustFieldMap never affect equality, hashing or the
 * string form.
 */
package com.mimenix.draft.data.snapshot

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/**
 * Encoding and decoding go through SnapshotSerializer rather than the plugin-generated serializer.
 */
@Serializable(with = SnapshotSerializer::class)
data class OldProjectSnapshot(var id: String = "",
                              var name: String = "",
                              var version: Int = 0,
                              var createTime: Long = 0,
                              var updateTime: Long = 0,
                              var duration: Long = 0L,
                              var width: Int = 0,
                              var height: Int = 0,
                              var size: Long = 0,
                              var segmentCount: Int = 0,
                              var type: String = "edit",
                              var templateId: String = "",
                              var needPurchase: Boolean = false,
                              var price: Long = 0L,
                              var productId: String = "",
                              var currencyCode: String = "",
                              var downloadTime: Long = 0L,
                              var editType: String = "edit",
                              var needUnlockByAd: Boolean = false,
                              var templateType: String = "",
                              var isScriptTemplate: Boolean = false,
                              var isTextSampleContent: Boolean = false,
                              var alreadyExport: Boolean = false,
                              var finishedCount: Int = 0,
                              var shootType: String = "",
                              var ttvMaterialInfo: String = "",
                              var isAutoRead: Boolean = false
) {

    // The JVM Transient annotation keeps this out of Java serialization, and Volatile makes writes
    // visible across threads. It takes no part in equals, hashCode or toString.
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    // Because it is declared in the body, not the primary constructor, the generated copy() does
    // not carry it over, and a copy starts with an empty ratio.
    var ratio:String = ""
        set(value) {
            val patchRedirect = changeQuickRedirect
            // If a patch claims the call, the early return skips the assignment, so the previous
            // ratio stays in place.
            if (patchRedirect != null && PatchProxy.a(value, this, patchRedirect, false, 151419).a) {
                return
            }
            field = value
        }

    // Like ratio, this lives outside the constructor and is dropped by copy().
    var cover: String = ""
        set(value) {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null && PatchProxy.a(value, this, patchRedirect, false, 151431).a) {
                return
            }
            field = value
        }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // The first and second arguments are the incoming value and the receiver.
            val proxy = PatchProxy.a(other, this, patchRedirect, false, 151424)
            if (proxy.a) {
                // When a patch handles the call, proxy.e supplies the boolean result.
                return proxy.e
            }
        }
        // The identity check short-circuits self-comparison. The type check rejects null and any
        // object of another class.
        if (this === other) return true
        if (other !is OldProjectSnapshot) return false

        // Fields are compared in constructor order, and the first mismatch returns false.
        if (id != other.id) return false
        if (name != other.name) return false
        if (version != other.version) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (duration != other.duration) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (size != other.size) return false
        if (segmentCount != other.segmentCount) return false
        if (type != other.type) return false
        if (templateId != other.templateId) return false
        if (needPurchase != other.needPurchase) return false
        if (price != other.price) return false
        if (productId != other.productId) return false
        if (currencyCode != other.currencyCode) return false
        if (downloadTime != other.downloadTime) return false
        if (editType != other.editType) return false
        if (needUnlockByAd != other.needUnlockByAd) return false
        if (templateType != other.templateType) return false
        if (isScriptTemplate != other.isScriptTemplate) return false
        if (isTextSampleContent != other.isTextSampleContent) return false
        if (alreadyExport != other.alreadyExport) return false
        if (finishedCount != other.finishedCount) return false
        if (shootType != other.shootType) return false
        if (ttvMaterialInfo != other.ttvMaterialInfo) return false
        // Reaching this point means the 26 earlier fields matched, so the last flag decides the
        // result.
        return isAutoRead == other.isAutoRead
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // A patched call returns proxy.g as the hash.
            val proxy = PatchProxy.a(this, patchRedirect, false, 151417)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Booleans contribute 1 or 0, as in a generated data class hash.
        var result = id.hashCode()
        // Each step multiplies by 31 and adds the next field's hash, keeping this consistent with
        // equals. For example, if id hashes to 1 and name hashes to 2, result is 31*1+2 = 33 at
        // this point.
        result = 31 * result + name.hashCode()
        result = 31 * result + version
        // Long.hashCode folds the high 32 bits into the low ones. For example, createTime =
        // 4294967296 (1 shl 32) gives 4294967296 xor 1, which truncates to 1.
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + size.hashCode()
        result = 31 * result + segmentCount
        result = 31 * result + type.hashCode()
        result = 31 * result + templateId.hashCode()
        result = 31 * result + (if (needPurchase) 1 else 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + downloadTime.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + (if (needUnlockByAd) 1 else 0)
        result = 31 * result + templateType.hashCode()
        result = 31 * result + (if (isScriptTemplate) 1 else 0)
        result = 31 * result + (if (isTextSampleContent) 1 else 0)
        result = 31 * result + (if (alreadyExport) 1 else 0)
        result = 31 * result + finishedCount
        result = 31 * result + shootType.hashCode()
        result = 31 * result + ttvMaterialInfo.hashCode()
        result = 31 * result + (if (isAutoRead) 1 else 0)
        // Int multiplication wraps silently on overflow, so large or negative results are normal.
        return result
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(this, patchRedirect, false, 151427)
            if (proxy.a) {
                // The cast throws ClassCastException if the patch result is not a String.
                return (proxy.b as String)
            }
        }
        // The string lists the 27 constructor fields in declaration order. ratio and cover are not
        // included.
        return "OldProjectSnapshot(id=$id, name=$name, version=$version, createTime=$createTime, updateTime=$updateTime, duration=$duration, width=$width, height=$height, size=$size, segmentCount=$segmentCount, type=$type, templateId=$templateId, needPurchase=$needPurchase, price=$price, productId=$productId, currencyCode=$currencyCode, downloadTime=$downloadTime, editType=$editType, needUnlockByAd=$needUnlockByAd, templateType=$templateType, isScriptTemplate=$isScriptTemplate, isTextSampleContent=$isTextSampleContent, alreadyExport=$alreadyExport, finishedCount=$finishedCount, shootType=$shootType, ttvMaterialInfo=$ttvMaterialInfo, isAutoRead=$isAutoRead)"
    }

    companion object {

        // Hotfix hook; when set, a patch may take over the methods that check it.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
