/*
 * Wraps a float vector and compares, hashes and prints it by array contents. Two centers holding
 * separate arrays with equal values are therefore equal.
 */
package cn.lorriren.domain.people.entity

class ClusterCenter(val values: FloatArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ClusterCenter
        if (!values.contentEquals(other.values)) return false
        return true
    }

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = "ClusterCenter(center=" + values.contentToString() + ")"
}
