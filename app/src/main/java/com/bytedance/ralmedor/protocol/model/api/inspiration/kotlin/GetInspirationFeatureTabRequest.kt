/*
 * Requests one inspiration feature tab, named by the string sent under the "tab" key. Its equals
 * and hashCode reduce to that single string. Like the other models, each override first defers to
 * a patch result when changeQuickRedirect is set.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param tab 需要的信息类型
 */
data class GetInspirationFeatureTabRequest(
    @SerializedName("tab")
    val tab: String? = null,
): Serializable
{@Transient @Volatile @JvmField
var robustFieldMap: Any? = null

override fun toString():String {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11531)
if(patchRedirect.a){return patchRedirect.b as String}}
return "${javaClass.name}${""}"
}


override fun equals(other:Any?):Boolean {val redirect=changeQuickRedirect
// Here other is passed to PatchProxy.a ahead of this, while toString and hashCode pass only this.
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(other,this,redirect,false,11528)
if(patchRedirect.a){return patchRedirect.e}}
return when{
this===other->{true}
other !is GetInspirationFeatureTabRequest->{false}
tab !=other.tab->{false}
else->{true}
}
}


override fun hashCode():Int {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11527)
if(patchRedirect.a){return patchRedirect.g}}
// A null tab yields 0; otherwise the result is the tab's String.hashCode, consistent with equals
// comparing only tab.
return tab?.hashCode()?:0}
companion object {@JvmField
var changeQuickRedirect:ChangeQuickRedirect?=null}

}
