/*
 * Maps adapter positions of a looping banner to real items and picks the next auto-scroll target.
 * nextIndex uses previousIndex to reject out-of-range positions and wrapIndex to move off a
 * placeholder before stepping forward.
 */
package com.bytedance.ralmedor.inspiration.explore

/**
 * 自动轮播的虚拟索引换算（纯函数，无 Android 依赖）。
 *
 * 虚拟序列：[▪尾(末项) | 真实项...(count) | ▪首(首项)]，虚拟总数 = count + 2，count >= 2 才启环。
 * 真实 i -> 虚拟 i+1；左侧▪尾 = 0；右侧▪首 = count+1。
 */
object InspirationBannerLoop {

    /**
     * A single item gets no placeholders, so it never loops.
     */
    fun virtualCount(realCount: Int): Int = when {
        realCount <= 0 -> 0
        realCount == 1 -> 1
        else -> realCount + 2
    }

    /**
     * Auto-scroll moves one position per step once there are at least two items.
     */
    fun loopStep(realCount: Int): Int = if (realCount <= 1) 0 else 1

    /** 两端占位的虚拟位置对应的等价虚拟位置（0 -> count，count+1 -> 1）；其余位置为 null。 */
    fun wrapIndex(position: Int, realCount: Int): Int? {
        if (realCount <= 1) return null
        return when (position) {
            0 -> realCount
            realCount + 1 -> 1
            else -> null
        }
    }

    /** 虚拟位置 position 对应的真实下标（null 表示越界）。 */
    fun previousIndex(position: Int, realCount: Int): Int? {
        if (realCount <= 0) return null
        if (realCount == 1) return if (position == 0) 0 else null
        return when {
            position == 0 -> realCount - 1
            position in 1..realCount -> position - 1
            position == realCount + 1 -> 0
            else -> null
        }
    }

    /** 自动轮播的下一个 target 虚拟位置（null 表示不滚动）。 */
    fun nextIndex(position: Int, realCount: Int): Int? {
        if (realCount <= 1) return null
        if (previousIndex(position, realCount) == null) return null
        // With count 3, position 4 (the first-item placeholder) wraps to 1 and yields target 2,
        // while position 3 yields 4, the placeholder itself.
        val base = wrapIndex(position, realCount) ?: position
        val next = base + 1
        val v = virtualCount(realCount)
        return next.takeIf { it < v }
    }
}
