/*
 * Loads one page of recommended characters from the remix tools service and maps them into panel
 * items. The request is built from the config, logged, and sent. A failed request or a missing
 * payload yields an empty list instead of an error.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListReq
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.rpc.RemixToolsService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog

private suspend fun fetchRecommendedRoles(
    config: RemixCharactersConfig,
    model: HalfAtPanelViewModel,
): List<RecommendedRoleItem> {
    val request = GetRemixCharactersListReq(
        "",
        config.inspirationId,
        config.pageSize,
        config.cursor,
        config.settings,
    )
    BLog.debug(
        "HalfAtPanelVM",
        "loadRecommendedRoles: inspirationId=${config.inspirationId}, pageSize=${config.pageSize}, " +
            "cursor=${config.cursor}, settings=${config.settings}",
    )
    val frontier = RemixToolsService.remixCharactersListContract

    // Characters without an id are skipped, as are roles marked unavailable.
    return frontier.request(request).getOrNull()
        ?.data
        ?.characters
        .orEmpty()
        .mapNotNull { item ->
            val id = item.characterID?.toString() ?: return@mapNotNull null
            val extras = item.extras
            RecommendedRoleItem(
                id = id,
                name = item.name.orEmpty(),
                avatarUrl = model.chooseNonBlank(item.avatarUrl, item.originUrl),
                originUrl = item.originUrl,
                extras = extras,
                canModify = model.isOwnRole(extras),
            )
        }
        .filter { !model.isRoleUnavailable(it.id) }
}
