/*
 * Mutable holder pairing optional key generation data with optional key load data.
 */
package com.bytedance.android.sdk.bdticketguard.data

data class TeeKeyExtras(var keyGenData: TeeKeyGenData? = null, var keyLoadData: TeeKeyLoadData? = null)
