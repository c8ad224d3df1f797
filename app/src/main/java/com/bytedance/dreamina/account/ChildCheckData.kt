/*
 * Maps the "is_child" key to a Boolean flag that defaults to true when the key is absent;
 * equality, hashing and the text form depend on that flag alone.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChildCheckData(
    @SerialName("is_child")
    val isChild: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is ChildCheckData)) {
            return false
        }
        val otherAccount = other as ChildCheckData
        if (isChild != otherAccount.isChild) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Two states give two hashes: true yields 1 and false yields 0, consistent with equals on
        // the single field.
        return if (isChild) 1 else 0
    }

    override fun toString(): String {
        return "ChildCheckData(isChild=" + isChild + ")"
    }
}
