/*
 * Helpers that read character library state and build small view pieces for rendering it. The
 * state extensions derive the selected tab type, the ready self role and two different notions of
 * emptiness from fields of the state object. Other helpers convert a role into a preselected card,
 * find the hosting FragmentActivity from any Context, and create rounded, outlined or fading
 * GradientDrawable backgrounds.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterSelfState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTabType

fun AssetTabCharacterRole.isSameRole(other: AssetTabCharacterRole?): Boolean {
    // Roles match by id alone; every other field is ignored.
    return id == other?.id
}

fun AssetCharacterLibraryState.getCurrentTabType(): AssetCharacterTabType {
    // Falls back to MINE when selectedTabId matches no tab, including when the tab list is empty.
    return tabs.firstOrNull { it.id == selectedTabId }?.type ?: AssetCharacterTabType.MINE
}

fun AssetCharacterLibraryState.getReadyRole(): AssetTabCharacterRole? {
    return (selfState as? AssetCharacterSelfState.Ready)?.role
}

fun AssetCharacterLibraryState.isEmptyState(): Boolean {
    // Counts as empty only after loading finishes, with no ready self role and a mine role count
    // of zero.
    return !loading && getReadyRole() == null && mineRoleCount == 0
}

fun AssetCharacterLibraryState.isMineTabEmpty(): Boolean {
    // Unlike isEmptyState, this ignores loading and mineRoleCount and checks the cards list under
    // the current tab instead.
    return getCurrentTabType() == AssetCharacterTabType.MINE &&
        getReadyRole() == null &&
        cards.isEmpty()
}

fun AssetTabCharacterRole.toCharacterCard(): AssetCharacterCard {
    // The card is always marked selected and selectable, cannot be edited or deleted, and is
    // tagged as coming from the REAL_PERSON tab.
    return AssetCharacterCard(
        role = this,
        sourceTab = AssetCharacterTabType.REAL_PERSON,
        canSelect = true,
        canEdit = false,
        canDelete = false,
        selected = true
    )
}

// Unwraps ContextWrapper layers until a FragmentActivity is found.
fun Context.findFragmentActivity(): FragmentActivity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is FragmentActivity) {
            return current
        }
        current = current.baseContext
    }
    // Reached when the chain ends on a Context that is not a ContextWrapper; the cast then returns
    // null, so callers must handle a missing activity.
    return current as? FragmentActivity
}

fun createRoundedDrawable(
    fillColor: Int,
    radius: Int
): GradientDrawable {
    return GradientDrawable().apply {
        setColor(fillColor)
        // The radius is a pixel value, so callers convert dp before passing it.
        cornerRadius = radius.toFloat()
    }
}

fun createStrokedDrawable(
    fillColor: Int,
    strokeColor: Int,
    strokeWidth: Int,
    radius: Int
): GradientDrawable {
    return GradientDrawable().apply {
        setColor(fillColor)
        cornerRadius = radius.toFloat()
        setStroke(strokeWidth, strokeColor)
    }
}

fun createGradientScrim(): GradientDrawable {
    // Fades from fully transparent black at the top to black with alpha 102 of 255 (40%) at the
    // bottom.
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.argb(0, 0, 0, 0), Color.argb(102, 0, 0, 0))
    )
}
