/*
 * Callback interface that reports a preload result code along with a cache size.
 */
package com.ss.android.metaplayer.preload.strategy.api

interface IMetaPreloadStrategyCallback  {
    fun onPreloadCallback(resultCode: Int, cacheSize: Long)

    companion object
}
