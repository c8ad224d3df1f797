package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property ret 算法ret信息
 * @property errmsg 算法message信息
 * @property systime 接口返回时间
 * @property logid 排查用logid
 * @property data 算法返回的业务数据
 */
data class AlgoProxyResponse(
    @SerializedName("ret")
    val ret: String?=null,
    @SerializedName("errmsg")
    val errmsg: String?=null,
    @SerializedName("systime")
    val systime: String?=null,
    @SerializedName("logid")
    val logid: String?=null,
    @SerializedName("data")
    val data: AlgoProxyData?=null,
): Serializable {

    /**
     * Prints only the class name. ret, errmsg and logid never appear in string output, so read
     * them from the properties directly.
     */
    override fun toString(): String = javaClass.name
}
