/*
 * Builds an action that opens story play for a history record, but only when isDramaAgentType
 * accepts its generateType and its threadExtra parses into a route. Otherwise it returns null.
 */
package com.ralmedor.main.history.product

object ProductHistoryStoryPlayActionFactory {
    fun createStoryPlayAction(
        record: ProductHistoryRawRecord,
        reportParams: Map<String, String>,
    ): ProductHistoryAction? {
        if (!isDramaAgentType(record.generateType)) {
            return null
        }

        val route = ProductHistoryStoryPlayRouteResolver.parseRoute(record.threadExtra) ?: return null
        return ProductHistoryAction(
            actionType = ProductHistoryActionType.OPEN_STORY_PLAY_LYNX,
            targetId = route.playId,
            generateId = record.generateId,
            generateType = record.generateType,
            generateVersion = record.generateVersion,
            schema = route.resultScheme,
            reportParams = reportParams + mapOf(
                "story_play_type" to route.playType,
                "story_play_id" to route.playId,
            ),
        )
    }
}
