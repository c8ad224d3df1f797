/*
 * Merges two Int values by keeping the first; the second only triggers re-emission.
 */
package com.bytedance.dreamina.storyimpl.fragment

internal class RemixCountCombiner : suspend (Int, Int) -> Int {
    override suspend fun invoke(p1: Int, p2: Int): Int = p1
}
