/*
 * Holds a share-asset info reply as Gson reads it: ret, errmsg, svr_time, log_id and a ShareImage
 * under "data". Every field is nullable and defaults to null, so keys absent from the JSON stay
 * null. equals and hashCode cover those five fields in declaration order, while toString gives
 * only the class name. As in the request, a set changeQuickRedirect can supply a result before the
 * plain code runs.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.ShareImage
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 查询分享素材信息的返回
 * @param svrTime svr_time
 * @param logID log_id
 */
data class QueryPippitShareAssetInfoResponse(
	@SerializedName("ret") val ret: String? = null,
	@SerializedName("errmsg") val errmsg: String? = null,
	@SerializedName("svr_time") val svrTime: Long? = null,
	@SerializedName("log_id") val logID: String? = null,
	@SerializedName("data") val data: ShareImage? = null
) : Serializable {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	@Transient
	@Volatile
	@JvmField
	var robustFieldMap: Any? = null

	init{
		// Passes all five field values on only when changeQuickRedirect is set; the call's result
		// is discarded, so the constructed values stay as given.
		changeQuickRedirect?.let{PatchProxy.a(ret,errmsg,svrTime,logID,data,this,it,false,10595)}
	}

	override  fun toString():String {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10594);
				if(patchProxyResult.a) {return patchProxyResult.b as String};
		}
		// Returns just the class name, so logging this reply shows no field values.
		return  javaClass.name
	}

	override operator fun equals(other:Any?):Boolean {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(other,this,it,false,10592);
				if(patchProxyResult.a) {return patchProxyResult.e};
		}
		if (this === other) return true;
		// Requires exactly the same class, so an instance of any subclass never equals this one.
		if (other?.javaClass != javaClass) return false;
		other as QueryPippitShareAssetInfoResponse;
		if (ret != other.ret) return false;
		if (errmsg != other.errmsg) return false;
		if (svrTime != other.svrTime) return false;
		if (logID != other.logID) return false;
		if (data != other.data) return false;
		return true;
	}

	override  fun hashCode():Int {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10591);
				if(patchProxyResult.a) {return patchProxyResult.g};
		}
		// Folds each field in as 31 * result + hash, with null counted as 0. If only ret is set,
		// with hash h, the result is h * 31^4 = h * 923521, and the Int wraps on overflow.
		var result = ret?.hashCode() ?: 0;
		result = 31 * result + (errmsg?.hashCode() ?: 0);
		result = 31 * result + (svrTime?.hashCode() ?: 0);
		result = 31 * result + (logID?.hashCode() ?: 0);
		result = 31 * result + (data?.hashCode() ?: 0);
		return result;
	}
}
