/*
 * Sealed base for network results, each of which must report whether it succeeded.
 */
package com.bytedance.badger.network

sealed class BadgerSealedResult {
    abstract val isSuccess: Boolean
}
