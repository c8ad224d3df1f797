/*
 * JSON-decoded subscription state; absent keys give false and 0L, and vipReadEnd reads key
 * vip_real_end.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TeamsSubscribeInfo(
        val flag:Boolean=false,

        @SerialName("vip_real_end")
        val vipReadEnd:Long=0L
)
