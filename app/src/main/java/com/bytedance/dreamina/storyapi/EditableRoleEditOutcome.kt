/*
 * Models the three ways an edit of an editable role can end: updated, deleted or cancelled.
 */
package com.bytedance.dreamina.storyapi

sealed class EditableRoleEditOutcome {
    data class Updated(val role: EditableRoleInfo) : EditableRoleEditOutcome()

    data class Deleted(val roleId: String) : EditableRoleEditOutcome()

    object Cancelled : EditableRoleEditOutcome()
}
