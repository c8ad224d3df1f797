/*
 * Names outcomes of the sensitive-field removal strategy: REWRITE alone is negative and means
 * fields were removed, codes 1 to 5 mean filtering was skipped or found nothing to remove.
 */
package com.bytedance.ies.argus.bean

enum class ArgusThirdRemoveSensitiveInfoStrategyVerifyReason(override val code: Int, override val strValue: String): IArgusVerifyReason {
    REWRITE(-1, "successfully removed sensitive fields"),
    IN_WHITE_LIST(1, "in white list, skip filter"),
    METHOD_NO_NEED(2, "method no need filter"),
    NO_FIELD_HIT(3, "no sensitive field hits"),
    FE_ID_PASS(4, "fe_id > 0, skip filter"),
    CONTENT_DOMAIN_PASS(5, "content pattern matched, skip filter"),
    // 异常场景
    // config、method、params的异常
    ABNORMAL_PARAMS_INVALID(101, "params invalid"),
    ABNORMAL_CONFIG_ERROR(102, "config error")
}
