/*
 * Two-argument callback that passes a material item and an action label straight to the adapter's
 * click reporting.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.cloud.CloudMaterialMediaData

class ReportItemClicked1(
    private val adapter: CloudMaterialPageAdapter,
) : (CloudMaterialMediaData, String) -> Unit {

    override fun invoke(data: CloudMaterialMediaData, action: String) {
        adapter.reportItemClicked(data, action)
    }
}
