package com.ralmedor.main.history.product

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams

/**
 * The business extra (business_extra, babi_param or babi_params) a history record's maps carry,
 * normalized; null when they carry none.
 */
internal fun resolveBusinessExtraParams(params: Map<String, Any?>?): VipBusinessExtraParams? =
    VipBusinessExtraParams.fromMap(params)

/** The action's business extra, from its report params first, then from its raw action. */
internal fun ProductHistoryAction.toVipBusinessExtraParams(): VipBusinessExtraParams? =
    resolveBusinessExtraParams(reportParams) ?: resolveBusinessExtraParams(rawAction)
