/*
 * Login-method fragments extend this to share the host activity's LoginViewModel, created lazily
 * on first access.
 */
package com.bytedance.dreamina.account.login

import androidx.fragment.app.activityViewModels
import com.mimenix.ui.BaseFragment2

abstract class BaseLoginMethodFragment : BaseFragment2() {

  protected val viewModelLazy by activityViewModels<LoginViewModel>()

  companion object
}
