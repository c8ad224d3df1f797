/*
 * Shared base for payment-flow reporters: subclasses may supply extra fields, and buildReport
 * copies the base field map and puts the extras on top, so extras win on clashing keys.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.reporter

sealed class PaymentFlowReporter(
    baseFields: BaseReportFields
) {

    val baseFields: BaseReportFields = baseFields

    abstract fun createReportParams(): Map<String, Any>

    open fun getExtraFields(): Map<String, Any> = emptyMap()

    fun buildReport(): Map<String, Any> {
        return baseFields.toMap().toMutableMap().apply {
            putAll(getExtraFields())
        }
    }
}
