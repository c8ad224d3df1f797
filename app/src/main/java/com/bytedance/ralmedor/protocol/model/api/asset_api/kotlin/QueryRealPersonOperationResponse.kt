/*
 * Holds a real-person operation query reply: the same ret, errmsg, svr_time and log_id envelope as
 * the share-asset reply, plus a Character under "data" and a task status string. Every field is
 * nullable with a null default, so keys missing from the JSON stay null. equals and hashCode cover
 * all six fields in declaration order, and toString gives only the class name. A set
 * changeQuickRedirect is checked first everywhere and may supply the result.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 实体人像操作查询结果
 * @param svrTime svr_time
 * @param logID log_id
 * @param status 任务状态
 */
data class QueryRealPersonOperationResponse(
	@SerializedName("ret") val ret: String? = null,
	@SerializedName("errmsg") val errmsg: String? = null,
	@SerializedName("svr_time") val svrTime: Long? = null,
	@SerializedName("log_id") val logID: String? = null,
	@SerializedName("data") val data: Character? = null,
	@SerializedName("status") val status: String? = null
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
		// Passes all six field values on only when changeQuickRedirect is set; the result is
		// discarded, so construction keeps the given values.
		changeQuickRedirect?.let{PatchProxy.a(ret,errmsg,svrTime,logID,data,status,this,it,false,10603)}
	}

	override  fun toString():String {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10607);
				if(patchProxyResult.a) {return patchProxyResult.b as String};
		}
		return  javaClass.name
	}

	override operator fun equals(other:Any?):Boolean {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(other,this,it,false,10606);
				if(patchProxyResult.a) {return patchProxyResult.e};
		}
		if (this === other) return true;
		// Compares exact classes, so a subclass instance with identical fields still returns
		// false.
		if (other?.javaClass != javaClass) return false;
		other as QueryRealPersonOperationResponse;
		if (ret != other.ret) return false;
		if (errmsg != other.errmsg) return false;
		if (svrTime != other.svrTime) return false;
		if (logID != other.logID) return false;
		if (data != other.data) return false;
		if (status != other.status) return false;
		return true;
	}

	override  fun hashCode():Int {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10605);
				if(patchProxyResult.a) {return patchProxyResult.g};
		}
		// Uses the same 31-based fold with null as 0. If only status is set, with hash h, the
		// result is just h, while a lone ret hash h becomes h * 31^5 = h * 28629151, wrapping on
		// Int overflow.
		var result = ret?.hashCode() ?: 0;
		result = 31 * result + (errmsg?.hashCode() ?: 0);
		result = 31 * result + (svrTime?.hashCode() ?: 0);
		result = 31 * result + (logID?.hashCode() ?: 0);
		result = 31 * result + (data?.hashCode() ?: 0);
		result = 31 * result + (status?.hashCode() ?: 0);
		return result;
	}
}
