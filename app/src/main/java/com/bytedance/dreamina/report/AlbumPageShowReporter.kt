/*
 * Holds the fields of one album page display, passing "album_page_show" to the Reportable
 * constructor.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only action is required; the other four fields are nullable and have no defaults.
 */
data class AlbumPageShowReporter(
    @SerializedName("edit_type")
    private val editType: String?,
    @SerializedName("action")
    private val action: String,
    @SerializedName("from_page")
    private val fromPage: String?,
    @SerializedName("enter_from")
    private val enterFrom: String?,
    @SerializedName("album_tab")
    private val albumTab: String?
) : Reportable("album_page_show")
