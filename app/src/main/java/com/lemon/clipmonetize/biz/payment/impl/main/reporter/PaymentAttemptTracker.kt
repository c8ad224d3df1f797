/*
 * Keeps, in process memory, each product's order attempt count and its last failure code, all in
 * one atomic immutable map shared by every caller. recordAttempt raises the count and writes the
 * attempt index and any earlier failure code into the PaymentInfo's report data. recordFailure
 * only updates products that recordAttempt has already added. Both methods copy the map, change
 * the copy and retry compareAndSet until no other thread has swapped the map in the meantime.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.reporter

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import kotlinx.atomicfu.atomic

internal object PaymentAttemptTracker {

    private data class Record(
        val attempts: Int,
        val lastFailCode: String?
    )

    private val records = atomic<Map<String, Record>>(emptyMap())

    /**
     * Once more products than this are held, the ones least recently passed to recordAttempt are
     * dropped first.
     */
    private const val MAX_TRACKED_PRODUCTS = 16

    fun recordAttempt(info: PaymentInfo) {
        val productId = info.productId.takeIf { it.isNotBlank() } ?: return
        var snapshot: Map<String, Record>
        do {
            val current = records.value
            val old = current[productId]
            val updated = Record(
                attempts = (old?.attempts ?: 0) + 1,
                lastFailCode = old?.lastFailCode
            )
            val next = LinkedHashMap(current)
            // Re-insert so the product moves to the end of the insertion order
            next.remove(productId)
            next[productId] = updated
            // For example, adding a 17th product removes the key at the front of insertion order,
            // which is the oldest attempt.
            while (next.size > MAX_TRACKED_PRODUCTS) {
                val firstKey = next.keys.first()
                next.remove(firstKey)
            }
            snapshot = next
        } while (!records.compareAndSet(current, snapshot))

        // The product was just inserted into snapshot, so this lookup finds it.
        val record = snapshot[productId] ?: return
        info.reportData["order_attempt_index"] = record.attempts
        if (record.lastFailCode != null) {
            info.reportData["prev_fail_code"] = record.lastFailCode
        }
    }

    fun recordFailure(productId: String, error: IAPError?) {
        if (productId.isBlank()) return
        // A null or SUCCESS error sets the stored code back to null. Otherwise a non-blank
        // detailCode is used in place of the numeric error code.
        val failCode = error?.takeIf { it.errorCode != IAPErrorCode.SUCCESS }?.let {
            it.detailCode?.takeIf(String::isNotBlank) ?: it.errorCode.code.toString()
        }
        var snapshot: Map<String, Record>
        do {
            val current = records.value
            // Products never counted by recordAttempt, or already evicted, are not added here.
            val old = current[productId] ?: break
            val updated = old.copy(lastFailCode = failCode)
            val next = LinkedHashMap(current)
            next[productId] = updated
            snapshot = next
        } while (!records.compareAndSet(current, snapshot))
    }
}
