package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

/**
 * 缓存的 key 计算器，对任意 item 都返回 null。
 */
object DefaultItemKey : (Any?) -> Any? {
    /**
     * Ignores the item, so different items all yield equal keys.
     */
    override fun invoke(item: Any?): Any? = null
}
