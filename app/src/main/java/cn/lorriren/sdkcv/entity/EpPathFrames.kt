/*
 * Holds a media path, a frame list and a flag for whether the frames are used.
 */
package cn.lorriren.sdkcv.entity

data class EpPathFrames(
    val path: String,
    val frames: IntArray,
    val useFrames: Boolean
) {
    /**
     * Hashes frames by content so the hash agrees with equals, since an array's own hash follows
     * identity.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + frames.contentHashCode()
        result = 31 * result + useFrames.hashCode()
        return result
    }

    /**
     * Equal only when path, every frame value in order, and useFrames all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EpPathFrames

        if (path != other.path) return false
        if (!frames.contentEquals(other.frames)) return false
        if (useFrames != other.useFrames) return false

        return true
    }
}
