/*
 * Places a sequence of frames into two columns, low and high, recording each frame's start and
 * both column ends after it. layoutNextFrame works strictly in order from the previous frame's
 * ends, so laidOutCount marks how many leading frames hold valid positions. Callers fetch the next
 * slot through currentFrame before laying it out. Each change to sizes or to the list lowers
 * laidOutCount to the touched index, so later frames are recomputed.
 */
package com.bytedance.ralmedor.inspiration.explore

class InspirationExploreLayoutFrames {

    class Frame(size: Int = -1) {
        var start: Int = 0
        var size: Int = 0

        val end: Int get() = start + size

        /**
         * Column taken: 0 for low, 1 for high.
         */
        var mode: Int = 0
        var reversed: Boolean = false
        /**
         * Column ends after this frame; the column it does not occupy is carried over from the
         * previous frame.
         */
        var lowEnd: Int = 0
        var highEnd: Int = 0

        init {
            this.size = size
        }
    }

    private var frames: ArrayList<Frame> = ArrayList()

    var laidOutCount = 0
        private set

    val minEnd get() = frames.getOrNull(laidOutCount - 1)?.let { minOf(it.lowEnd, it.highEnd) } ?: 0
    val maxEnd get() = frames.getOrNull(laidOutCount - 1)?.let { maxOf(it.lowEnd, it.highEnd) } ?: 0

    val currentFrame
        get(): Frame {
            // A new slot is appended once every stored frame is laid out.
            if (laidOutCount == frames.size) {
                frames.add(Frame())
            }
            return frames[laidOutCount]
        }

    fun getFrame(position: Int) = frames[position]

    fun truncateFrom(position: Int) {
        if (position < frames.size) {
            frames.subList(position, frames.size).clear()
        }
        laidOutCount = minOf(laidOutCount, position)
    }

    /**
     * Binary search for the first laid-out frame whose larger end exceeds position, or
     * laidOutCount if none does; it relies on those ends not decreasing from frame to frame.
     */
    fun findFrameIndex(position: Int): Int {
        var low = 0
        var high = laidOutCount
        while (low < high) {
            val mid = (low + high) ushr 1
            val frame = frames[mid]
            if (maxOf(frame.lowEnd, frame.highEnd) <= position) {
                low = mid + 1
            } else {
                high = mid
            }
        }
        return low
    }

    /**
     * Lays out the frame at [laidOutCount]: a [reversed] frame starts after both columns and ends both,
     * otherwise it goes into the column with the smaller end.
     */
    fun layoutNextFrame(reversed: Boolean) {
        val current = laidOutCount
        // frames[current] must already exist, normally created through currentFrame.
        val currentFrame = frames[current]
        val prevFrame = frames.getOrNull(current - 1)
        val prevLowEnd = prevFrame?.lowEnd ?: 0
        val prevHighEnd = prevFrame?.highEnd ?: 0

        currentFrame.reversed = reversed
        currentFrame.mode = when {
            reversed -> 0
            current == 0 -> 0
            current == 1 -> 1
            // E.g. sizes 100, 80, 50: frame 0 goes low (ends 100/0), frame 1 high (100/80), frame
            // 2 high since 100 > 80, starting at 80 with ends 100/130.
            prevLowEnd > prevHighEnd -> 1
            else -> 0
        }

        currentFrame.start = if (reversed) maxOf(prevLowEnd, prevHighEnd) else when (currentFrame.mode) {
            0 -> prevLowEnd
            else -> prevHighEnd
        }

        currentFrame.lowEnd = if (reversed || currentFrame.mode == 0) currentFrame.end else prevLowEnd
        currentFrame.highEnd = if (reversed || currentFrame.mode == 1) currentFrame.end else prevHighEnd

        laidOutCount++
    }

    fun setFrameSize(position: Int, size: Int) {
        if (frames[position].size == size) return
        frames[position].size = size
        laidOutCount = minOf(laidOutCount, position)
    }

    fun removeFrames(position: Int, count: Int) {
        if (position < frames.size) {
            frames.subList(position, minOf(position + count, frames.size)).clear()
        }
        laidOutCount = minOf(laidOutCount, position)
    }

    fun resetFrames(position: Int, count: Int) {
        for (i in position until minOf(position + count, frames.size)) {
            frames[i].size = -1
        }
        laidOutCount = minOf(laidOutCount, position)
    }

    fun insertFrames(position: Int, count: Int) {
        // Only positions inside the list insert anything; later slots come from currentFrame.
        if (position < frames.size) {
            val newFrames = ArrayList<Frame>(count)
            repeat(count) { newFrames.add(Frame()) }
            frames.addAll(position, newFrames)
        }
        laidOutCount = minOf(laidOutCount, position)
    }
}
