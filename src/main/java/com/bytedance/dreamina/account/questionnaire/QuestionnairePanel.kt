/*
 * Shows a full-screen, non-draggable bottom-sheet dialog that hosts a Lynx-rendered questionnaire
 * page. onCreateDialog stretches the window with a transparent background, onStart sizes the sheet
 * to the screen height and expands it, and onViewCreated then adds the Lynx fragment as a child.
 * Dismissing the panel sends QuestionnaireClose to the activity's LoginViewModel.
 */
package com.bytedance.dreamina.account.questionnaire

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.login.LoginIntent
import com.bytedance.dreamina.account.login.LoginStatus
import com.bytedance.dreamina.account.login.LoginViewModel
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.settings.questionnaire.feelGoodToken
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.log.BLog
import com.mimenix.ui.util.setViewHeight
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QuestionnairePanel : CompatBottomSheetDialogFragment() {

  companion object {
    private const val TAG = "QuestionnairePanel"
  }


  /**
   * Computed once, on first access, which needs an attached context; it serves as both the sheet's
   * view height and its peek height so the sheet fills the screen.
   */
  private val peekHeight by lazy {
    ScreenUtils.getScreenHeight(requireContext())
  }

  override fun dismiss() {
    super.dismiss()

    // When the fragment is no longer attached, activity is null and no close intent is sent.
    val viewModel = this.activity?.getViewModel<LoginViewModel>()
    viewModel?.sendIntent(LoginIntent.QuestionnaireClose)
    BLog.d(TAG, "dismiss")
  }

  override fun onStart() {
    super.onStart()
    dialog?.apply {
      val design = findViewById<View?>(R.id.design_bottom_sheet)
      design?.apply {
        setViewHeight(peekHeight)
        setBackgroundColor(Color.TRANSPARENT)
      }
    }

    // Turning off dragging and forcing STATE_EXPANDED keeps the sheet at full height, so the user
    // cannot swipe it down.
    FragmentUtils.getBottomSheetBehavior(this)?.let {
      it.peekHeight = peekHeight
      it.isDraggable = false
      it.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  fun addLynxFragment() {
    // If the container already holds a fragment, for example one restored after recreation, the
    // method returns so that no second Lynx page is added.
    if (childFragmentManager.findFragmentById(R.id.fl_questionnaire) != null) {
      return
    }
    val loginViewModel = activity?.getViewModel<LoginViewModel>()
    // This is 0 only while the login status is ACCOUNT_GROUP_LOGIN_ING; it is 1 otherwise,
    // including when there is no activity.
    val isBackTransparent =
      if (loginViewModel?.state?.status == LoginStatus.ACCOUNT_GROUP_LOGIN_ING) 0 else 1
    val config = obtainConfig(LynxSchemaConfigSettings::class) as LynxSchemaConfig

    // Both parameters are appended after any query the configured URL already has, so a base URL
    // with a query of a=b ends up with a=b&back_transparent=1&feelgood_token=….
    val uri = Uri.parse(config.questionnaireConfig.page.url).buildUpon()
    uri.appendQueryParameter("back_transparent", isBackTransparent.toString())
    uri.appendQueryParameter("feelgood_token", feelGoodToken)
    val url = uri.build().toString()

    // This uses the first LynxApi registered with Broker; first() throws if none is registered.
    val lynxApi = Broker.get().with(LynxApi::class.java).first() as LynxApi
    val lynxFragment: DelegateFragment = lynxApi.getLynxFragment(
      schema = url,
      screenName = "explore",
      loadMode = LoadMode.Immediately
    )

    lynxFragment.arguments?.putBoolean("ARG_KEY_ENABLE_SCROLL_KEY", true)
    // Each time the Lynx fragment creates a view, that view's background is made transparent; the
    // observation is tied to this panel's lifecycle.
    lynxFragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
      if (owner != null) {
        lynxFragment.getView()?.setBackgroundColor(Color.TRANSPARENT)
      }
    }

    childFragmentManager.beginTransaction().replace(R.id.fl_questionnaire, lynxFragment).commit()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    BLog.d(TAG, "onAttach")
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.apply {
      decorView.setPadding(0, 0, 0, 0)
      val attr = attributes
      attr.width = WindowManager.LayoutParams.MATCH_PARENT
      attr.height = WindowManager.LayoutParams.MATCH_PARENT
      attributes = attr
      setBackgroundDrawableResource(android.R.color.transparent)
    }

    return dialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    BLog.d(TAG, "questionPanel onViewCreated")
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundResource(android.R.color.transparent)
    // Running this in the view lifecycle scope means it never runs if the view is destroyed before
    // the coroutine starts.
    viewLifecycleOwner.lifecycleScope.launch {
      BLog.d(TAG, "start create lynx fragment")
      addLynxFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_questionnaire_panel, container, false)
  }
}
