package com.bytedance.dreamina.storyimpl.widget.input.mvi

import android.graphics.Rect
import android.text.Editable
import android.view.View
import com.bytedance.dreamina.storyimpl.FirstLaunchParams
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the floating input box asks of [FloatingViewModel].
 */
sealed class FloatingIntent : MviUiIntent {
    // box layout and animation
    data class OnAnimationProgress(val progress: Float) : FloatingIntent()
    data class OnKeyboardChanged(val isVisible: Boolean, val height: Int) : FloatingIntent()
    data class UpdateKeyboardOffset(val offset: Int) : FloatingIntent()
    data class OnExpandedSizeObserved(val size: Rect) : FloatingIntent()
    data class OnTargetViewUpdate(val target: View?) : FloatingIntent()
    object OnStartExpandAnimation : FloatingIntent()
    object OnStartCollapseAnimation : FloatingIntent()
    object OnOutsideClick : FloatingIntent()
    data class SetInputBoxType(val type: InputBoxType) : FloatingIntent()
    data class OnActionButtonLoadingChange(val isLoading: Boolean) : FloatingIntent()
    object OnReset : FloatingIntent()

    // input cache
    data class SetNeedCacheInput(val needCache: Boolean) : FloatingIntent()
    data class SetCacheData(val cacheData: FirstLaunchParams) : FloatingIntent()

    // media and suggestions
    data class OnMediaItemsUpdate(val items: List<ImagePreviewItem>) : FloatingIntent()
    data class OnImageRemove(val itemId: String) : FloatingIntent()
    object OnMaterialButtonClick : FloatingIntent()
    object OnAlbumClick : FloatingIntent()
    data class OnSuggestionTagsUpdate(val tags: List<ToolDesp>) : FloatingIntent()
    data class OnSuggestionClick(val tag: ToolDesp, val isRandom: Boolean) : FloatingIntent()
    object OnCommercialClick : FloatingIntent()

    // characters
    object OnAtButtonClick : FloatingIntent()
    object OnCreateCharacterClick : FloatingIntent()
    data class OnCreateCharacterEntryClick(val source: CharacterCreateEntrySource) : FloatingIntent()
    data class OnCharacterClick(val item: CharacterItem) : FloatingIntent()
    data class OnCharacterSelected(val item: CharacterItem) : FloatingIntent()
    data class OnEditRoleClick(val item: CharacterItem) : FloatingIntent()
    data class OnNewCharacterCreated(val item: CharacterItem) : FloatingIntent()
    data class OnCharacterDeleted(val characterId: Long) : FloatingIntent()
    data class OnCharacterSearchTextChanged(val text: String?, val cursorIndex: Int, val editable: Editable?) : FloatingIntent()
    data class UpdateSelectedCharacters(val items: List<CharacterItem>) : FloatingIntent()
    data class UpdateDisplayCharacters(val items: List<CharacterItem>) : FloatingIntent()
    data class SetCharacterListVisible(val visible: Boolean) : FloatingIntent()
    object RefreshCharacterList : FloatingIntent()
}
