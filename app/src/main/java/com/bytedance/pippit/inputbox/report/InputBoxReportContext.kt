/*
 * Holds the reporting context an input box carries: page, tab and edit identifiers, plus the
 * policies, observers and provider lambdas that other report code reads when building events. The
 * fields marked @SerializedName are written by Gson under those snake_case keys. The lambdas
 * marked @Transient have transient backing fields, so Gson leaves them out by default.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers can set only the fields they know and use copy() for
 * the rest.
 */
data class InputBoxReportContext(
    @SerializedName("current_page")
    val currentPage: String = "",
    @SerializedName("tab_name")
    val tabName: String = "",
    @SerializedName("edit_type")
    val editType: String = "",
    @SerializedName("enter_from")
    val enterFrom: String = "",
    @SerializedName("is_first_publish")
    val isFirstPublish: Int = -1,
    val pageFrom: String = "",
    val pageType: String = "",
    val placementName: String = "",
    val creationPagePayloadResolver: InputBoxCreationPagePayloadResolver? = null,
    val creationPageActionObserver: InputBoxCreationPageActionObserver? = null,
    val creationPageTrackingPolicy: InputBoxCreationPageTrackingPolicy = InputBoxCreationPageTrackingPolicy(),
    val albumTrackingPolicy: InputBoxAlbumTrackingPolicy = InputBoxAlbumTrackingPolicy(),
    @Transient
    val submitMonitorContextProvider: (() -> Map<String, String>)? = null,
    @Transient
    val submitMonitorContextForRun: ((runId: String) -> Map<String, String>)? = null,
    val searchId: String = "",
    val businessExtra: VipBusinessExtraParams? = null,
    @Transient
    val businessExtraProvider: (() -> VipBusinessExtraParams)? = null,
    val generationModeProvider: (() -> GenerationMode)? = null,
)
