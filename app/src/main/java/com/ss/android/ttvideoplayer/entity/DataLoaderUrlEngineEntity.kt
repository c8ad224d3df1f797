/*
 * Carries a data-loader URL and an optional key into the shared playback options.
 */
package com.ss.android.ttvideoplayer.entity

class DataLoaderUrlEngineEntity(var dataLoaderUrl: String, val dataLoaderKey: String?) :
    EngineEntity()
