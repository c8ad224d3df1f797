package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.SkuLevel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_auto_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_auto_quarter
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_auto_year
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_one_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_one_quarter
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_one_year
import org.jetbrains.compose.resources.StringResource

// Returns the string resource for the given SKU level, or null for any other value.
fun skuLevelStringResource(level: SkuLevel?): StringResource? {
    // Null and any level without a branch here return null, so callers must cope with a missing
    // label. AUTO_ and ONE_ levels of the same period map to different resources.
    return when (level) {
        SkuLevel.AUTO_YEAR -> Res.string.sku_level_auto_year
        SkuLevel.AUTO_QUARTER -> Res.string.sku_level_auto_quarter
        SkuLevel.AUTO_MONTH -> Res.string.sku_level_auto_month
        SkuLevel.ONE_YEAR -> Res.string.sku_level_one_year
        SkuLevel.ONE_QUARTER -> Res.string.sku_level_one_quarter
        SkuLevel.ONE_MONTH -> Res.string.sku_level_one_month
        else -> null
    }
}
