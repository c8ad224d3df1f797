/*
 * Supplies remote security decisions for a batch of material query items.
 */
package com.bytedance.pippit.inputbox.upload

interface MaterialAsyncSecurityQueryGateway {
    suspend fun query(
        request: MaterialAsyncSecurityQueryRequest
    ): List<MaterialAsyncSecurityQueryResult>
}
