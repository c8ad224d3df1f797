/*
 * Extension point for fetching a product list: implementations give a product id, report whether
 * they apply, fetch subscription history, parse request parameters and receive the updated list.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.biz.payment.api.HistorySubscriptionResult

/**
 * 拉取商品列表的扩展点
 */
interface IProductRequestExtension {

    /**
     * The body is empty by default, so implementers override it only if they hold state.
     */
    fun reset() {}

    /**
     * Both the id and the isEnabled result are nullable, so callers must handle null.
     */
    fun getProductId(): String?

    /**
     * 是否生效
     */
    fun isEnabled(): Boolean?

    suspend fun fetchHistorySubscription(): HistorySubscriptionResult?

    /**
     * 扩展点解析拉商品列表的参数
     */
    fun parseParams(params: String): Map<String, String>

    /**
     * 商品列表更新的结果回调
     */
    fun onProductListUpdated(productList: ProductList)

}
