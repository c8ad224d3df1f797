/*
 * Three integer generation flags, each defaulting to -1 when unset.
 */
package com.bytedance.android.sdk.bdticketguard.data

data class TeeKeyGenData(
    var genWithCert: Int = -1,
    var genWithP256: Int = -1,
    var genWithSp: Int = -1
)
