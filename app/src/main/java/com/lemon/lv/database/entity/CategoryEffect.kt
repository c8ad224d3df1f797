package com.lemon.lv.database.entity

/**
 * @param categoryId 分类Id
 * @param effectId   素材Id
 * @param order      素材在分类下的位置
 */
data class CategoryEffect(
    var id: Int = 0,
    var categoryId: String,
    var effectId: String,
    var order: Int,
    var panelName: String
)
