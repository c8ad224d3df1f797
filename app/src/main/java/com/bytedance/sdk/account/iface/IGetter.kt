/*
 * Single-method supplier contract: get returns a value of type T.
 */
package com.bytedance.sdk.account.iface

interface IGetter<T> {
    fun get(): T
}
