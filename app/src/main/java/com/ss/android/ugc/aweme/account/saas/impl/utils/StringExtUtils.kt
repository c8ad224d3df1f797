/*
 * Runs a block only for strings that are neither null nor empty.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

object StringExtUtils {
    /** 不为空才去处理 */
    fun ifNotEmpty(value: String?, block: (String) -> Unit) {
        if (value?.isNotEmpty() == true) block(value)
    }
}
