/*
 * Wraps one entry of a folder listing for Gson: an integer item_type with a nullable folder, a
 * nullable asset and an optional list of cover assets. Nothing here ties item_type to which of
 * folder or asset is filled. Equality and hashing pass through to AssetFolderInfo, AgentAsset and
 * List for the nested values.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderItem(
    
    @SerializedName("item_type")
    val itemType: Int? = null,
    
    @SerializedName("folder")
    val folder: AssetFolderInfo? = null,
    
    @SerializedName("asset")
    val asset: AgentAsset? = null,
    
    @SerializedName("cover_assets")
    val coverAssets: List<AgentAsset>? = null
) : Serializable {
    
    /**
     * Applies the same null-aware check per field and stops at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if(this===other)
            return true
        if(other !is AssetFolderItem)
            return false
        if(itemType !== other.itemType){ 
            if(itemType !== null){ 
                if(itemType !=other.itemType)
                    return false
            } else { 
                return false
            } 
        } 
        // A folder that is set is compared with AssetFolderInfo.equals, which compares its six
        // fields.
        if(folder !== other.folder){ 
            if(folder !== null){ 
                if(folder !=other.folder)
                    return false
            } else { 
                return false
            } 
        } 
        if(asset !== other.asset){ 
            if(asset !== null){ 
                if(asset !=other.asset)
                    return false
            } else { 
                return false
            } 
        } 
        // Two cover lists that are set are compared with List equality, so order and size both
        // count; an empty list is not equal to null.
        if(coverAssets !== other.coverAssets){ 
            if(coverAssets !== null){ 
                if(coverAssets !=other.coverAssets)
                    return false
            } else { 
                return false
            } 
        } 
        return true
    } 
    
    /**
     * Combines nested hashes with 31 * h + next, and a null field adds 0. A different order of
     * coverAssets usually changes the result.
     */
    override fun hashCode(): kotlin.Int { 
        var h=itemType.hashCode()
        h= 31 * h + folder.hashCode()
        h= 31 * h + asset.hashCode()
        h= 31 * h + coverAssets.hashCode()
        return h
    } 
    
    
    /**
     * Nested folder and asset values are not printed either.
     */
    override fun toString(): kotlin.String { 
        return javaClass.name
    } 
}
