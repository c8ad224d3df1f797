/*
 * Holds four nullable reply fields that Gson maps from the JSON keys ret, errmsg, svr_time and
 * log_id. equals and hashCode both read every field, so two replies that are equal always share a
 * hash. toString gives only the class name and no field values.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderDeleteResponse(
    
    @SerializedName("ret")
    val ret: String? = null,
    
    @SerializedName("errmsg")
    val errmsg: String? = null,
    
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    
    @SerializedName("log_id")
    val logID: String? = null
) : Serializable {
    
    /**
     * Each field runs the same check: the same reference passes, a null on this side alone returns
     * false, and otherwise content equality decides; the first mismatch returns at once.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if(this===other)
            return true
        if(other !is AssetFolderDeleteResponse)
            return false
        if(ret !== other.ret){ 
            if(ret !== null){ 
                if(ret !=other.ret)
                    return false
            } else { 
                return false
            } 
        } 
        if(errmsg !== other.errmsg){ 
            if(errmsg !== null){ 
                if(errmsg !=other.errmsg)
                    return false
            } else { 
                return false
            } 
        } 
        // svrTime is a boxed Long, so two separately boxed values of equal number differ by
        // reference and reach the value comparison below.
        if(svrTime !== other.svrTime){ 
            if(svrTime !== null){ 
                if(svrTime != other.svrTime)
                    return false
            } else { 
                return false
            } 
        } 
        if(logID !== other.logID){ 
            if(logID !== null){ 
                if(logID != other.logID)
                    return false
            } else { 
                return false
            } 
        } 
        return true
    } 
    
    /**
     * Fields fold in declaration order as 31 * h + next, with null giving 0; for example, if every
     * field is null the result is 0.
     */
    override fun hashCode(): kotlin.Int { 
        var h=ret.hashCode()
        h= 31 * h + errmsg.hashCode()
        h= 31 * h + svrTime.hashCode()
        h= 31 * h + logID.hashCode()
        return h
    } 
    
    
    /**
     * Logs and debug output show only the class name, never ret or errmsg.
     */
    override fun toString(): kotlin.String { 
        return javaClass.name
    } 
}
