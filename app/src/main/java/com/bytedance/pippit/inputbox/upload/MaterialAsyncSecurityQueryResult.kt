/*
 * Pairs a queried item with the decision reached for it, optional short and long messages and a
 * list of hit codes. All five fields take part in equality, hashing and the printed form.
 */
package com.bytedance.pippit.inputbox.upload

/**
 * Only item and decision must be given. The messages default to null and hitCodeList to an empty
 * list, so a result built without codes equals one built with an explicit empty list.
 */
class MaterialAsyncSecurityQueryResult(
    val item: MaterialAsyncSecurityQueryItem,
    val decision: MaterialAsyncSecurityDecision,
    val shortMessage: String? = null,
    val longMessage: String? = null,
    val hitCodeList: List<Int> = emptyList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaterialAsyncSecurityQueryResult) {
            return false
        }

        if (item != other.item) {
            return false
        }
        if (decision != other.decision) {
            return false
        }
        if (shortMessage != other.shortMessage) {
            return false
        }
        if (longMessage != other.longMessage) {
            return false
        }
        // List equality checks element by element in order, so [1, 2] and [2, 1] make two results
        // unequal.
        if (hitCodeList != other.hitCodeList) {
            return false
        }

        return true
    }

    /**
     * Starts from the item's own hash, so results that differ only in their item usually hash
     * apart. Null messages add 0.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + decision.hashCode()
        result = 31 * result + (if (shortMessage != null) shortMessage.hashCode() else 0)
        result = 31 * result + (if (longMessage != null) longMessage.hashCode() else 0)
        result = 31 * result + hitCodeList.hashCode()
        return result
    }

    override fun toString(): String {
        return "MaterialAsyncSecurityQueryResult(" +
                "item=$item, " +
                "decision=$decision, " +
                "shortMessage=$shortMessage, " +
                "longMessage=$longMessage, " +
                "hitCodeList=$hitCodeList" +
                ")"
    }
}
