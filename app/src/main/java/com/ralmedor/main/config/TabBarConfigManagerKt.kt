@file:JvmName("TabBarConfigManagerKt")

package com.ralmedor.main.config

/** 基础顺序，不含 profile */
internal val basicTabOrder: List<String> = listOf("creation", "inspiration", "challenge", "portfolio")

/** 挑战优先：挑战赛 → 灵感池 → 创作 → 作品集 → profile */
internal val challengeFirstTabOrder: List<String> =
    listOf("challenge", "inspiration", "creation", "portfolio", "profile")

/** 创作优先：创作 → 灵感池 → 挑战赛 → 作品集 → profile */
internal val creationFirstTabOrder: List<String> =
    listOf("creation", "inspiration", "challenge", "portfolio", "profile")

/** 灵感池优先：灵感池 → 挑战赛 → 创作 → 作品集 → profile */
internal val inspirationFirstTabOrder: List<String> =
    listOf("inspiration", "challenge", "creation", "portfolio", "profile")

/**
 * 根据实验与权限返回最终 Tab 顺序。
 *
 * - isProfileEnabled=false 时返回基础顺序（不含 profile）
 * - isInspirationFirstEnabled 优先于 isCategoryFirstEnabled
 * - isChallengeEnabled=false 从列表中排除 challenge
 */
fun buildTabOrder(
    isProfileEnabled: Boolean,
    isInspirationFirstEnabled: Boolean,
    isCategoryFirstEnabled: Boolean,
    isChallengeEnabled: Boolean
): List<String> {
    if (!isProfileEnabled) {
        return basicTabOrder
    }
    val base = when {
        isInspirationFirstEnabled -> inspirationFirstTabOrder
        isCategoryFirstEnabled -> creationFirstTabOrder
        else -> challengeFirstTabOrder
    }

    if (!isChallengeEnabled) {
        return base.filterNot { it == "challenge" }
    }
    return base
}
