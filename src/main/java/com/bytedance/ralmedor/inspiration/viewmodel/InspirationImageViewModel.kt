package com.bytedance.ralmedor.inspiration.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class InspirationImageViewModel: BaseMviViewModel() {
    fun createInitialState():InspirationImageFragmentState {
        return InspirationImageFragmentState()
    }

    /**
     * Returns a fresh default state on every call, not the current state.
     */
    override fun getState(): MviUiState {
        return createInitialState()
    }

    override fun handleIntent(uiIntent: MviUiIntent) {
        // Any intent that is not an InspirationImageIntent throws ClassCastException here.
        handleIntent(uiIntent as InspirationImageIntent)
    }

    fun handleIntent(uiIntent: InspirationImageIntent) {
        when(uiIntent){
            is InspirationImageIntent.UpdateSaveStatus ->{
                // Each branch copies the current state and changes one field only.
                setState {
                    copy(
                        enableSaveButton = uiIntent.enable
                    )
                }
            }
            is InspirationImageIntent.Init ->{
                setState {
                    copy(
                        item = uiIntent.item
                    )
                }
            }
        }
    }



}
