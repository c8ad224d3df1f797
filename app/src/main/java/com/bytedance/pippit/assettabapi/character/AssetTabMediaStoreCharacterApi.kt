/*
 * A two-step route contract: build an Intent from a request, then parse the returned result code
 * and data, which may be null.
 */
package com.bytedance.pippit.assettabapi.character

import android.content.Context
import android.content.Intent

interface AssetTabMediaStoreCharacterApi {

    fun buildRouteIntent(context: Context, request: AssetTabCharacterRouteRequest): Intent

    fun parseRouteResult(resultCode: Int, data: Intent?): AssetTabCharacterRouteResult
}
