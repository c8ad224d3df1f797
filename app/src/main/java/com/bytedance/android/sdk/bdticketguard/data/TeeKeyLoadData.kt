/*
 * Load details: a separation flag and a stage label, empty by default.
 */
package com.bytedance.android.sdk.bdticketguard.data

data class TeeKeyLoadData(var isLoadSeparated: Boolean = false, var loadStage: String = "")
