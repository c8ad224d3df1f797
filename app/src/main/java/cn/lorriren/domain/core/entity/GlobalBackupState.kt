/*
 * Snapshot of backup progress for one space, compared by value.
 */
package cn.lorriren.domain.core.entity

data class GlobalBackupState(
        val spaceId:Long,
        val state: Int,
        val remain: Int,
        val error: Int,
        val holdReason: Int
) {
    /**
     * Compares all five fields in turn; any difference makes the states unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GlobalBackupState

        if (spaceId != other.spaceId) return false
        if (state != other.state) return false
        if (remain != other.remain) return false
        if (error != other.error) return false
        if (holdReason != other.holdReason) return false

        return true
    }

    /**
     * Folds fields with multiplier 31, e.g. spaceId 1, state 2, others 0: 1, 33, 1023, 31713,
     * 983103.
     */
    override fun hashCode(): Int {
        var result = spaceId.hashCode()
        result = 31 * result + state
        result = 31 * result + remain
        result = 31 * result + error
        result = 31 * result + holdReason
        return result
    }
}
