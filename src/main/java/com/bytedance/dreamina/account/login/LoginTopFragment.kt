/*
 * Shows the top bar of the login screen, picking its layout from the "key_panel_screen_type"
 * argument. Only the full-screen layout binds a settings button, which opens the "//settings"
 * route, and a close button, which finishes the host activity. It watches the activity-scoped
 * LoginViewModel and hides both buttons when the questionnaire pops up. Buttons are bound in
 * onCreateView, before onViewCreated wires their clicks.
 */
package com.bytedance.dreamina.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.router.SmartRouter
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.mvi.MviView

class LoginTopFragment : BaseFragment2(), MviView {

    private var settingsButton: ImageView? = null
    private var closeButton: ImageView? = null
    /**
     * Scoped to the activity, so step changes made by other fragments of the same activity reach
     * this observer.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    private fun getScreenType(): String {
        // A missing argument or a null value both give "fullscreen".
        val string = arguments?.getString("key_panel_screen_type", "fullscreen")
        return if (string != null) string
        else "fullscreen"
    }

    private fun initQuestionObserver() {
        observeState(viewModel, LoginState::stepStatus) { stepStatus ->
            // The top buttons are hidden once the questionnaire pops up
            when (stepStatus) {
                StepStatus.QUESTIONNAIRE_POP -> hideImageViews()
                else -> {}
            }
        }
    }

    fun hideImageViews() {
        // 8 is View.GONE. The null checks matter because the half-screen layout leaves both
        // buttons null.
        if (this.settingsButton != null) this.settingsButton!!.visibility = 8
        if (this.closeButton != null) this.closeButton!!.visibility = 8
    }

    private fun initClickEvent() {
        this.settingsButton?.let { button ->
            ViewUtils.setOnClick(button) {
                // isAdded keeps a late click after detach from reaching requireActivity, which
                // would throw.
                if (isAdded) SmartRouter.buildRoute(requireActivity(), "//settings").open()
            }
        }
        this.closeButton?.let { button ->
            ViewUtils.setOnClick(button) {
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initClickEvent()
        this.initQuestionObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only "halfscreen" takes this branch, and it binds no buttons; any other value gets the
        // full layout.
        if (this.getScreenType() == "halfscreen") {
            val view = inflater.inflate(R.layout.dmi_fragment_login_top_in_quest, container, false)
            return view
        }
        else {
            val view = inflater.inflate(R.layout.dmi_fragment_login_top, container, false)
            this.settingsButton = view.findViewById<ImageView>(R.id.settings_button)
            this.closeButton = view.findViewById<ImageView>(R.id.close_button)
            return view
        }
    }
}
