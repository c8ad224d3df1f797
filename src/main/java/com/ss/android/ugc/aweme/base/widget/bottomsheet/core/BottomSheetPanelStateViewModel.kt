/*
 * Holds the latest panel and state pair as LiveData so observers can follow each panel's
 * transitions. postValue can be called from any thread. If several posts arrive before the main
 * thread runs, observers see only the last pair.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.base.widget.bottomsheet.IBottomSheetPanel

class BottomSheetPanelStateViewModel : ViewModel(), IBottomSheetPanelStateVM {

    private val _panelState = MutableLiveData<Pair<IBottomSheetPanel, BottomSheetPanelState>>()
    override val panelState: LiveData<Pair<IBottomSheetPanel, BottomSheetPanelState>> = _panelState


    fun updatePanelState(panel: IBottomSheetPanel, newState: BottomSheetPanelState) {
        _panelState.postValue(panel to newState)
    }
}
