/*
 * Reducer that swaps in the message counts updateFromLynx merged into a copy.
 */
package com.bytedance.dreamina.storyimpl

internal class StoryViewModelUpdateFromLynx6(
    private val msgCnt: HashMap<Int, Int>
) : Function1<StoryState, StoryState> {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(msgCnt = msgCnt)
    }
}
