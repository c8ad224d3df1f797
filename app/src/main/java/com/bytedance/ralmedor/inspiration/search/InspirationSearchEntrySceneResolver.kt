/*
 * Picks the entry scene from route arguments, falling back to INSPIRATION.
 */
package com.bytedance.ralmedor.inspiration.search

internal object InspirationSearchEntrySceneResolver {
    fun resolveScene(scene: String?, source: String?): InspirationSearchEntryScene {
        return when {
            // An explicit scene wins, so a present but unknown scene yields INSPIRATION even when
            // source is "challenge".
            scene != null -> {
                if (scene == InspirationSearchEntryScene.DRAMA.routeValue) {
                    InspirationSearchEntryScene.DRAMA
                } else {
                    InspirationSearchEntryScene.INSPIRATION
                }
            }

            source == "challenge" -> InspirationSearchEntryScene.DRAMA
            else -> InspirationSearchEntryScene.INSPIRATION
        }
    }
}
