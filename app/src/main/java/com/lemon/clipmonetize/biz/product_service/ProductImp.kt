/*
 * Serves product price lists for a scene from a local cache or from a remote request, and every
 * outcome ends in one reporting step. fetchProductList delegates to fetchProductListWithCacheMode,
 * using the scene as the cache key. That method runs on a background coroutine scope, resets the
 * request extension and reads ProductConfig. It then takes the cache path when isCacheValid allows
 * it, and otherwise calls the remote service. Both paths mark the network metrics and finish in
 * reportResult, which reports an analytics event and then invokes the caller's callback. A failure
 * on either path is returned as an error, with no fallback to the other source.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.biz.product_service.settings.ProductConfig
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.nqe.NetMetrics
import com.lemon.lv.clipmonetize.nqe.markResult
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProductImp(requestExtension: IProductRequestExtension) : IProductService {
    companion object {}
    lateinit var requestExtension: IProductRequestExtension
    private lateinit var scope: CoroutineScope
    lateinit var localService: LocalProductService
    internal lateinit var remoteService: RemoteProductService

    init {
        this.requestExtension = requestExtension
        // SupervisorJob keeps one failed fetch from cancelling the scope for later fetches, and
        // Dispatchers.Default moves the work off the caller's thread.
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        localService = LocalProductService()
        remoteService = RemoteProductService(requestExtension)
    }

    /**
     * 检查缓存是否有效
     */
    fun isCacheValid(forceUpdate: Boolean, scene: String, config: ProductConfig): Boolean {
        // cacheTime is multiplied by 1000 before the freshness check, so 300 becomes 300000. A
        // forced update or a disabled cache short-circuits, so the freshness check never runs.
        return config.productCacheEnable &&
            !forceUpdate &&
            localService.isCacheFresh(scene, config.cacheTime * 1000L)
    }

    /**
     * 上报结果并回调结果
     */
    fun reportResult(
        productList: ProductList?,
        isCache: Boolean,
        isError: Boolean,
        errorMsg: String,
        callback: (productList: ProductList?, isCache: Boolean, isError: Boolean) -> Unit,
        scene: String,
    ) {
        // A null list or a null allPriceList reports a count of 0.
        val productCount = productList?.allPriceList?.size ?: 0
        KMPReporter.reportEvent(
            "get_price_list",
            mutableMapOf(
                "is_cache" to isCache,
                "is_error" to isError,
                "product_count" to productCount,
                "stage" to "callback",
                "scene" to scene,
            ).apply {
                // Only error events carry error_msg, so success events have no such key.
                if (isError) {
                    this["error_msg"] = errorMsg
                }
            },
        )
        // The callback runs after the event is reported, on the coroutine's background thread when
        // called from the fetch.
        callback(productList, isCache, isError)
    }

    override fun fetchProductList(
        forceUpdate: Boolean,
        scene: String,
        productType: ProductType,
        extraParams: Map<String, Any?>,
        metrics: NetMetrics?,
        callback: (productList: ProductList?, isCache: Boolean, isError: Boolean) -> Unit
    ) {
        fetchProductListWithCacheMode(
            forceUpdate = forceUpdate,
            scene = scene,
            productType = productType,
            extraParams = extraParams,
            metrics = metrics,
            cacheMode = ProductCacheMode.SceneKey,
            callback = callback,
        )
    }

    internal fun fetchProductListWithCacheMode(
        forceUpdate: Boolean,
        scene: String,
        productType: ProductType,
        extraParams: Map<String, Any?>,
        metrics: NetMetrics?,
        cacheMode: ProductCacheMode,
        callback: (productList: ProductList?, isCache: Boolean, isError: Boolean) -> Unit
    ) {
        KMPLog.info("ProductImp", "fetchProductList: forceUpdate = $forceUpdate, scene = $scene, productType = $productType, extraParams = $extraParams")
        // Returns at once, and the outcome arrives only through the callback.
        scope.launch {
            var productList: ProductList? = null
            var errorMsg = "success"
            var isError = false
            var isCache = false

            // Runs before the cache check, so the extension is reset even when the cache answers.
            requestExtension.reset()

            val config = SettingsManager.instance.obtain(ProductConfig::class)
            // Disabled yields a null key, which always forces the remote path and passes null to
            // getProductList.
            val cacheKey = when (cacheMode) {
                ProductCacheMode.SceneKey -> scene
                is ProductCacheMode.CustomKey -> cacheMode.key
                ProductCacheMode.Disabled -> null
            }

            if (cacheKey != null && isCacheValid(forceUpdate, cacheKey, config)) {
                isCache = true
                // A failed cache read is reported as an error with isCache still true, and the
                // network is not tried.
                try {
                    productList = localService.loadProductList(cacheKey)
                } catch (e: Exception) {
                    // 出错策略： 直接返回错误，不再重新请求网络
                    errorMsg = e.message ?: ""
                    isError = true
                }
                KMPLog.info("ProductImp", "queryProductList size from cache: ${productList?.allPriceList?.size}")
                metrics?.markResult(hitLocal = true, responseSuccess = !isError, errorMsg = errorMsg)
                // The event uses scene even when a custom cache key was chosen.
                reportResult(productList, isCache, isError, errorMsg, callback, scene)
                return@launch
            }

            // The remote call goes through a wrapper given timeoutMillis of 10000, and its result
            // is either Success or Failure.
            when (val fetchResult = executeRemoteProductListRequest(timeoutMillis = 10_000, scene = scene, productType = productType) {
                remoteService.getProductList(scene, productType, extraParams, cacheKey, metrics)
            }) {
                is RemoteProductListResult.Success -> {
                    productList = fetchResult.productList
                    isCache = false
                }

                is RemoteProductListResult.Failure -> {
                    // 出错策略： 直接返回错误，不保底旧的缓存数据
                    isError = true
                    errorMsg = fetchResult.errorMessage
                    KMPLog.debug("ProductImp",errorMsg)
                }
            }

            // hitLocal false distinguishes the remote path in the metrics from the cache path
            // above.
            metrics?.markResult(hitLocal = false, responseSuccess = !isError, errorMsg = errorMsg)
            KMPLog.info("ProductImp", "queryProductList.size from port: ${productList?.allPriceList?.size}")
            // On Failure productList stays null, so the callback receives null, false, true.
            reportResult(productList, isCache, isError, errorMsg, callback, scene)
        }
    }

}
