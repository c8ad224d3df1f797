/*
 * Holds the server's answer for an avatar-creation job: two resource ids, a status, refuse codes,
 * a message, a normalized face box and three failure fields, all nullable and filled from the
 * matching JSON keys. Equality and hashing cover all nine fields in the same order, so instances
 * that compare equal hash equally when no hook is active. toString returns only the class name.
 * Each override and the no-arg constructor ask the static changeQuickRedirect first, and fall
 * through to their own logic while it is null.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageCreateAvatarInfo(
    @SerializedName("resource_id_std")
    val resourceIdStd: String? = null,
    @SerializedName("resource_id_loopy")
    val resourceIdLoopy: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("refuse_code")
    val refuseCode: List<Int>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("face_bbox_norm")
    val faceBboxNorm: List<Double>? = null,
    @SerializedName("fail_code")
    val failCode: String? = null,
    @SerializedName("fail_starling_key")
    val failStarlingKey: String? = null,
    @SerializedName("fail_starling_message")
    val failStarlingMessage: String? = null
) : Serializable  {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Passes null for every field, giving the same state as a Gson read of an empty JSON object.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null){
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31108);
            if(proxy.a){
                return
            }
        }
    }

    override fun toString(): String {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31107);
            if(proxy.a){
                return proxy.b as String
            }
        }
        // Ids, status and failure details are not printed, so logs of this object show only the
        // class name.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31106);
            if(proxy.a){
                return proxy.e
            }
        }
        if(this === other)return true;
        if(other is ImageCreateAvatarInfo){
            // The two lists compare element by element through List equality, so a fresh list with
            // the same codes or box values still counts as equal.
            return resourceIdStd == other.resourceIdStd && resourceIdLoopy == other.resourceIdLoopy && status == other.status && refuseCode == other.refuseCode && message == other.message && faceBboxNorm == other.faceBboxNorm && failCode == other.failCode && failStarlingKey == other.failStarlingKey && failStarlingMessage == other.failStarlingMessage
        }
        return false
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult?
        if(changeQuickRedirect != null){
            proxy = PatchProxy.a(this, changeQuickRedirect, false, 31104);
            if(proxy.a){
                return proxy.g
            }
        }
        // Each step adds the next field's hash and multiplies by 31, with null as 0; Int overflow
        // wraps silently. Example: only status = 1 set gives 1 * 31^6 = 887503681, since status is
        // followed by six more multiplications.
        var _hashCode = (resourceIdStd?.hashCode() ?: 0) * 31;
        _hashCode = (_hashCode + (resourceIdLoopy?.hashCode() ?: 0)) * 31;
        _hashCode = (_hashCode + (status?.hashCode() ?: 0)) * 31;
        _hashCode = (_hashCode + (refuseCode?.hashCode() ?: 0)) * 31;
        _hashCode = (_hashCode + (message?.hashCode() ?: 0)) * 31;
        _hashCode = (_hashCode + (faceBboxNorm?.hashCode() ?: 0)) * 31;
        _hashCode = (_hashCode + (failCode?.hashCode() ?: 0)) * 31;
        _hashCode = (_hashCode + (failStarlingKey?.hashCode() ?: 0)) * 31;
        return _hashCode + (failStarlingMessage?.hashCode() ?: 0);
    }

}
