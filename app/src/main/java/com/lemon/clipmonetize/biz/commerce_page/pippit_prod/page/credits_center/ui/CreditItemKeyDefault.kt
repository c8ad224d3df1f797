package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

// LazyList 项 contentType 的默认实现，始终返回 null
private object CreditItemKeyDefault : (Any) -> Any? {
    /**
     * A null content type puts every item into one shared reuse group.
     */
    override operator fun invoke(item: Any) = null
}
