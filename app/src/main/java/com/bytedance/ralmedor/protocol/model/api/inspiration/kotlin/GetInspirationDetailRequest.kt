/*
 * Holds the parameters of an inspiration-detail request. Gson maps each field to the snake_case
 * JSON key named in its SerializedName, and every field is optional with a null default. Each of
 * toString, equals and hashCode first reads the shared static changeQuickRedirect. When it is set
 * and PatchProxy.a reports a result, that result is returned instead of the local logic.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param inspirationIDList 想法id
 * @param withImageWatermarkInfo 是否有图片去水印信息
 * @param withVideoWatermarkInfo 是否有视频去水印信息
 * @param bizContentType 业务参数
 */
data class GetInspirationDetailRequest(
    @SerializedName("inspiration_id_list")
    val inspirationIDList: List<String>? = null,
    @SerializedName("with_image_watermark_info")
    val withImageWatermarkInfo: Boolean? = null,
    @SerializedName("with_video_watermark_info")
    val withVideoWatermarkInfo: Boolean? = null,
    @SerializedName("biz_content_type")
    val bizContentType: String? = null,
): Serializable
{@Transient @Volatile @JvmField
// Transient, so Java serialization and Gson skip it; equals and hashCode also leave it out.
var robustFieldMap: Any? = null

override fun toString():String {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11511)
if(patchRedirect.a){return patchRedirect.b as String}}
// Appending an empty string leaves only the class name, so no field values show up in logs.
return "${javaClass.name}${""}"
}


override fun equals(other:Any?):Boolean {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(other,this,redirect,false,11510)
if(patchRedirect.a){return patchRedirect.e}}
// Compares the four fields in declaration order with null-safe equality, and any mismatch returns
// false at once.
return when{
this===other->{true}
other !is GetInspirationDetailRequest->{false}
inspirationIDList !=other.inspirationIDList->{false}
withImageWatermarkInfo !=other.withImageWatermarkInfo->{false}
withVideoWatermarkInfo !=other.withVideoWatermarkInfo->{false}
bizContentType !=other.bizContentType->{false}
else->{true}
}
}


override fun hashCode():Int {val redirect=changeQuickRedirect
if(redirect!=null){val patchRedirect:PatchProxyResult=PatchProxy.a(this,redirect,false,11509)
if(patchRedirect.a){return patchRedirect.g}}
// Null fields add 0. With only bizContentType "x" set, the result stays 0 until the last step
// gives 0*31+120 = 120.
var result=inspirationIDList?.hashCode()?:0
result=result*31+(withImageWatermarkInfo?.hashCode()?:0)
result=result*31+(withVideoWatermarkInfo?.hashCode()?:0)
result=result*31+(bizContentType?.hashCode()?:0)
return result}
companion object {@JvmField
var changeQuickRedirect:ChangeQuickRedirect?=null}

}
