/*
 * Maps search enums to outside values. Suggestion taps become SUG, while button and keyboard
 * submissions both become INPUT. Each scene becomes a lowercase string.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource

fun SearchTriggerFrom.toInspirationSearchSource(): InspirationSearchSource = when (this) {
    SearchTriggerFrom.SUG -> InspirationSearchSource.SUG
    SearchTriggerFrom.SEARCH_BUTTON,
    SearchTriggerFrom.KEYBOARD -> InspirationSearchSource.INPUT
}

fun InspirationSearchScene.toSceneValue(): String {
    return when (this) {
        InspirationSearchScene.INSPIRATION -> "inspiration"
        // DRAMA reports as "remix", not as its own name.
        InspirationSearchScene.DRAMA -> "remix"
        InspirationSearchScene.SKILL -> "skill"
    }
}
