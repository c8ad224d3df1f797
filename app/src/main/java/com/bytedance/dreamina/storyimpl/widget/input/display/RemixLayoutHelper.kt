/*
 * Maps a remix element count to hard-coded placements for up to six elements. Each placement has a
 * fractional position, with x and y between 0 and 1, and a width ratio. Widths shrink as the count
 * grows, from 0.32 for one element to 0.23 for five or six, so more elements still fit in the same
 * area.
 */
package com.bytedance.dreamina.storyimpl.widget.input.display

import androidx.compose.ui.geometry.Offset

object RemixLayoutHelper {

    /**
     * Returns exactly elementCount placements for counts 1 through 6. Zero, negative counts and
     * counts above six fall to the else branch and yield an empty list rather than an error.
     */
    fun getLayoutsForCount(elementCount: Int): List<RemixElementLayout> {
        return when (elementCount) {
            1 -> listOf(RemixElementLayout(Offset(0.500f, 0.453f), 0.320f))
            2 -> listOf(
                RemixElementLayout(Offset(0.280f, 0.500f), 0.300f),
                RemixElementLayout(Offset(0.720f, 0.500f), 0.300f)
            )
            // With three or four elements, the placements alternate between upper and lower
            // positions, giving a staggered scatter rather than a single row.
            3 -> listOf(
                RemixElementLayout(Offset(0.320f, 0.640f), 0.270f),
                RemixElementLayout(Offset(0.540f, 0.220f), 0.270f),
                RemixElementLayout(Offset(0.660f, 0.740f), 0.270f)
            )
            4 -> listOf(
                RemixElementLayout(Offset(0.210f, 0.620f), 0.250f),
                RemixElementLayout(Offset(0.450f, 0.220f), 0.250f),
                RemixElementLayout(Offset(0.570f, 0.780f), 0.250f),
                RemixElementLayout(Offset(0.790f, 0.340f), 0.250f)
            )
            // With five elements, three form an arc across the top (y 0.32, 0.22, 0.32) and two
            // sit below.
            5 -> listOf(
                RemixElementLayout(Offset(0.180f, 0.320f), 0.230f),
                RemixElementLayout(Offset(0.500f, 0.220f), 0.230f),
                RemixElementLayout(Offset(0.820f, 0.320f), 0.230f),
                RemixElementLayout(Offset(0.330f, 0.760f), 0.230f),
                RemixElementLayout(Offset(0.670f, 0.780f), 0.230f)
            )
            // With six elements, the placements form a symmetric grid of two rows of three, at y
            // 0.26 and 0.74.
            6 -> listOf(
                RemixElementLayout(Offset(0.190f, 0.260f), 0.230f),
                RemixElementLayout(Offset(0.500f, 0.260f), 0.230f),
                RemixElementLayout(Offset(0.810f, 0.260f), 0.230f),
                RemixElementLayout(Offset(0.190f, 0.740f), 0.230f),
                RemixElementLayout(Offset(0.500f, 0.740f), 0.230f),
                RemixElementLayout(Offset(0.810f, 0.740f), 0.230f)
            )
            else -> emptyList()
        }
    }
}
