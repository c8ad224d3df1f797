/*
 * Carries the ArtifactID for a share-asset info query, read and written by Gson under the
 * "ArtifactID" key, with equals and hashCode based on that one field. Each override first checks
 * the shared changeQuickRedirect. When it is set and the returned result's a flag is true, that
 * result supplies the return value instead of the code below.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 查询分享素材信息
 * @param artifactID ArtifactID
 */
data class QueryPippitShareAssetInfoRequest(
	@SerializedName("ArtifactID") val artifactID: String? = null
) : Serializable {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	/**
	 * Transient and outside the constructor, so Java serialization and Gson's default rules skip
	 * it, and equals and hashCode ignore it.
	 */
	@Transient
	@Volatile
	@JvmField
	var robustFieldMap: Any? = null

	init{
		changeQuickRedirect?.let{PatchProxy.a(artifactID,this,it,false,10587)}
	}

	override  fun toString():String {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10589);
				if(patchProxyResult.a) {return patchProxyResult.b as String};
		}
		return  javaClass.name
	}

	override operator fun equals(other:Any?):Boolean {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(other,this,it,false,10586);
				if(patchProxyResult.a) {return patchProxyResult.e};
		}
		if (this === other) return true;
		if (other?.javaClass != javaClass) return false;
		other as QueryPippitShareAssetInfoRequest;
		if (artifactID != other.artifactID) return false;
		return true;
	}

	override  fun hashCode():Int {
		changeQuickRedirect?.let{
				val patchProxyResult = PatchProxy.a(this,it,false,10585);
				if(patchProxyResult.a) {return patchProxyResult.g};
		}
		return artifactID?.hashCode() ?: 0
	}
}
