/*
 * Receives a result as string keys mapped to nullable string values.
 */
package com.ss.android.dypay.api

interface IDyPayResultCallback {
    fun onResult(result: Map<String, String?>)
}
