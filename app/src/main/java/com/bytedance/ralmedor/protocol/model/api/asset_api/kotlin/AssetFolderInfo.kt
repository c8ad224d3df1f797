/*
 * Describes one folder for Gson: its ID, its parent's ID, name, two timestamps and an asset count,
 * each nullable and mapped from a snake_case JSON key. Equality compares all six fields in
 * declaration order and stops at the first that differs. The hash folds the same six fields, so
 * equal objects hash alike. AssetFolderItem's equals and hashCode call into these methods for its
 * folder field.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderInfo(
    
    @SerializedName("folder_id")
    val folderID: String? = null,
    
    @SerializedName("parent_folder_id")
    val parentFolderID: String? = null,
    
    @SerializedName("name")
    val name: String? = null,
    
    @SerializedName("create_time")
    val createTime: Long? = null,
    
    @SerializedName("update_time")
    val updateTime: Long? = null,
    
    @SerializedName("asset_count")
    val assetCount: Long? = null
) : Serializable {
    
    /**
     * Returns true only when every field matches. Within each field, two nulls match and one null
     * does not, so a folder with no parent is never equal to one that has a parent.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if(this===other)
            return true
        if(other !is AssetFolderInfo)
            return false
        // A reference mismatch alone does not fail; two distinct equal strings reach the != check,
        // which compares content.
        if(folderID !== other.folderID){ 
            if(folderID !== null){ 
                if(folderID !=other.folderID)
                    return false
            } else { 
                return false
            } 
        } 
        if(parentFolderID !== other.parentFolderID){ 
            if(parentFolderID !== null){ 
                if(parentFolderID !=other.parentFolderID)
                    return false
            } else { 
                return false
            } 
        } 
        if(name !== other.name){ 
            if(name !== null){ 
                if(name !=other.name)
                    return false
            } else { 
                return false
            } 
        } 
        // The three Long fields are boxed, so equal numbers boxed apart go on to a value
        // comparison instead of failing on reference.
        if(createTime !== other.createTime){ 
            if(createTime !== null){ 
                if(createTime != other.createTime)
                    return false
            } else { 
                return false
            } 
        } 
        if(updateTime !== other.updateTime){ 
            if(updateTime !== null){ 
                if(updateTime != other.updateTime)
                    return false
            } else { 
                return false
            } 
        } 
        if(assetCount !== other.assetCount){ 
            if(assetCount !== null){ 
                if(assetCount != other.assetCount)
                    return false
            } else { 
                return false
            } 
        } 
        return true
    } 
    
    /**
     * Folds the six fields with 31 * h + next; a null adds 0. For example, with only assetCount =
     * 2 set, h stays 0 through the first five fields and ends at 31 * 0 + 2 = 2.
     */
    override fun hashCode(): kotlin.Int { 
        var h=folderID.hashCode()
        h= 31 * h + parentFolderID.hashCode()
        h= 31 * h + name.hashCode()
        h= 31 * h + createTime.hashCode()
        h= 31 * h + updateTime.hashCode()
        h= 31 * h + assetCount.hashCode()
        return h
    } 
    
    
    /**
     * Field values never appear in this output.
     */
    override fun toString(): kotlin.String { 
        return javaClass.name
    } 
}
