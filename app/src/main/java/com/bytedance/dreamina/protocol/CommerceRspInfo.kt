package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves needBuyGoodsType null, which differs from an empty list.
 */
data class CommerceRspInfo(
    @SerializedName("need_buy_goods_type")
    val needBuyGoodsType: List<String>? = null
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String = javaClass.name
}
