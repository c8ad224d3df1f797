/*
 * Reduces image intents into InspirationImageFragmentState, starting from the all-default state;
 * each intent replaces exactly one field through copy and leaves the other field untouched.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class InspirationImageViewModel: BaseNoEventMviViewModel<InspirationImageFragmentState, InspirationImageIntent>() {
    override fun createInitialState():InspirationImageFragmentState {
        return InspirationImageFragmentState()
    }

    /**
     * The when covers every subclass of the sealed intent type, so adding an intent requires a new
     * branch here.
     */
    override fun handleIntent(uiIntent: InspirationImageIntent) {
        when(uiIntent){
            is InspirationImageIntent.UpdateSaveStatus ->{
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
