/*
 * Tells RecyclerView's DiffUtil how to compare CloudMaterialMediaData entries. Two entries are the
 * same item when their asset cloud ids match, and their contents match when the cover URL and
 * transfer status also match. The overridden callbacks hand off to isSameItem and isSameContent,
 * and both of those first consult changeQuickRedirect through PatchProxy.
 */
package com.mimenix.gallery.ui.cloud

import androidx.recyclerview.widget.DiffUtil
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.cloud.CloudMaterialMediaData

class CloudMaterialDiffCallback : DiffUtil.ItemCallback<CloudMaterialMediaData>() {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 166351)
        }
    }

    /**
     * A false result makes the adapter rebind the row, so a change in transferStatus alone
     * refreshes an item whose id is unchanged.
     */
    public override fun areContentsTheSame(oldItem: CloudMaterialMediaData,
                                           newItem: CloudMaterialMediaData): Boolean {
        return isSameContent(oldItem =  oldItem, newItem =  newItem)
    }

    public override fun areItemsTheSame(oldItem: CloudMaterialMediaData,
                                        newItem: CloudMaterialMediaData): Boolean {
        return isSameItem(oldItem =  oldItem, newItem =  newItem)
    }

    /**
     * Entries with the same assetCloudId count as one item even when their cover or status differ;
     * DiffUtil then calls areContentsTheSame to decide whether the row needs a rebind.
     */
    fun isSameItem(oldItem: CloudMaterialMediaData, newItem: CloudMaterialMediaData): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy= PatchProxy.a(oldItem, newItem, this, redirect, false, 166350)
            if(proxy.a) {
                return proxy.e
            }
        }
        return oldItem.mediaData.assetCloudId ==  newItem.mediaData.assetCloudId
    }

    fun isSameContent(oldItem: CloudMaterialMediaData, newItem: CloudMaterialMediaData): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy= PatchProxy.a(oldItem, newItem, this, redirect, false, 166349)
            if(proxy.a) {
                return proxy.e
            }
        }
        return oldItem.mediaData.assetCloudId ==  newItem.mediaData.assetCloudId
                && oldItem.mediaData.coverUrl ==  newItem.mediaData.coverUrl
                && oldItem.transferStatus ==  newItem.transferStatus
    }

    /**
     * While this stays null, every method here runs its own comparison without going through
     * PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
