/*
 * Classifies metric stages; every constant here passes true for its report flag.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.metric

internal enum class StageType(val report: Boolean) {
    TOTAL(true), Net(true), UI(true), Normal(true),
}
