/*
 * Download-status listener type that binds one material item to the view holder showing it,
 * holding both strongly.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.cloud.DownloadMaterialStatusListenerProxy

class DownloadReplaceListener(
    private val materialData: CloudMaterialMediaData,
    private val holder: CloudMaterialPageAdapter.BaseMaterialViewHolder
) : DownloadMaterialStatusListenerProxy {
}
