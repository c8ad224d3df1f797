/*
 * Carries a PunishInfo read from the "data" key as a RequestResult subtype, using a default
 * PunishInfo when the key is absent; hashing and the text form also use only that field.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPermissionResult(
    @SerialName("data")
    val data: PunishInfo = PunishInfo()
) : RequestResult() {

    // Only this class's own property is compared; inherited fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckPermissionResult) {
            return false
        }
        val otherAccount = other as CheckPermissionResult
        if (data != otherAccount.data) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The hash comes from data alone, so it agrees with equals.
        return data.hashCode()
    }

    public override fun toString(): String {
        return "CheckPermissionResult(data=" + data + ")"
    }
}
