/*
 * Shorthand for declaring bundle-backed properties through ArgumentPropsDelegate.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.container

import kotlin.properties.ReadOnlyProperty

fun <T> argument(key: String? = null, defaultValue: T? = null): ReadOnlyProperty<Any, T> =
        ArgumentPropsDelegate(key, defaultValue)
