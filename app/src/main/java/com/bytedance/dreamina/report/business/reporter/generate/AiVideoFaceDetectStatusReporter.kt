/*
 * Describes an ai_video_face_detection_status event; status and materialType are required, the
 * other three default to null, and Kotlin generates equals, hashCode and toString over all five
 * fields.
 */
package com.bytedance.dreamina.report.business.reporter.generate

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class AiVideoFaceDetectStatusReporter(
    @SerializedName("status")         var status:String,
    @SerializedName("material_type")  var materialType:String,//素材类型
    @SerializedName("error_msg") var errorMsg:String? = null,
    @SerializedName("from_page") var fromPage:String? = null,
    @SerializedName("enter_from") var enterFrom:String? = null)
    :Reportable("ai_video_face_detection_status")
