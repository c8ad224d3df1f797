/*
 * Maps account authorization kinds to integer codes; one constant, code 11.
 */
package com.bytedance.android.anniex.ability.service

enum class AccountAuthType(val value: Int) {
    Douyin(11);
}
