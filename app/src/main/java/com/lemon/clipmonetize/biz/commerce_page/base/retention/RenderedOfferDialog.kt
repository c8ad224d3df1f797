package com.lemon.clipmonetize.biz.commerce_page.base.retention

/**
 * 渲染后的弹窗数据
 */
data class RenderedOfferDialog(
    override val backgroundImage: String,
    override val title: String,
    override val subtitle: String,
    override val discountNumber: String,
    override val primaryButtonText: String,
    override val secondaryButtonText: String,
    val successTips: String,
    val failTips: String,
) : RenderedOfferDialogContent
