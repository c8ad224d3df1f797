/*
 * Holds a blend response envelope decoded by Gson: ret, errmsg, systime and logid as strings plus
 * an AigcData payload, all nullable with null defaults. equals and hashCode cover these five
 * fields in one order, and toString reports only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: AigcData? = null
) : Serializable {
    /**
     * Prints the class name only, so neither the data payload nor errmsg appears in string output.
     */
    override public fun toString(): String {
    return javaClass.name
    }
    override public fun equals(other:Any?):Boolean{
        
        if (this === other) return true
        if ((other is BlendResponse)){
            if(ret!=other.ret)
            return false
            if(errmsg!=other.errmsg)
            return false
            if(systime!=other.systime)
            return false
            if(logid!=other.logid)
            return false
            if(data!=other.data)
            return false
            return true
        }
        
        return false
    }
    /**
     * Uses the same 31-multiplier fold as BlendReq, with null counted as 0. An all-null response
     * hashes to 0, and a response with only data set hashes to data.hashCode().
     */
    override public fun hashCode():Int{
        
        var result=ret?.hashCode()?:0
        result=31*result+(errmsg?.hashCode()?:0)
        result=31*result+(systime?.hashCode()?:0)
        result=31*result+(logid?.hashCode()?:0)
        result=31*result+(data?.hashCode()?:0)
        return result
    }
}
