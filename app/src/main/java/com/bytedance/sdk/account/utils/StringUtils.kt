package com.bytedance.sdk.account.utils

/** A string the account settings keep: present and not blank. */
fun isValidString(value: String?): Boolean = !value.isNullOrBlank()
