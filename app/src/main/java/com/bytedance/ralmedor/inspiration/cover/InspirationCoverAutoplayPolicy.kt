package com.bytedance.ralmedor.inspiration.cover

/**
 * 作品墙封面视频自动轮播的「纯逻辑层」。
 *
 * 不依赖 View：负责筛出可播卡片的阅读顺序、挑下一个该播的封面、判断是否已全部播过。
 */
object InspirationCoverAutoplayPolicy {

    /**
     * 从可播的封面 id 清单里选下一个该播的。
     *
     * 规则：
     * 1. [preferVisitedId] 在清单里且没播过 → 直接返回它；
     * 2. 否则返回清单里第一个没播过的；
     * 3. 全部播过（或清单为空）→ 返回 null。
     */
    fun pickNextUnplayed(
        eligibleReadingOrder: List<String>,
        played: Set<String>,
        preferVisitedId: String?,
    ): String? {
        // 规则 1：优先候选仍可播时直接用它
        if (preferVisitedId != null && preferVisitedId in eligibleReadingOrder && preferVisitedId !in played) {
            // The preferred id wins even out of reading order: with order [a, b, c], played {a}
            // and preferred c, this returns c, not b.
            return preferVisitedId
        }
        // 规则 2/3：清单里靠前的先走，都播过则为 null
        return eligibleReadingOrder.firstOrNull { it !in played }
    }

    /**
     * 判定候选 id 集合是否被「已播」覆盖（= 本轮播满）。清单为空时返回 false。
     */
    fun allPlayed(
        eligibleReadingOrder: List<String>,
        played: Set<String>,
    ): Boolean {
        // Needed because all() on an empty list is true. Without this check, a wall with no
        // playable cover would count as fully played.
        if (eligibleReadingOrder.isEmpty()) return false
        return eligibleReadingOrder.all { it in played }
    }

    /**
     * 轻量卡快照：封面 id + 坐标 + 是否视频。
     */
    data class CardRef(
        val id: String,
        /** 卡片顶坐标。*/
        val top: Int,
        val bottom: Int,
        /** 卡片左坐标，top 相同时用于排序。 */
        val left: Int,
        val isVideo: Boolean,
    )

    /**
     * 从坐标窗口里筛出命中的视频卡 id。
     *
     * 判定：卡片 `top >= windowTop - slackPx && bottom <= windowBottom + slackPx`，
     * 即完整落在窗口内（含容差）。
     *
     * @param slackPx 边缘容差，默认 1px
     * @return 已排序（上→下、左→右）
     */
    fun eligibleReadingOrder(
        cards: List<CardRef>,
        windowTop: Int,
        windowBottom: Int,
        slackPx: Int = 1,
    ): List<String> {
        /**
         * A card must fit whole inside the window. With windowTop 100 and slackPx 1, top 99 passes
         * but top 98 fails.
         */
        val inWindow = cards.filter {
            it.isVideo &&
                it.top >= windowTop - slackPx &&
                it.bottom <= windowBottom + slackPx
        }
        // 上→下 为主序；top 相同的情况走 left 次序
        return inWindow
            .sortedWith(compareBy({ it.top }, { it.left }))
            .map { it.id }
    }
}
