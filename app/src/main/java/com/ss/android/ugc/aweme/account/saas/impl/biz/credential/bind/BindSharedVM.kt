/*
 * Carries two signals, close this page and close all pages, from any holder of this view model to
 * its collectors; each request launches an emit in viewModelScope. The flows keep no replay or
 * buffer, so a request made while nothing collects is dropped.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BindSharedVM : ViewModel() {

    private val _closePageEvent = MutableSharedFlow<Unit>()
    val closePageEvent = _closePageEvent.asSharedFlow()

    fun requestClosePage() {
        viewModelScope.launch {
            _closePageEvent.emit(Unit)
        }
    }

    private val _closeAllPageEvent = MutableSharedFlow<Unit>()
    val closeAllPageEvent = _closeAllPageEvent.asSharedFlow()

    fun requestCloseAllPage() {
        viewModelScope.launch {
            _closeAllPageEvent.emit(Unit)
        }
    }
}
