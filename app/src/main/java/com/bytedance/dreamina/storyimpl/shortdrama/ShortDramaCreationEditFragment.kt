package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.Bundle
import android.view.View
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra

/**
 * The short drama edit page: the input box the drama prompt is written in, opened by the creation
 * activity with its init params. When asked to open the input on start or launch, the keyboard
 * comes up once the view is laid out.
 */
class ShortDramaCreationEditFragment : InputBoxFragment() {

    val initParams: ShortDramaInitParams
        get() = arguments?.getExtra(ARG_PARAMS) as? ShortDramaInitParams ?: ShortDramaInitParams()

    override fun provideConfig(): InputBoxConfig = InputBoxConfig(taskType = TASK_TYPE)

    override fun initialPrompt(): String = initParams.defaultInputText

    override fun enterFrom(): String = initParams.enterFrom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args?.getBoolean(ARG_OPEN_INPUT_ON_START) == true || args?.getBoolean(ARG_OPEN_INPUT_ON_LAUNCH) == true) {
            view.post(KeyboardShowOnPreDrawRunnable(view, this))
        }
    }

    companion object {
        private const val ARG_PARAMS = "short_drama_fragment_params"
        private const val ARG_OPEN_INPUT_ON_START = "short_drama_open_input_on_start"
        private const val ARG_OPEN_INPUT_ON_LAUNCH = "short_drama_open_input_on_launch"
        private const val TASK_TYPE = "NEST_DRAMA"

        fun newInstance(
            params: ShortDramaInitParams,
            openInputOnStart: Boolean,
            openInputOnLaunch: Boolean,
        ): ShortDramaCreationEditFragment {
            val fragment = ShortDramaCreationEditFragment()
            val bundle = Bundle()
            bundle.setExtra(ARG_PARAMS, params)
            bundle.putBoolean(ARG_OPEN_INPUT_ON_START, openInputOnStart)
            bundle.putBoolean(ARG_OPEN_INPUT_ON_LAUNCH, openInputOnLaunch)
            fragment.arguments = bundle
            return fragment
        }
    }
}
