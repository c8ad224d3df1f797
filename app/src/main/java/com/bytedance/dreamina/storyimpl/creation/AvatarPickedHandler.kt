/*
 * Takes the picker's result and reports a replace event. It then starts the crop when a download
 * URL is present, or else clears the avatar fields and shows a toast.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AvatarPickedHandler(
    private val activity: CreateCharacterActivity,
    private val state: MutableState<CreateCharacterFormState>
) : ((String, String, String?, Int, Int) -> Unit) {
    override fun invoke(
        assetId: String,
        localPath: String,
        downloadUrl: String?,
        width: Int,
        height: Int
    ) {
        // The report runs before any state change, so it sees the form as it was before this pick.
        activity.reportPage("replace", state.value)
        
        // 获取到下载链接后，立即调用后台智能裁剪接口
        if (downloadUrl != null) {
            // lifecycleScope lets the crop run past this call and cancels it when the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                cropAvatar(downloadUrl, activity, localPath, width, height, assetId, state)
            }
        } else {
            state.value = state.value.copy(
                avatarPath = null,
                avatarWidth = 0,
                avatarHeight = 0,
                assetID = null,
                isUploading = false,
                uploadProgress = 0,
                downloadUrl = null,
                croppedPippitAssetId = null,
                croppedImageUrl = null
            )

            Toast.makeText(activity, "图片上传完毕，但无法获取下载地址", Toast.LENGTH_SHORT).show()
        }
    }
}
