/*
 * Serves the keyboard toolbar's character flows. It forwards the create request to the selection
 * page, or picks one image and opens the creation activity prefilled with it, or opens an edit
 * page for an existing character. Both the create and edit paths first switch input to
 * KeyBoardPlaceholder and store the caller's callback on the delegate. They then launch through
 * activity launchers held by the delegate. When picking ends without a launch, KeyBoard mode is
 * posted back on the host view. Every method first consults PatchProxy when a redirect is set, and
 * returns early if the proxy's result flag a is true.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.content.Intent
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterActivity
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterMode
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.creation.PreCreateCharacterAvatarData
import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.bytedance.dreamina.storyimpl.fragment.FloatingInputBoxFragment
import com.bytedance.dreamina.storyimpl.model.GenInputsIntent
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderActivity
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.KeyboardFloatingComponent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.tordetix.settings.RemixConfigSettings
import com.tordetix.settings.toMediaPickerParams
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult

/**
 * 键盘 Toolbar 的角色创建/编辑页导航与图片选择
 */
internal class KeyboardToolbarCharacterNavigator(
    private val delegate: KeyboardDelegate,
) : KeyboardFloatingComponent.CharacterCreateNavigator {

    /**
     * Shared by all instances; while it is null, every method runs its own body directly.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(delegate, this, changeQuickRedirect, false, 41009)
        }
    }

    override fun navigateCharacterCreate(source: CharacterCreateEntrySource) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                source,
                this,
                changeQuickRedirect,
                false,
                41006
            )
            if (patchProxyResult.a) return
        }
        // This class only forwards the host, entry source, view model and the delegate's selection
        // launcher; the page launch itself happens in CreateCharacterSelectionPageLauncher.
        CreateCharacterSelectionPageLauncher.launch(
            delegate.host,
            source,
            delegate.getGenInputsViewModel(),
            delegate.selectionLauncher
        )
    }

    override fun openCreateCharacterPage(onResult: (CreateCharacterResult?) -> Unit) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                onResult,
                this,
                changeQuickRedirect,
                false,
                41008
            )
            if (patchProxyResult.a) return
        }
        BLog.d("KeyboardDelegate", "openCreateCharacterPage: pick image then launch activity")
        // Taken from the host type before the picker opens and passed on as
        // isFromFloatingInputBox.
        val fromFloatingInput = delegate.host is FloatingInputBoxFragment
        // Placeholder mode is set before leaving the page; each picker outcome that does not
        // launch the activity later posts KeyBoard back.
        delegate.getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoardPlaceholder))
        // Stored on the delegate rather than captured, so it outlives this call; the cancel branch
        // invokes it with null and clears it.
        delegate.characterResultCallback = onResult
        // Picker settings come from RemixConfigSettings, with the first copy argument replaced by
        // the LOCAL and ASSET source types.
        val pickerParams = RemixConfigSettings::class.obtainConfig().toMediaPickerParams().copy(
            listOf(PPMediaPickerParams.SourceType.LOCAL, PPMediaPickerParams.SourceType.ASSET)
        )
        // Statuses other than SUCCESS, CANCEL and FAIL fall into the empty else branch and leave
        // placeholder mode in place.
        delegate.getMediaPicker().pickMedia(pickerParams, delegate.requireHostActivity()) { result ->
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // Only the first picked item is used. It is rejected as missing when
                    // assetId, localPath and remoteUrl are all null or empty.
                    val uploadData = result.mediaItems?.firstOrNull()
                    // For example, an item with only assetId set and an empty localPath and
                    // remoteUrl is accepted.
                    if (uploadData == null ||
                        (uploadData.assetId.isNullOrEmpty()
                                && uploadData.localPath.isNullOrEmpty()
                                && uploadData.remoteUrl.isNullOrEmpty())
                    ) {
                        SimpleStatusToast.showWithText(
                            delegate.requireHostContext(),
                            "未选择图片",
                            ToastStatus.WARNING
                        )
                        // Posted to the host view, so the mode reset runs after this picker
                        // callback returns, not inside it.
                        delegate.hostView.post {
                            resetInputModeOnUpload(delegate)
                        }
                    } else {
                        // A missing duration becomes 0.
                        val preData = PreCreateCharacterAvatarData(
                            localPath = uploadData.localPath,
                            fileType = uploadData.fileType.value,
                            md5 = uploadData.md5,
                            size = uploadData.size,
                            width = uploadData.width,
                            height = uploadData.height,
                            fileName = uploadData.name,
                            duration = uploadData.duration ?: 0L,
                            assetId = uploadData.assetId,
                            pippitAssetId = uploadData.pippitAssetId,
                            url = uploadData.remoteUrl
                        )
                        // entranceFrom and enterFrom are fixed strings for this upload entry. The
                        // result comes back through createCharacterLauncher, not here.
                        val intent: Intent = CreateCharacterActivity.createIntent(
                            delegate.requireHostContext(),
                            prefillData = preData,
                            entranceFrom = "remix_detail",
                            enterFrom = "create_character_entrance_upload",
                            isFromFloatingInputBox = fromFloatingInput
                        )
                        delegate.createCharacterLauncher.launch(intent)
                    }
                }

                PPMediaPickerResult.Status.CANCEL -> {
                    // The callback gets null to signal that no character was made, then is cleared
                    // so it is not invoked again.
                    delegate.characterResultCallback?.invoke(null)
                    delegate.characterResultCallback = null
                    delegate.hostView.post {
                        resetInputModeOnCancel(delegate)
                    }
                }

                PPMediaPickerResult.Status.FAIL -> {
                    // The picker's own error message is preferred, and the fixed text is used only
                    // when it is null.
                    SimpleStatusToast.showWithText(
                        delegate.requireHostContext(),
                        result.errorMessage ?: "图片选择失败，请重试",
                        ToastStatus.ERROR
                    )
                    delegate.hostView.post {
                        resetInputModeOnFail(delegate)
                    }
                }

                else -> {}
            }
        }
    }

    override fun openEditCharacterPage(
        item: CharacterItem,
        onResult: (CreateCharacterResult?) -> Unit,
    ) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                item,
                onResult,
                this,
                changeQuickRedirect,
                false,
                41007
            )
            if (patchProxyResult.a) return
        }
        // A null id leaves nothing to edit, so the caller gets null at once, before any mode
        // change or callback storing.
        val templateId = item.id?.toString()
        if (templateId == null) {
            onResult.invoke(null)
            return
        }
        val fromFloatingInput = delegate.host is FloatingInputBoxFragment
        delegate.getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoardPlaceholder))
        delegate.characterResultCallback = onResult
        // Own person characters open the recorder page instead of the creation activity; both
        // paths use editCharacterLauncher.
        if (item.isMyPersonCharacter) {
            // 头像为空白时回退到原图
            val historyUrl = item.avatarUrl?.takeUnless { it.isBlank() } ?: item.originUrl
            // Example: avatarUrl "  " with originUrl "o.png" keeps "o.png", while avatarUrl
            // "a.png" puts "a.png" into originUrl in the copy.
            val historyItem = item.copy(originUrl = historyUrl)
            val intent: Intent = StoryRecorderActivity.createIntent(
                delegate.requireHostContext(),
                historyItem,
                "remix_detail",
                "edit_character",
                "remix",
                "remix"
            )
            delegate.editCharacterLauncher.launch(intent)
            return
        }
        // EDIT mode gets the template id and the item's current name, avatar and origin images; no
        // prefill data is passed, unlike the upload path.
        val intent: Intent = CreateCharacterActivity.createIntent(
            delegate.requireHostContext(),
            null,
            null,
            templateId,
            CreateCharacterMode.EDIT,
            item.name,
            item.avatarUrl,
            item.originUrl,
            entrancePage = "remix_detail",
            templatePublic = item.isPublic,
            isFromFloatingInputBox = fromFloatingInput
        )
        delegate.editCharacterLauncher.launch(intent)
    }

    /**
     * All three reset helpers restore KeyBoard mode and differ only in the key passed to their own
     * patch hook; they pass true with null in place of this.
     */
    private fun resetInputModeOnFail(delegate: KeyboardDelegate) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                delegate,
                null,
                changeQuickRedirect,
                true,
                41001
            )
            if (patchProxyResult.a) return
        }
        delegate.getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
    }

    private fun resetInputModeOnCancel(delegate: KeyboardDelegate) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                delegate,
                null,
                changeQuickRedirect,
                true,
                41003
            )
            if (patchProxyResult.a) return
        }
        delegate.getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
    }

    private fun resetInputModeOnUpload(delegate: KeyboardDelegate) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                delegate,
                null,
                changeQuickRedirect,
                true,
                41002
            )
            if (patchProxyResult.a) return
        }
        delegate.getGenInputsViewModel().sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoard))
    }
}
