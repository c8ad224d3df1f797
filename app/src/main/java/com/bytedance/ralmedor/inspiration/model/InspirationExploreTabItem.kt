/*
 * Gson model of one explore tab, with every field nullable, that derives an icon URL only when its
 * style config marks the tab irregular.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName
import java.net.URI
import java.util.Locale

data class InspirationExploreTabItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("layout_config") val layoutConfig: InspirationExploreTabLayoutConfig? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("is_landing_tab") val isLandingTab: Boolean? = null,
    @SerializedName("style_config") val styleConfig: InspirationExploreTabStyleConfig? = null
) {
    fun getDisplayIconUrl(): String? {
        val shouldUseIrregularIcon = styleConfig?.isIrregular == true
        // A null style config or a false or null irregular flag yields null.
        if (!shouldUseIrregularIcon) {
            return null
        }
        // Only non-blank http(s) URLs are used as the icon
        return styleConfig?.irregularImage?.trim()?.takeIf { it.isNotEmpty() }?.takeIf { iconUrl ->
            val scheme = try {
                // Unparseable strings throw here and count as having no scheme, so they are
                // rejected.
                URI(iconUrl).scheme?.lowercase(Locale.ROOT)
            } catch (throwable: Throwable) {
                null
            }
            scheme == "http" || scheme == "https"
        }
    }
}
