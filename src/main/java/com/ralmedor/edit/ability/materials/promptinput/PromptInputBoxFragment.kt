/*
 * Shows a Compose prompt-input page inside a fragment that is added to an activity through a
 * static helper. show stores the selected material id and draft subtype in the fragment arguments.
 * onCreateView reads them back and passes them, together with the injected media picker, to
 * PromptInputBoxPage. onViewCreated watches the view model's previous and current input modes and
 * closes the fragment when the keyboard is hidden without another mode taking over.
 */
package com.ralmedor.edit.ability.materials.promptinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxUiState
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxViewModel
import com.ralmedor.edit.ability.materials.promptinput.inputbox.InputMode
import com.mimenix.media.IMediaPickerService
import com.mimenix.ui.BaseFragment
import com.mimenix.ui.mvi.MviView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromptInputBoxFragment : BaseFragment(), MviView {
    /**
     * Only this class can change this flag, and it never sets it to true, so isBackPressEnabled
     * always reports false.
     */
    private var backPressEnabled = false
    private val viewModel by viewModel<AnyInputBoxViewModel>()
    val mediaPickerService by inject<IMediaPickerService>()

    override fun isBackPressEnabled(): Boolean = backPressEnabled

    companion object {
        fun show(
            activity: FragmentActivity,
            selectedMaterialId: String,
            draftSubType: String
        ) {
            val fragment = PromptInputBoxFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreateView, or the page receives
                    // empty values.
                    putString("key_selected_material_id", selectedMaterialId)
                    putString("key_draft_sub_type", draftSubType)
                }
            }
            fragment.addToActivity(activity, "PromptInputBoxFragment")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel, AnyInputBoxUiState::preInputMode, AnyInputBoxUiState::inputMode) { preInputMode, inputMode ->
            // 键盘收起且未切换到其他输入方式时关闭页面
            if (preInputMode == InputMode.KeyBoard && inputMode == InputMode.None) {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments are absent, both values fall back to empty strings rather than null.
        val selectedMaterialId = arguments?.getString("key_selected_material_id") ?: ""
        val draftSubType = arguments?.getString("key_draft_sub_type") ?: ""
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, so it
            // never outlives the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The page can close itself through onDismiss, reaching the same dismiss call that
                // the input-mode observer uses.
                PromptInputBoxPage(
                    requireActivity(),
                    selectedMaterialId = selectedMaterialId,
                    onDismiss = { dismiss() },
                    draftSubType = draftSubType,
                    mediaPickerService = mediaPickerService
                )
            }
        }
    }
}
