package com.bytedance.dreamina.storyimpl.creation

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The create / edit character form shown by [CreateCharacterActivity]: avatar, name, visibility,
 * and the create, modify-idea and delete actions, which hand on to the activity.
 */
@Composable
fun CreateCharacterScreen(
    activity: CreateCharacterActivity,
    initialState: CreateCharacterFormState,
    isGeneratedPrefillCreate: Boolean,
    state: CreateCharacterFormState,
    onStateChange: (CreateCharacterFormState) -> Unit
) {
    // Picker and upload callbacks arrive later, so they read the latest form, not the one composed.
    val latestState = rememberUpdatedState(state)
    val keyboardVisible = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val avatarSize = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val error = remember { mutableStateOf<CreateCharacterError?>(null) }

    LaunchedEffect(Unit) {
        activity.reportPage("show", initialState)
    }

    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            keyboardVisible.value = activity.isKeyboardVisible()
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        `CreateCharacterScreenKt$CreateCharacterScreen$8$invoke$$inlined$onDispose$1`(view, listener)
    }

    val busy = state.isSubmitting || state.isDeleting
    val onAvatarClick = {
        activity.openAvatarPicker(
            onStart = {
                onStateChange(latestState.value.copy(isUploading = true, uploadProgress = 0))
            },
            // The picker hands over asset id, local path, download URL, width and height.
            onSuccess = { assetId, localPath, downloadUrl, width, height ->
                activity.reportPage("replace", latestState.value)
                onStateChange(
                    latestState.value.copy(
                        avatarPath = localPath,
                        avatarWidth = width,
                        avatarHeight = height,
                        assetID = assetId,
                        downloadUrl = downloadUrl,
                        isUploading = false,
                        uploadProgress = 100
                    )
                )
                setError(error, null)
            },
            onCancel = {
                onStateChange(latestState.value.copy(isUploading = false, uploadProgress = 0))
            }
        )
    }
    val onSubmit = {
        if (state.name.isBlank()) {
            setError(error, CreateCharacterError.EmptyName)
        } else {
            setError(error, null)
            activity.submitForm(state, onStateChange)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CreateCharacterBackButton(contentDescription = "back", onClick = {
                activity.reportPage("back", latestState.value)
                activity.cancelWithReason("back")
            })
            Spacer(modifier = Modifier.weight(1f))
            // 键盘弹起时创建按钮移到顶部
            if (keyboardVisible.value) {
                TextButton(onClick = onSubmit, enabled = !busy && !state.isUploading) {
                    Text(text = if (state.mode == CreateCharacterMode.EDIT) "保存" else "创建", fontSize = 15.sp)
                }
            }
            if (state.mode == CreateCharacterMode.EDIT) {
                CreateCharacterTopDeleteMenu(
                    enabled = !busy,
                    onDeleteClick = `CreateCharacterScreenKt$CreateCharacterScreen$9$3$3$1$1`(showDeleteDialog)
                )
            }
        }

        val avatarPath = state.avatarPath
        val localImageRatio = produceState<Float?>(null, avatarPath) {
            value = if (avatarPath.isNullOrEmpty() || avatarPath.startsWith("http")) {
                null
            } else {
                withContext(Dispatchers.IO, `CreateCharacterScreenKt$CreateCharacterScreen$9$3$4$1$localImageRatio$2$1`(avatarPath))
            }
        }.value
        val loadedSize = getAvatarSize(avatarSize)
        val ratio = localImageRatio
            ?: loadedSize?.let { it.first.toFloat() / it.second.toFloat() }
            ?: 3f / 4f
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(0.6f)
                .aspectRatio(ratio)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0x0D1C2B2B))
                .clickable(onClick = `CreateCharacterScreenKt$CreateCharacterScreen$9$3$2$2$1`(busy || state.isUploading, onAvatarClick)),
            contentAlignment = Alignment.Center
        ) {
            if (!avatarPath.isNullOrEmpty()) {
                val onImageSize = `CreateCharacterScreenKt$CreateCharacterScreen$9$3$4$1$3$2$1$1`(avatarSize)
                AndroidView(
                    factory = `CreateCharacterScreenKt$CreateCharacterScreen$9$3$4$1$3$1`,
                    modifier = Modifier.fillMaxSize(),
                    update = { drawee ->
                        val uri = if (avatarPath.startsWith("http") || avatarPath.startsWith("file:")) {
                            Uri.parse(avatarPath)
                        } else {
                            Uri.fromFile(java.io.File(avatarPath))
                        }
                        drawee.controller = Fresco.newDraweeControllerBuilder()
                            .setUri(uri)
                            .setOldController(drawee.controller)
                            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                                    onImageSize(imageInfo?.let { Pair(it.width, it.height) })
                                }
                            })
                            .build()
                    }
                )
            } else {
                Text(text = "上传头像", color = Color(0x66000000), fontSize = 15.sp)
            }
            if (state.isUploading) {
                Text(text = "${state.uploadProgress}%", color = Color.White, fontSize = 15.sp)
            }
        }

        TextField(
            value = state.name,
            onValueChange = {
                setError(error, null)
                if (it != state.name && state.name == initialState.name) {
                    activity.reportPage("edit_name", state)
                }
                onStateChange(state.copy(name = it))
            },
            label = CreateCharacterScreenComposables.labelComposable,
            singleLine = true,
            enabled = !busy,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
        if (error.value == CreateCharacterError.EmptyName) {
            Text(text = "请输入角色名", color = Color(0xFFFF3B30), fontSize = 13.sp)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "公开", fontSize = 15.sp, modifier = Modifier.weight(1f))
            Switch(
                checked = state.isPublic,
                enabled = !busy,
                onCheckedChange = {
                    val changed = state.copy(isPublic = it)
                    activity.reportPage("click_status", changed)
                    onStateChange(changed)
                }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        if (!keyboardVisible.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A generated avatar can send the user back to change the idea it came from.
                if (isGeneratedPrefillCreate) {
                    SecondaryActionButton(text = "修改想法", enabled = !busy) {
                        activity.reportPage("back", latestState.value)
                        activity.cancelWithReason("modify_idea")
                    }
                }
                Button(
                    onClick = onSubmit,
                    enabled = !busy && !state.isUploading,
                    shape = RoundedCornerShape(26.dp),
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp)
                ) {
                    Text(text = if (state.mode == CreateCharacterMode.EDIT) "保存" else "创建", fontSize = 16.sp)
                }
            }
        }
    }

    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { setFlag(showDeleteDialog, false) },
            text = { Text(text = "确定删除该角色？") },
            confirmButton = {
                Button(
                    onClick = {
                        setFlag(showDeleteDialog, false)
                        activity.reportPage("delete", latestState.value)
                        activity.handleDelete(latestState.value, onStateChange)
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3B30)),
                    content = CreateCharacterScreenComposables.buttonContentComposable
                )
            },
            dismissButton = {
                TextButton(onClick = { setFlag(showDeleteDialog, false) }) {
                    Text(text = "取消")
                }
            }
        )
    }
}

internal fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getAvatarSize(state: MutableState<Pair<Int, Int>?>): Pair<Int, Int>? = state.value

internal fun setAvatarSize(state: MutableState<Pair<Int, Int>?>, value: Pair<Int, Int>?) {
    state.value = value
}

internal fun setError(state: MutableState<CreateCharacterError?>, value: CreateCharacterError?) {
    state.value = value
}
