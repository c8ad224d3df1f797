package com.lm.components.subscribe.config

/**
 * 购买成功商品信息
 */
class PurchasedGood {
    var update_time: Long = 0            /* 更新时间 */
    var goods_id_str: String = ""           /* 商品id */
    var goods_type: String = ""        /* 商品类型 */
    var order_id: String = ""  /* 订单id */
    /**
     * Defaults to -1, so an unassigned count differs from a real count of zero.
     */
    var amount: Int = -1 /* 商品个数 */
}
