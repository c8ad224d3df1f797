/*
 * Host-supplied network readings: data loader speed and current connection type code.
 */
package com.ss.android.metaplayer.callback

interface IMetaNetworkCallback {
    fun getDataLoaderSpeedInBPS(): Int
    fun getCurrentConnectionType(): Int
}
