/*
 * Contract for injectable UI pieces, initialised with a fragment, a state and an intent callback.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

import androidx.fragment.app.Fragment

interface IAccountUIView<STATE : IUIState, INTENT> : IInjectable {

    fun init(fragment: Fragment, uiState: STATE, intentHandler: (INTENT) -> Unit)

}
