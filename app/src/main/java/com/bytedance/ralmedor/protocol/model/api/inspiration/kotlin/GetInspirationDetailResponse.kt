/*
 * Holds the reply to an inspiration-detail request: error code, message, server time, log id and a
 * nested data payload. Each of these is nullable and read from JSON by Gson. Its equals and
 * hashCode reach into GetInspirationDetailResponseData for the data field. Every override can be
 * replaced by a patch result through the shared changeQuickRedirect.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param ret 错误码
 * @param errmsg 错误提示
 * @param logID 请求日志id
 */
data class GetInspirationDetailResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetInspirationDetailResponseData? = null,
): Serializable
{@Transient @Volatile @JvmField
var robustFieldMap: Any? = null

override fun toString():String {val redirect=changeQuickRedirect
// When the static redirect is set, PatchProxy.a decides; if its flag a is set, its b value is cast
// and returned as the string.
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11518)
if(patchRedirect.a){return patchRedirect.b as String}}
return "${javaClass.name}${""}"
}


override fun equals(other:Any?):Boolean {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(other,this,redirect,false,11516)
if(patchRedirect.a){return patchRedirect.e}}
// All five fields must match, and data is compared through
// GetInspirationDetailResponseData.equals, which compares its item list.
return when{
this===other->{true}
other !is GetInspirationDetailResponse->{false}
ret !=other.ret->{false}
errmsg !=other.errmsg->{false}
svrTime !=other.svrTime->{false}
logID !=other.logID->{false}
data !=other.data->{false}
else->{true}
}
}


override fun hashCode():Int {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11515)
if(patchRedirect.a){return patchRedirect.g}}
// Folds the fields with a factor of 31 in declaration order; svrTime contributes Long.hashCode,
// and a null field contributes 0.
var result=ret?.hashCode()?:0
result=result*31+(errmsg?.hashCode()?:0)
result=result*31+(svrTime?.hashCode()?:0)
result=result*31+(logID?.hashCode()?:0)
result=result*31+(data?.hashCode()?:0)
return result}
companion object {@JvmField
var changeQuickRedirect:ChangeQuickRedirect?=null}

}
