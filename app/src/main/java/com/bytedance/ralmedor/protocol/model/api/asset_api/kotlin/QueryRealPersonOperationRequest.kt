/*
 * Carries a task_id for querying a real-person operation, with equals and hashCode based on that
 * single field and a toString that yields only the class name. A non-null changeQuickRedirect is
 * checked first in init and in each override. When the returned result's a flag is true, that
 * result supplies the return value.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 实体人像操作查询
 * @param taskId 任务id
 */
data class QueryRealPersonOperationRequest(
	@SerializedName("task_id") val taskId: String? = null
) : Serializable {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	/**
	 * Transient, so serialization skips it, and equals and hashCode never read it.
	 */
	@Transient
	@Volatile
	@JvmField
	var robustFieldMap: Any? = null

	init{
		changeQuickRedirect?.let{PatchProxy.a(taskId,this,it,false,10599)}
	}

	override  fun toString():String {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10600);
				if(patchProxyResult.a) {return patchProxyResult.b as String};
		}
		return  javaClass.name
	}

	override operator fun equals(other:Any?):Boolean {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(other,this,it,false,10598);
				if(patchProxyResult.a) {return patchProxyResult.e};
		}
		if (this === other) return true;
		if (other?.javaClass != javaClass) return false;
		other as QueryRealPersonOperationRequest;
		// Two requests whose taskId is null count as equal, and both hash to 0 below.
		if (taskId != other.taskId) return false;
		return true;
	}

	override  fun hashCode():Int {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10597);
				if(patchProxyResult.a) {return patchProxyResult.g};
		}
		return taskId?.hashCode() ?: 0
	}
}
