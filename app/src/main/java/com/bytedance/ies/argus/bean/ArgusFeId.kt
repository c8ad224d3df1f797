/*
 * Defines the reserved negative id values as paired string and Long constants and ties each pair
 * together in ArgusFeId.
 */
package com.bytedance.ies.argus.bean

const val VALUE_FE_ID_SIGN = "-4";
const val VALUE_FE_ID_UNSET = "-3";
const val VALUE_FE_ID_NO_AUTH_CONFIG= "-2";
const val VALUE_FE_ID_NOT_MATCH = "-1";

const val VALUE_FE_ID_SIGN_LONG = -4L;
const val VALUE_FE_ID_UNSET_LONG = -3L;
const val VALUE_FE_ID_NO_AUTH_CONFIG_LONG= -2L;
const val VALUE_FE_ID_NOT_MATCH_LONG= -1L;

/**
 * Each entry holds the same number in both forms, from -4 to -1, so either a Long or a string id
 * can be compared against it.
 */
enum class ArgusFeId(val longValue: Long, val strValue: String) {
    SIGN_BUT_VERIFY_ERROR(VALUE_FE_ID_SIGN_LONG, VALUE_FE_ID_SIGN),
    UNSET(VALUE_FE_ID_UNSET_LONG, VALUE_FE_ID_UNSET),
    NO_AUTH_CONFIG(VALUE_FE_ID_NO_AUTH_CONFIG_LONG, VALUE_FE_ID_NO_AUTH_CONFIG),
    NOT_MATCH(VALUE_FE_ID_NOT_MATCH_LONG, VALUE_FE_ID_NOT_MATCH),
}
