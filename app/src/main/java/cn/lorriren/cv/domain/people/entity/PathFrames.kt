/*
 * Names a media path with a list of frame numbers and whether to use them. equals and hashCode
 * compare the IntArray by content, where a data class would compare its reference.
 */
package cn.lorriren.cv.domain.people.entity

data class PathFrames(
    val path: String,
    val frames: IntArray,
    val useFrames: Boolean,
) {
    override fun hashCode() : Int {
        var result = path.hashCode()
        // Hashing the array contents keeps equal instances in the same hash bucket.
        result = 31 * result + frames.contentHashCode()
        result = 31 * result + useFrames.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PathFrames

        if (path != other.path) return false
        if (!frames.contentEquals(other.frames)) return false
        if (useFrames != other.useFrames) return false

        return true
    }
}
