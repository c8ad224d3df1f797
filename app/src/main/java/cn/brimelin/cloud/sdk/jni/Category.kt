/*
 * A label id with its confidence; toString leaves out satisfied.
 */
package cn.brimelin.cloud.sdk.jni

data class Category(
    val id: Long,
    val confidence: Float,
    val satisfied: Boolean
) {
    override fun toString(): String {
        return "(id=$id, confidence=$confidence)"
    }
}
