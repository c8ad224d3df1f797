/*
 * Re-exposes the androidx.lifecycle distinctUntilChanged and map extensions under the same names
 * in this package, delegating through import aliases.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged as lifecycleDistinctUntilChanged
import androidx.lifecycle.map as lifecycleMap

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> =
    lifecycleDistinctUntilChanged()

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> =
    lifecycleMap(transform)
