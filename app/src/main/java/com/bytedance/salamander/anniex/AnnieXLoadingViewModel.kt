/*
 * Holds one container's loading state in a reactive state cell and lets callers turn loading on or
 * off, with optional text. The constructor creates the cell with loading set to false and no text.
 * setLoading and setLoadingWithText both go through changeState, which drops suppressed or
 * repeated requests before it writes a new model.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.StateGetter
import com.branevan.relaxframework.StateSetter
import com.branevan.relaxframework.createStateValue

internal open class AnnieXLoadingViewModel(containerId: String,private val showLoading: Boolean){
    private lateinit var _stateGetter: () -> AnnieXLoadingModel
    open val stateGetter: () -> AnnieXLoadingModel
        get() = _stateGetter
    private lateinit var _stateSetter: ((AnnieXLoadingModel) -> AnnieXLoadingModel) -> Unit
    init {
        val (sg, ss) = createStateValue(AnnieXLoadingModel(containerId,null,false))
        this._stateGetter = sg as StateGetter<AnnieXLoadingModel>
        this._stateSetter = ss as StateSetter<AnnieXLoadingModel>
    }

    open fun setLoading(loading: Boolean) {
        // Passes null text.
        changeState(null, loading)
    }

    open fun setLoadingWithText(text: String?, loading: Boolean) {
        changeState(text, loading)
    }

    private fun changeState(text: String?, newLoadingStatus: Boolean) {
        // When showLoading is false, requests to turn loading off are dropped, but requests to
        // turn it on still go through.
        if(!newLoadingStatus && !showLoading){
            return
        }
        // No state is written when the stored loading flag already equals newLoadingStatus.
        if(_stateGetter().loading==newLoadingStatus){
            return
        }
        // The setter gets the previous model and builds a new one that keeps its containerId and
        // replaces the text and flag.
        _stateSetter { v ->
            AnnieXLoadingModel(v.containerId, text, newLoadingStatus)
        }
    }

}
