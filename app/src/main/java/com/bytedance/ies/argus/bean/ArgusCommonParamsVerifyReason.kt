/*
 * Names the outcomes of a host allow-list check for common params.
 */
package com.bytedance.ies.argus.bean

enum class ArgusCommonParamsVerifyReason(override val code: Int, override val strValue: String) :
    IArgusVerifyReason {
    /**
     * Failures carry negative codes, while a match, empty config and a missing CDN URL carry
     * positive ones.
     */
    NOT_IN_WHITELIST(-1, "host not in allow list"),
    HOST_UNPARSEABLE(-2, "host unparseable"),
    MATCH(1, "match allow list"),
    CONFIG_IS_EMPTY(2, "config is empty"),
    CAN_NOT_GET_CDN_URL(3, "can not get cdn url"),
}
