/*
 * Detects transitions of the character-list flags between calls. The caller keeps the previous
 * show and empty values in two BooleanRef holders, and each new pair is compared with them to
 * choose the view-model resets.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Ref

private var patchRedirect: ChangeQuickRedirect? = null

fun handleFlagPair(
    pair: Pair<Boolean, Boolean>,
    wasShowing: Ref.BooleanRef,
    wasEmpty: Ref.BooleanRef,
    model: FloatingViewModel
) {
    val redirect = patchRedirect
    if (redirect != null && PatchProxy.a(pair, null, redirect, false, 53735).a) {
        return
    }
    val (show, empty) = pair
    if (show != wasShowing.element || empty != wasEmpty.element) {
        // Fires only from the all-false state, e.g. (false,false) to (true,false) or to
        // (false,true).
        if (!wasShowing.element && !wasEmpty.element && (show || empty)) {
            model.reportedCharacterIds.clear()
        }
        if (wasShowing.element && !show) {
            // The state is read fresh here rather than cached, so this check sees the latest flag.
            if ((model.currentState() as FloatingState).skipCharacterCloseOnce) {
                model.setState(FloatingStateReducer1)
            } else {
                model.setState(FloatingStateReducer2)
            }
        }
        if (wasEmpty.element && !empty && (model.currentState() as FloatingState).skipQuickCharacterCloseOnce) {
            model.setState(FloatingStateReducer3)
        }
    }
    // The holders are updated even when nothing changed, so the next pair is always compared with
    // this one.
    wasShowing.element = show
    wasEmpty.element = empty
}
