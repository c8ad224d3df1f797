package com.ss.android.ugc.aweme.debug.tag.base

object LtedTagManager {
    /**
     * Whether the tag is in effect: its default open state. A tag that cannot be created counts as
     * not in effect instead of throwing.
     */
    @JvmStatic
    fun isTagEffectSafely(clazz: Class<out LocalTestTag>): Boolean {
        return try {
            clazz.getDeclaredConstructor().newInstance().isDefaultOpen
        } catch (e: Exception) {
            false
        }
    }
}
