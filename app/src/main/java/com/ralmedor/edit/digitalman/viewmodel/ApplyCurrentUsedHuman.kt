/*
 * Reducer that records one human as both the current one in use and the selected one, and has the
 * view model reorder the list.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 更新当前使用的数字人，将其移到列表首位并设为选中项 */
    internal class ApplyCurrentUsedHuman(
        private val intent: DigitalHumanIntent,
        private val viewModel: DigitalHumanViewModelNew
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            // The intent must be UpdateCurrentUsedHuman or the cast throws; after the cast,
            // intent.human is read directly below.
            return state.copy(
                items = viewModel.moveSelfToFirst(
                    state.items,
                    (intent as DigitalHumanIntent.UpdateCurrentUsedHuman).human
                ),
                currentUsedHuman = intent.human,
                selectedHuman = intent.human
            )
        }
    }
