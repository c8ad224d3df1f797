/*
 * Holds one nullable folder ID that Gson maps to the JSON key folder_id, inside a Serializable
 * class whose equality, hash and text form are written out by hand.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderDeleteRequest(
    
    @SerializedName("folder_id")
    val folderID: String? = null
) : Serializable {
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if(this===other)
            return true
        if(other !is AssetFolderDeleteRequest)
            return false
        // The same reference, including two nulls, passes at once; a null here against a non-null
        // there fails; two separate strings fall through to content equality, so "f1" built twice
        // still matches.
        if(folderID !== other.folderID){ 
            if(folderID !== null){ 
                if(folderID !=other.folderID)
                    return false
            } else { 
                return false
            } 
        } 
        return true
    } 
    
    override fun hashCode(): kotlin.Int { 
        // A null ID hashes to 0 through Kotlin's nullable hashCode extension, so a default
        // instance does not throw.
        var h=folderID.hashCode()
        return h
    } 
    
    
    override fun toString(): kotlin.String { 
        return javaClass.name
    } 
}
