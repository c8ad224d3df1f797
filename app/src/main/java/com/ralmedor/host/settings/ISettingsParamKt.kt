/*
 * Turns a parameter's pair into "key=value" with the value URI-encoded; Java calls it through
 * ISettingsParamKt.
 */
@file:JvmName("ISettingsParamKt")

package com.ralmedor.host.settings

import android.net.Uri

fun <T> ISettingsParam<T>.toQueryString(): String {
    // Uri.encode escapes reserved characters in the value, such as spaces and '&', but not in the
    // key; an os_api value of 34 becomes "os_api=34".
    return getSettingPair()?.let {
        "${it.first}=${Uri.encode("${it.second}")}"
    } ?: ""
}
