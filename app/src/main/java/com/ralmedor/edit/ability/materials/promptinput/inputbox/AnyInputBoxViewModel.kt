/*
 * A view model for a prompt input box that holds the prompt text, an optional first-frame
 * attachment and a list of reference attachments, and changes them in response to intents. Media
 * picked by the user become attachments, and any item without an asset id is sent to the material
 * upload service. Upload callbacks find the matching attachment by file path, then set its final
 * id and state. Inline tags in the text point to attachments by id, so removing an attachment also
 * strips its tags. After each upload-related state change, checkUploadingStatus runs again so the
 * uploading flag stays in step.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.mimenix.core.ext.toInt
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.regex.Pattern

/**
 * The state type, intent type and event type are fixed by the base class. Intents come in through
 * handleIntent, and one-off results such as opening the picker, upload reports and confirmation go
 * out through sendEvent.
 */
class AnyInputBoxViewModel(
) : BaseMviViewModel<AnyInputBoxUiState, AnyInputBoxIntent, AnyInputBoxEvent>() {

    override fun createInitialState(): AnyInputBoxUiState {
        return AnyInputBoxUiState()
    }

    /**
     * Group 1 captures the text between an opening and a closing bracket, each of which may be
     * full-width or half-width. The match is non-greedy, so two tags next to each other match
     * separately, and a mixed pair such as a half-width opening with a full-width closing also
     * matches.
     */
    private lateinit var bracketPattern: Pattern

    init {
        // 全角和半角括号
        bracketPattern = Pattern.compile("[\\[【](.*?)[\\]】]")
    }

    /**
     * Reads the first frame and every reference attachment from the current state. The flag is
     * true if any of them is LOADING, and false when there are no attachments.
     */
    fun checkUploadingStatus() {
        val isAnyUploading = currentState.firstFrame?.state == AttachmentState.LOADING ||
            currentState.referenceAttachments.any { it.state == AttachmentState.LOADING }
        setState {
            copy(isExistUploadingAttachment = isAnyUploading)
        }
    }

    override fun handleIntent(uiIntent: AnyInputBoxIntent) {
        when (uiIntent) {
            is AnyInputBoxIntent.UpdateInputText -> {
                // hasContent looks only at the text, so a box that holds attachments but no text
                // reports no content.
                setState { copy(inputText = uiIntent.text, hasContent = uiIntent.text.text.isNotEmpty()) }
            }
            is AnyInputBoxIntent.RemoveAttachment -> {
                // handle remove in both first frame and reference list
                val updatedRef = currentState.referenceAttachments.toMutableList()
                // removeAll is true if one or more references had this id, and every match is
                // removed.
                val removedFromRef = updatedRef.removeAll { it.id == uiIntent.id }
                // The first frame is cleared only when no reference matched the id and the first
                // frame's id is equal to it. If a reference with the same id was removed, the
                // first frame is kept.
                val updatedFirstFrame = if (removedFromRef) currentState.firstFrame else if (currentState.firstFrame?.id == uiIntent.id) null else currentState.firstFrame
                // remove tag inside text if exists
                val newText = removeTagReferences(currentState.inputText.text, uiIntent.id)
                // The cursor is moved to the end of the new text, because removing tags can leave
                // the old selection past the new length.
                setState {
                    copy(
                        referenceAttachments = updatedRef,
                        firstFrame = updatedFirstFrame,
                        inputText = currentState.inputText.copy(text = newText, selection = TextRange(newText.length)),
                        hasContent = newText.isNotEmpty()
                    )
                }
            }
            is AnyInputBoxIntent.ClickAddAttachment -> {
                // The picker runs in the UI, and the flag is passed along so the picked items come
                // back to the right slot.
                sendEvent(AnyInputBoxEvent.TriggerMediaPicker(uiIntent.isFirstFrame))
            }
            is AnyInputBoxIntent.AddMediaItems -> {
                val isFirstFrame = uiIntent.isFirstFrame
                val newList = mutableListOf<Attachment>()

                uiIntent.items.forEach { item ->
                    // Report create upload event
                    val mediaType = if (isFirstFrame) "first_image" else if (item.fileType == PPMediaPickerResult.FileType.VIDEO) "video" else "image"
                    sendEvent(
                        AnyInputBoxEvent.ReportUploadStatus(
                            from = "create",
                            mediaType = mediaType,
                            videoMd5 = item.md5 ?: "",
                            isStartFrame = isFirstFrame,
                            videoDuration = item.duration?.toString()
                        )
                    )

                    // An item with no asset id falls back to its local path as its id. The upload
                    // callbacks match on that same path as the temporary id.
                    val id = item.assetId ?: item.path
                    val label = item.name ?: item.path
                    // items without an uploaded asset id start as LOADING
                    val attachment = Attachment(
                        id = id,
                        type = item.fileType.value,
                        coverUrl = item.coverUrl ?: item.path,
                        label = label,
                        durationMs = item.duration,
                        state = if (item.assetId.isNullOrEmpty()) AttachmentState.LOADING else AttachmentState.SUCCESS,
                        originItem = if (item.assetId.isNullOrEmpty()) item else null
                    )

                    newList.add(attachment)
                }

                val uploadList: List<PPMediaPickerResult.MediaItem> = uiIntent.items.filter { it.assetId.isNullOrEmpty() }
                // This flag counts only this batch. checkUploadingStatus recomputes it across the
                // first frame and all references once the new attachments are set.
                val isExistUploadingAttachment = uploadList.isNotEmpty()
                if (isFirstFrame) {
                    // Only the last item in the batch becomes the first frame, and an empty batch
                    // sets the first frame to null.
                    val first = newList.lastOrNull()
                    val firstFrameWithFrameTag = first?.copy(coverUrl = "首帧图")
                    setState {
                        copy(
                            firstFrame = firstFrameWithFrameTag,
                            isExistUploadingAttachment = isExistUploadingAttachment
                        )
                    }
                } else {
                    // Append to reference list
                    val updated = currentState.referenceAttachments.toMutableList().apply { addAll(newList) }
                    setState {
                        copy(
                            referenceAttachments = updated,
                            isExistUploadingAttachment = isExistUploadingAttachment
                        )
                    }
                }
                // The result of this call replaces the batch-only flag set in the setState just
                // above.
                checkUploadingStatus()
                // Upload the items that have no asset id yet
                if (uploadList.isNotEmpty()) {
                    uploadMediaItems(uploadList, isFirstFrame)
                }
            }
            is AnyInputBoxIntent.RetryUpload -> {
                val attachment = uiIntent.attachment
                // Attachments that already had an asset id when they were added carry no origin
                // item, so a retry does nothing for them.
                val originItem = attachment.originItem ?: return
                // The slot is found again from the current state, because the attachment may have
                // moved since the upload failed.
                val isFirstFrame = currentState.firstFrame?.id == attachment.id
                // Passing the same id as both temporary and final id leaves the id unchanged and
                // only resets the state to LOADING before the upload runs again.
                updateAttachmentAfterUpload(
                    tempId = attachment.id,
                    finalId = attachment.id,
                    uploadState = AttachmentState.LOADING,
                    isFirstFrame = isFirstFrame
                )
                checkUploadingStatus()
                uploadMediaItems(listOf(originItem), isFirstFrame = isFirstFrame)
            }
            AnyInputBoxIntent.Confirm -> {
                // 收集所有附件（包括首帧）
                val attachments: List<Attachment> = collectAttachments()
                sendEvent(AnyInputBoxEvent.OnConfirm(currentState.inputText.text, attachments))
            }
            is AnyInputBoxIntent.SetInputMode -> {
                // The mode that was active before is kept in preInputMode, so the caller can go
                // back to it.
                setState { copy(preInputMode = currentState.inputMode, inputMode = uiIntent.mode) }
            }
            is AnyInputBoxIntent.InsertTag -> {
                val attachment = uiIntent.attachment
                val typeLabel = if (attachment.type == "video") "视频" else "图片"
                // The tag is the type label and the attachment id, joined by a colon inside
                // full-width brackets. This is the form that removeTagReferences parses back out.
                val tag = "【$typeLabel:${attachment.id}】"
                val oldText = currentState.inputText.text
                val sel = currentState.inputText.selection
                // Both ends are clamped to the text length, so a stale selection cannot make
                // substring throw. If start is after end, endPos is raised to insertPos, and the
                // tag is then inserted at start without removing anything.
                val insertPos = sel.start.coerceIn(0, oldText.length)
                val endPos = sel.end.coerceIn(0, oldText.length).coerceAtLeast(insertPos)
                val prefix = oldText.substring(0, insertPos)
                val suffix = oldText.substring(endPos)
                // A space is put before the tag unless it starts the text or follows a space. For
                // example, with "hello" and the cursor at 5, the new text is "hello" plus a space
                // plus the tag, and the cursor ends at 6 plus the tag length.
                val insertText = if (prefix.isNotEmpty() && !prefix.endsWith(" ")) " $tag" else tag
                val newText = prefix + insertText + suffix
                val newCursor = prefix.length + insertText.length
                setState {
                    copy(
                        inputText = TextFieldValue(newText, TextRange(newCursor)),
                        hasContent = true
                    )
                }
            }
            is AnyInputBoxIntent.InitializeWithMaterial -> {
                // 使用素材信息初始化输入框
                setState {
                    // The whole state is replaced by the given material, and any earlier
                    // attachments are dropped rather than merged.
                    copy(
                        inputText = TextFieldValue(
                            uiIntent.prompt,
                            TextRange(uiIntent.prompt.length)
                        ),
                        hasContent = uiIntent.prompt.isNotEmpty(),
                        // 初始化首帧（如果有）
                        firstFrame = uiIntent.firstFrame,
                        isSelectingFirstFrame = uiIntent.firstFrame != null,
                        // 初始化引用列表（如果有）
                        referenceAttachments = uiIntent.referenceAttachments
                    )
                }
            }
        }
    }

    private fun collectAttachments(): List<Attachment> {
        val attachments = mutableListOf<Attachment>()
        currentState.firstFrame?.let { attachments.add(it) }
        attachments.addAll(currentState.referenceAttachments)
        return attachments
    }

    /**
     * Each picked item is turned into a ChooseMediaData by position, and its local path goes into
     * the filePath that the callbacks use to find the attachment again.
     */
    private fun uploadMediaItems(items: List<PPMediaPickerResult.MediaItem>, isFirstFrame: Boolean) {
        val uploadService = Commerce.materialUploadService()
        val dataList = items.map { item ->
            ChooseMediaData(
                item.fileType.value,
                item.md5,
                item.size,
                item.width,
                item.height,
                item.name,
                item.duration,
                item.path
            )
        }

        uploadService.uploadMaterial(
            mediaList = dataList,
            callback = object : IUploadCallBack {
                override fun onStart() {
                    // The flag is recomputed from current state. Attachments are already LOADING
                    // at this point, so it reports that an upload is in progress.
                    checkUploadingStatus()
                }

                override fun onSuccess(
                    mediaData: ChooseMediaData,
                    materialData: GetAssetDetailData
                ) {
                    val assetId = materialData.assetId
                    // Same media-type rule as at creation time, except that video is found by
                    // comparing the fileType string.
                    val mediaType = if (isFirstFrame) "first_image" else (if (mediaData.fileType == "video") "video" else "image")

                    sendEvent(
                        AnyInputBoxEvent.ReportUploadStatus(
                            from = "success",
                            mediaType = mediaType,
                            videoMd5 = mediaData.md5 ?: "",
                            materialId = assetId,
                            isStartFrame = isFirstFrame,
                            videoDuration = mediaData.duration?.toString()
                        )
                    )

                    // The attachment found by its local path takes the server asset id as its new
                    // id. From then on, tags and removals use the asset id.
                    updateAttachmentAfterUpload(
                        tempId = mediaData.filePath, // Using filePath as temp ID match
                        finalId = assetId,
                        uploadState = AttachmentState.SUCCESS,
                        isFirstFrame = isFirstFrame
                    )
                    checkUploadingStatus()
                    
                    // The asset metadata from the upload result is passed on to listeners,
                    // separately from the attachment state.
                    sendEvent(
                        AnyInputBoxEvent.MediaUploaded(
                            LorriRenAsset(
                                assetId = assetId,
                                mD5 = materialData.md5,
                                format = materialData.format,
                                size = materialData.size,
                                width = materialData.width,
                                height = materialData.height,
                                downloadURL = materialData.downloadUrl,
                                mime = materialData.mime,
                                durationMs = (materialData.durationMs as Long?)?.toInt(),
                                coverURL = materialData.coverUrl,
                                coverKey = materialData.coverKey
                            )
                        )
                    )
                }

                override fun onError(mediaData: ChooseMediaData, errorCode: Int, errorMsg: String) {
                    val mediaType = if (isFirstFrame) "first_image" else (if (mediaData.fileType == "video") "video" else "image")


                    sendEvent(
                        AnyInputBoxEvent.ReportUploadStatus(
                            from = "fail",
                            mediaType = mediaType,
                            videoMd5 = mediaData.md5 ?: "",
                            isStartFrame = isFirstFrame,
                            videoDuration = mediaData.duration?.toString(),
                            errorMessage = errorMsg
                        )
                    )

                    // On failure the id stays as the local path, so a RetryUpload can find the
                    // attachment and a second upload can match it again.
                    updateAttachmentAfterUpload(
                        tempId = mediaData.filePath,
                        finalId = mediaData.filePath, // Keep temp ID on failure
                        uploadState = AttachmentState.FAILED,
                        isFirstFrame = isFirstFrame
                    )
                    checkUploadingStatus()
                }

                // Progress is not tracked in state. Only start, success and error change what the
                // user sees.
                override fun onProgress(mediaData: ChooseMediaData, progress: Float) {
                }

                override fun onFinish() {

                }
            }
        )
    }

    /**
     * The text is rebuilt from the spans between bracket matches, and each tag whose part after
     * the first colon equals attachId is dropped. For example, "look 【图片:abc】 now" with attachId
     * abc becomes "look now". Tags without a colon never match.
     */
    private fun removeTagReferences(text: String, attachId: String): String {
        val matcher = bracketPattern.matcher(text)
        val sb = StringBuilder()
        var lastEnd = 0

        while (matcher.find()) {
            sb.append(text, lastEnd, matcher.start())
            val bracketContent = matcher.group()
            // 提取括号内的ID部分（冒号后面的部分）
            val tagId = (matcher.group(1) ?: "").split(":").getOrNull(1)
            if (tagId == attachId) {
                // 如果是要删除的标签，检查它前面是否有空格
                if (sb.isNotEmpty() && sb.last() == ' ') {
                    sb.deleteCharAt(sb.length - 1) // 移除标签前的空格
                }
                // 不添加标签本身到结果中，这样就实现了删除
            } else {
                // 如果不是要删除的标签，保留整个标签
                sb.append(bracketContent)
            }
            lastEnd = matcher.end()
        }

        // Appends whatever comes after the last match, or the whole text if nothing matched.
        sb.append(text, lastEnd, text.length)
        return sb.toString()
    }

    /**
     * Changes the id and state of every attachment whose id equals tempId. It is used both by the
     * upload callbacks and by retry.
     */
    fun updateAttachmentAfterUpload(
        tempId: String,
        finalId: String,
        uploadState: AttachmentState,
        isFirstFrame: Boolean
    ) {
        setState {
            val currentFirstFrame = firstFrame
            // The first frame is changed only when the caller says the upload belongs to the
            // first-frame slot and the ids match.
            val updatedFirstFrame = if (isFirstFrame && currentFirstFrame?.id == tempId) {
                currentFirstFrame?.copy(id = finalId, state = uploadState)
            } else {
                currentFirstFrame
            }

            // References are checked whatever isFirstFrame says, so every reference whose id
            // equals tempId is changed.
            val updatedReferences = referenceAttachments.map { attachment ->
                if (attachment.id == tempId) {
                    attachment.copy(id = finalId, state = uploadState)
                } else {
                    attachment
                }
            }
            
            copy(
                firstFrame = updatedFirstFrame,
                referenceAttachments = updatedReferences
            )
        }
    }
}
