/*
 * Mutable record of a goods item's id, type, purchase flag and update time, all defaulting to
 * zero, false or empty.
 */
package com.lm.components.subscribe.config

/**
 * 商品基本信息
 */
class GoodsInfo {
    var update_time: Long = 0            /* 更新时间 */
    var has_purchased: Boolean = false            /* 是否已购买该商品 */
    var goods_id_str: String = ""           /* 商品id */
    var goods_type: String = ""          /* 商品类型 */
}
