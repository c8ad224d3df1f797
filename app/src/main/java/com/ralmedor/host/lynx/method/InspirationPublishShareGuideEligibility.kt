/*
 * Decides whether a publish share guide applies: a trimmed, lowercased scene from a fixed set
 * qualifies outright, otherwise the unnormalized category decides.
 */
package com.ralmedor.host.lynx.method

internal object InspirationPublishShareGuideEligibility {
    fun isEligible(scene: String?, category: String?): Boolean {
        // A null scene becomes empty.
        val normalizedScene = scene?.trim()?.lowercase().orEmpty()
        if (normalizedScene in allowedScenes) return true

        // Portfolio and creation only qualify when no scene is given.
        return when (category) {
            "portfolio", "creation" -> normalizedScene.isEmpty()
            "challenge" -> true
            else -> false
        }
    }

    private val allowedScenes = setOf("pippit_home", "pippit_inspiration")
}
