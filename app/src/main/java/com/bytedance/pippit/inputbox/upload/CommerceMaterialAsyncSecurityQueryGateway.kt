/*
 * Asks the server for asynchronous security-review results of uploaded materials and turns each
 * answer into a PASSED, REJECTED, PENDING or INVALID decision. query logs and skips an empty
 * request, then checks by reflection whether SecurityService has any batch-named member; this
 * check only changes a log line. Items are still sent one at a time through querySingle.
 * querySingle picks an asset key, calls the async query contract, and treats failures, error codes
 * or missing data as INVALID. Otherwise it reads the last hit flag and hit detail for the item's
 * material type to choose the decision.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckAsyncQueryRequest
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.rpc.SecurityService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.pippit.inputbox.security.SecurityReasonDisplayResolver
import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

class CommerceMaterialAsyncSecurityQueryGateway : MaterialAsyncSecurityQueryGateway {
    /**
     * Returns one result per item in the same order as request.items; each querySingle suspends
     * and finishes before the next item starts.
     */
    override suspend fun query(request: MaterialAsyncSecurityQueryRequest): List<MaterialAsyncSecurityQueryResult> {
        if (request.items.isEmpty()) {
            BLog.c(TAG, "query skip, reason=empty_items")
            return emptyList()
        }
        val hasBatchBinding = hasBatchBinding()
        BLog.c(
            TAG,
            "query start, itemCount=${request.items.size}, hasBatchBinding=$hasBatchBinding, mode=single_query_fallback"
        )
        if (hasBatchBinding) {
            // 当前实现仍按“一次一个 assetKey”逐个查询。
            BLog.c(
                TAG,
                "batch query binding detected, current implementation still uses fallback single query"
            )
        }
        // The counts by decision are only logged; the mapped list is returned unchanged.
        return request.items.map { querySingle(it) }.also { results ->
            BLog.c(
                TAG,
                "query finish, itemCount=${results.size}, passed=${results.count { item -> item.decision == MaterialAsyncSecurityDecision.PASSED }}, " +
                      "rejected=${results.count { item -> item.decision == MaterialAsyncSecurityDecision.REJECTED }}, " +
                      "pending=${results.count { item -> item.decision == MaterialAsyncSecurityDecision.PENDING }}, " +
                      "invalid=${results.count { item -> item.decision == MaterialAsyncSecurityDecision.INVALID }}",
            )
        }
    }

    /**
     * True if any declared field or method name contains "batch" in any letter case; any
     * reflection exception yields false.
     */
    private fun hasBatchBinding(): Boolean = runCatching {
        SecurityService::class.java.declaredFields.any { field ->
            field.name.contains("batch", ignoreCase = true)
        } || SecurityService::class.java.declaredMethods.any { method ->
            method.name.contains("batch", ignoreCase = true)
        }
    }.getOrDefault(false)

    suspend fun querySingle(item: MaterialAsyncSecurityQueryItem): MaterialAsyncSecurityQueryResult {
        // A non-blank pippitAssetId wins over assetId, and blank values count as absent. For
        // example, pippitAssetId "" and assetId "a1" give the key "a1".
        val assetKey = item.pippitAssetId?.takeIf { it.isNotBlank() }
            ?: item.assetId?.takeIf { it.isNotBlank() }
        if (assetKey.isNullOrBlank()) {
            BLog.d(
                TAG,
                "query item invalid, attachmentId=${item.attachmentId}, reason=missing_asset_id, scene=${item.scene}",
            )
            return MaterialAsyncSecurityQueryResult(
                item = item,
                decision = MaterialAsyncSecurityDecision.INVALID,
            )
        }
        BLog.c(
            TAG,
            "query item start, attachmentId=${item.attachmentId}, type=${item.type}, scene=${item.scene}, " +
                  "assetKey=$assetKey, agentName=${item.agentName.orEmpty()}",
        )
        // A CancellationException is rethrown so coroutine cancellation still propagates. Any
        // other exception, or a null result from getOrNull, ends the item as INVALID.
        val response = runCatching {
            MaterialSecurityAsyncContracts.queryContract.request(
                SecurityCheckAsyncQueryRequest(
                    pippitAssetId = assetKey,
                    agentName = item.agentName?.takeIf(String::isNotBlank),
                    scene = item.scene,
                ),
            ).getOrNull()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            BLog.c(TAG, "securityCheckAsyncQuery failed, attachmentId=${item.attachmentId}", error)
        }.getOrNull() ?: return MaterialAsyncSecurityQueryResult(
            item = item,
            decision = MaterialAsyncSecurityDecision.INVALID,
        )

        // A ret of "1" or any non-blank errmsg makes the item INVALID even when data is present.
        if (response.ret == RET_FAILURE || !response.errmsg.isNullOrBlank()) {
            BLog.d(
                TAG,
                "securityCheckAsyncQuery invalid, attachmentId=${item.attachmentId}, ret=${response.ret}, errmsg=${response.errmsg.orEmpty()}",
            )
            return MaterialAsyncSecurityQueryResult(
                item = item,
                decision = MaterialAsyncSecurityDecision.INVALID,
            )
        }

        val data = response.data ?: return MaterialAsyncSecurityQueryResult(
            item = item,
            decision = MaterialAsyncSecurityDecision.INVALID,
        )

        // Only the last entry of the type's hit list is read. A null list, an empty list, or a
        // type other than image or video counts as not risky.
        val isRisky = when (item.type) {
            MaterialType.IMAGE.value -> data.result?.imageHitList?.lastOrNull() == true
            MaterialType.VIDEO.value -> data.result?.videoHitList?.lastOrNull() == true
            else -> false
        }
        val hitDetail = when (item.type) {
            MaterialType.IMAGE.value -> data.result?.imageHitDetailList?.lastOrNull()
            MaterialType.VIDEO.value -> data.result?.videoHitDetailList?.lastOrNull()
            else -> null
        }
        // data.failReason is passed as the fallback display message when the hit detail gives no
        // usable reason.
        val resolvedSecurityInfo = SecurityReasonDisplayResolver.resolve(
            rawException = hitDetail,
            fallbackDisplayMessage = data.failReason,
        )
        // Either a true last hit flag or at least one resolved hit code marks the item as risky.
        val hasRiskSignal = isRisky || resolvedSecurityInfo.hitCodeList.isNotEmpty()

        // A risk signal rejects the item even before the server status reaches 2. Without one, any
        // other status, including null, stays PENDING so the item can be queried again.
        if (!hasRiskSignal && data.status != ASYNC_STATUS_PROCESSED) {
            BLog.c(TAG, "query item pending, attachmentId=${item.attachmentId}, status=${data.status}")
            return MaterialAsyncSecurityQueryResult(
                item = item,
                decision = MaterialAsyncSecurityDecision.PENDING,
            )
        }

        if (!hasRiskSignal) {
            BLog.c(TAG, "query item passed, attachmentId=${item.attachmentId}, scene=${item.scene}, assetKey=$assetKey")
            return MaterialAsyncSecurityQueryResult(
                item = item,
                decision = MaterialAsyncSecurityDecision.PASSED,
            )
        }

        // Only rejected results carry the resolved display reason and hit codes for the caller to
        // show.
        return MaterialAsyncSecurityQueryResult(
            item = item,
            decision = MaterialAsyncSecurityDecision.REJECTED,
            longMessage = resolvedSecurityInfo.displayReason,
            hitCodeList = resolvedSecurityInfo.hitCodeList,
        ).also { result ->
            BLog.c(
                TAG,
                "query item rejected, attachmentId=${item.attachmentId}, scene=${item.scene}, assetKey=$assetKey, " +
                      "hasLongMessage=${resolvedSecurityInfo.displayReason?.isNotBlank() == true}, faceMaterialUnsupported=${resolvedSecurityInfo.hasKnownHitCode()}",
            )
        }
    }

    private companion object {
        private const val TAG = "MaterialSecurityGateway"
        /**
         * ret is compared as a string, so only the exact value "1" counts as failure.
         */
        private const val RET_FAILURE = "1"
        private const val ASYNC_STATUS_PROCESSED = 2
    }
}
