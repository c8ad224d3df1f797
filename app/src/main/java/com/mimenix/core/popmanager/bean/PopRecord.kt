/*
 * Snapshot of one pop task: its key, stage, tags, state, time, priority and optional extra, of
 * which only key is readable from outside. Equality, hash and string form cover all seven fields,
 * so records that differ in any one of them, such as time, are distinct.
 */
package com.mimenix.core.popmanager.bean

class PopRecord(
    val key: String,
    private val stage: String,
    private val tags: List<String>,
    private val state: PopTaskState,
    private val time: Long,
    private val priority: Int,
    private val extra: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopRecord) return false

        if (key != other.key) return false
        if (stage != other.stage) return false
        if (tags != other.tags) return false
        if (state != other.state) return false
        if (time != other.time) return false
        if (priority != other.priority) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + stage.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + time.hashCode()
        // priority is an Int and is added directly rather than hashed, and a null extra
        // contributes 0.
        result = 31 * result + priority
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PopRecord(key=$key, stage=$stage, tags=$tags, state=$state, time=$time, priority=$priority, extra=$extra)"
    }
}
