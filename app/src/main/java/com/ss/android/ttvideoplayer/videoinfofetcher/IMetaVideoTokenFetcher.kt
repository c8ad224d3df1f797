/*
 * Contract for fetchers that send a request built from string parameters and fill a Bundle.
 */
package com.ss.android.ttvideoplayer.videoinfofetcher

import android.os.Bundle

import java.util.HashMap

interface IMetaVideoTokenFetcher {
    fun doRealRequest(params: HashMap<String, String>, bundle: Bundle)
}
