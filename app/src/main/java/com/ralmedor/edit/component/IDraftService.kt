/*
 * Reports a draft's id, name and unsaved-changes status.
 */
package com.ralmedor.edit.component

interface IDraftService {
    fun getDraftId(): String
    fun getDraftName(): String
    fun hasUnsavedChanges(): Boolean
}
