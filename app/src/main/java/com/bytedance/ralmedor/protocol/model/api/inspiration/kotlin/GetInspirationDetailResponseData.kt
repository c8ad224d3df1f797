/*
 * Wraps the list of InspirationItem entries sent as the data of a detail response. With a single
 * field, equality and hash reduce to those of the list. Two instances match when their lists hold
 * equal items in the same order. As in the other models, a patch result can override this through
 * changeQuickRedirect.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param inspirationList 详情列表
 */
data class GetInspirationDetailResponseData(
    @SerializedName("inspiration_list")
    val inspirationList:List<InspirationItem>? = null,
): Serializable
{@Transient @Volatile @JvmField
var robustFieldMap: Any? = null

override fun toString():String {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11523)
if(patchRedirect.a){return patchRedirect.b as String}}
return "${javaClass.name}${""}"
}


override fun equals(other:Any?):Boolean {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(other,this,redirect,false,11522)
if(patchRedirect.a){return patchRedirect.e}}
return when{
this===other->{true}
other !is GetInspirationDetailResponseData->{false}
inspirationList !=other.inspirationList->{false}
else->{true}
}
}


override fun hashCode():Int {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11521)
if(patchRedirect.a){return patchRedirect.g}}
// A null list gives 0 while an empty list gives 1 under the List hash contract, so the two cases
// hash differently and equals also tells them apart.
return inspirationList?.hashCode()?:0}
companion object {@JvmField
var changeQuickRedirect:ChangeQuickRedirect?=null}

}
