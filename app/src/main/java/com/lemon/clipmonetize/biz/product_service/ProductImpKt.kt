/*
 * Runs a remote product-list call under a time limit, turning a timeout or any other exception
 * into a Failure with code -1 while letting caller cancellation pass through.
 */
package com.lemon.clipmonetize.biz.product_service

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun executeRemoteProductListRequest(
    timeoutMillis: Long,
    scene: String,
    productType: ProductType,
    block: suspend () -> RemoteProductListResult
): RemoteProductListResult {
    return try {
        withTimeout(timeoutMillis) { block() }
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is itself a CancellationException, so this catch must stay
        // ahead of the rethrowing one or timeouts would escape to the caller.
        RemoteProductListResult.Failure(
            -1,
            "FETCH_PRODUCT_LIST_TIMEOUT: remote getProductList timed out after ${timeoutMillis}ms, scene=$scene, productType=$productType"
        )
    } catch (e: CancellationException) {
        // Cancellation of the caller is propagated, not reported as a failure
        throw e
    } catch (e: Exception) {
        // Only the exception message reaches the Failure text; a null message becomes empty.
        RemoteProductListResult.Failure(
            -1,
            "FETCH_PRODUCT_LIST_NETWORK_ERROR: remote getProductList failed, scene=$scene, productType=$productType, cause=${e.message.orEmpty()}"
        )
    }
}
