package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimension
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimensionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakePanelSnapshot
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWordIdentity
import org.junit.Assert.assertTrue
import org.junit.Test

class RemakePanelStateTest {
    private fun dimension(id: String): RemakeDimension {
        val identity = RemakeDimensionIdentity.Server(id)
        val words = (0 until 10).map { RemakeWord(RemakeWordIdentity(identity, "$id$it"), "$id$it") }
        return RemakeDimension.create(identity, words, id, null, null)
    }

    private fun word(dimension: RemakeDimension, index: Int) = dimension.words[index].identity

    @Test
    fun fifthPinWithoutStoredSlotGetsSlotInRange() {
        val a = dimension("a")
        val b = dimension("b")
        // Four stored pins, then a selected word outside its window with no stored slot: fallback index 4.
        val snapshot = RemakePanelSnapshot(
            sessionIdentity = RemakeSessionIdentity("session", "item"),
            activeDimensionIdentity = null,
            selectedWordIdentities = listOf(word(b, 6)),
            pinnedWordSlotByIdentity = mapOf(word(a, 4) to 0, word(a, 5) to 1, word(b, 4) to 0, word(b, 5) to 1),
        )

        val state = RemakePanelState.createFromSnapshot(snapshot, listOf(a, b), RemakePanelContentState.CONTENT)

        assertTrue(state.pinnedWordSlotByIdentity.values.all { it in 0 until 4 })
        assertTrue(state.getWordsForDimension(b.identity).any { it.identity == word(b, 6) })
    }
}
