/*
 * Creates the fixed route request that opens the character asset tab in manage mode, limited to
 * the user's own characters. Its entrance and report params mark the page as coming from the
 * history tab's character library and as embedded in that tab.
 */
package com.ralmedor.main.history.product

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterContentMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest

internal fun createCharacterRouteRequest(): AssetTabCharacterRouteRequest {
    return AssetTabCharacterRouteRequest(
        mode = AssetTabCharacterMode.MANAGE,
        entranceFrom = "asset_tab_character_tab",
        subShortStyleName = "mine",
        reportParams = mapOf(
            "enter_from" to "asset_tab_character_tab",
            "entrance_from" to "asset_tab_character_tab",
            "page_from" to "history",
            "tab_name" to "character_library",
            "embedded_in_history_tab" to "1",
        ),
        contentMode = AssetTabCharacterContentMode.MINE_ONLY,
    )
}
