/*
 * Describes a template post notification event whose fields become snake_case report keys through
 * Gson's SerializedName.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only action and postStatus must be given. The others default to "popup", an empty template id
 * and "other".
 */
data class TemplatePostNotificationReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("post_status")
    private val postStatus: String,
    @SerializedName("notification_type")
    private val notificationType: String = "popup",
    @SerializedName("template_id")
    private val templateId: String = "",
    @SerializedName("edit_type")
    private val editType: String = "other",
) : Reportable("template_post_notification") {

    companion object
}
