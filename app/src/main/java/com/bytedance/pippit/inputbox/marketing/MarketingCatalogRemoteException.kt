/*
 * Carries the failing path, ret code and log id as fields and also folds them into the message.
 */
package com.bytedance.pippit.inputbox.marketing

class MarketingCatalogRemoteException(
    val path: String,
    val ret: String?,
    message: String?,
    val logId: String?,
    cause: Throwable? = null
) : IllegalStateException(
    "$path failed, ret=${ret.orEmpty()}, message=${message.orEmpty()}, logId=${logId.orEmpty()}",
    cause
)
