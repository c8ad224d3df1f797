/*
 * Contract for a round trip: createIntent builds the launch Intent, then parseResult maps the
 * returned code and Intent, possibly null, to a result.
 */
package com.bytedance.pippit.assettabapi.character

import android.content.Context
import android.content.Intent

interface AssetTabAIGenerateCharacterApi {
    fun createIntent(
        context: Context,
        request: AssetTabAIGenerateCharacterRouteRequest
    ): Intent

    fun parseResult(
        resultCode: Int,
        data: Intent?
    ): AssetTabAIGenerateCharacterResult?
}
