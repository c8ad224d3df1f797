/*
 * Mutable holder pairing a goods id and type with its display text, all defaulting to empty.
 */
package com.lm.components.subscribe.config

/**
 * 限免信息
 */
class LimitedFreeInfo {
    var id: String = ""                             /* 商品id */
    var type: String = ""                             /* 商品类型 */
    var text: String = ""                             /* 对应的文案 */
}
