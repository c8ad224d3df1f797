/*
 * Holds the fields of one template_post_status report, passing that event name to Reportable. Gson
 * writes the private fields under the snake_case keys from SerializedName. failReason is the only
 * nullable field, and with Gson's default settings a null value is left out of the JSON.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Report of the "template_post_status" event.
 */
data class TemplatePostStatusReporter(
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("enter_from")
    private var enterFrom: String,
    @SerializedName("template_info")
    private var templateInfo: String,
    @SerializedName("is_remix")
    private var isRemix: Int,
    @SerializedName("is_first_publish")
    private var isFirstPublish: Int,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("is_album_post")
    private var isAlbumPost: Int,
    @SerializedName("fail_reason")
    private var failReason: String?,
) :
    Reportable("template_post_status") {
    /**
     * Verification is a single BooleanVerifier built from the event inherited from Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
