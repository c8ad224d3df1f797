/*
 * Exposes a nullable container ViewGroup and adds or removes PreviewUIBusiness entries.
 */
package com.mimenix.container.previewer

import android.view.ViewGroup

interface IPreviewUIManager {
    val container: ViewGroup?
    fun addBusiness(business: PreviewUIBusiness)
    fun removeBusiness(business: PreviewUIBusiness)
}
