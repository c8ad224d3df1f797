/*
 * Declares four callbacks, one for each asset event: list ready, update, deletion and sync
 * finished; each receives a Context and an AssetResponse.
 */
package com.mimenix.asset

import android.content.Context

interface IAssetLynxCommunicationService {
    fun onAssetListReady(context: Context, assetResponse: AssetResponse)

    fun onAssetUpdated(context: Context, assetResponse: AssetResponse)

    fun onAssetDeleted(context: Context, assetResponse: AssetResponse)

    fun onAssetSyncFinished(context: Context, assetResponse: AssetResponse)
}
