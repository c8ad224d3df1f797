/*
 * Turns headers into a name-to-value map; on duplicate names the last value wins.
 */
@file:JvmName("ResponseErrorHandler2015Kt")

package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.ss.android.TTHeader

fun List<TTHeader>.toMap(): Map<String, String> {
    return this.associate { it.name to it.value }
}
