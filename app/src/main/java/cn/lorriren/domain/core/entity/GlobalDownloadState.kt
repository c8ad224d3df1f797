/*
 * Snapshot of download progress for one space, compared by value.
 */
package cn.lorriren.domain.core.entity

data class GlobalDownloadState(
        val spaceId:Long,
        val state: Int,
        val remain: Int,
        val error: Int
) {
    /**
     * Equal only when all four fields match; the class check rejects other types and null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GlobalDownloadState

        if (spaceId != other.spaceId) return false
        if (state != other.state) return false
        if (remain != other.remain) return false
        if (error != other.error) return false

        return true
    }

    /**
     * Multiplies by 31 per field, e.g. spaceId 1, state 2, remain 3, error 0: 1, 33, 1026, 31806.
     */
    override fun hashCode(): Int {
        var result = spaceId.hashCode()
        result = 31 * result + state
        result = 31 * result + remain
        result = 31 * result + error
        return result
    }
}
