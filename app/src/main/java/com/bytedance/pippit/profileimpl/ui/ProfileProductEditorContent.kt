package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState

/**
 * The product editor: name, description and selling points of the draft, its images with the
 * uploads still running, an add-image tile and Save. Every change goes back to the view model as a
 * new draft; nothing is kept here.
 */
@Composable
fun ProfileProductEditorContent(
    state: ProfileProductState,
    dispatch: (ProfileProductIntent) -> Unit
) {
    val draft = state.draft ?: return
    val busy = state.uploading || state.saving || state.loading

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F7))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { dispatch(ProfileProductIntent.Back) }) {
                Icon(painterResource(R.drawable.ic_back), null)
            }
            Box(modifier = Modifier.weight(1f))
            TextButton(
                onClick = { dispatch(ProfileProductIntent.Save) },
                enabled = !busy
            ) {
                Text(text = "Save")
            }
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(draft.images, key = { it.id }) { image ->
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(16.dp))
                    ) {
                        FrescoDraweeViewImage(imageUrl = image.url, modifier = Modifier.fillMaxSize())
                        if (!busy) {
                            Text(
                                text = "×",
                                color = Color.White,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(4.dp)
                                    .clickable {
                                        dispatch(
                                            ProfileProductIntent.Draft(
                                                draft.copy(images = draft.images.filterNot { it.id == image.id })
                                            )
                                        )
                                    }
                            )
                        }
                    }
                }
                // A failed upload retries on tap; a running one shows its progress.
                items(state.uploads, key = { it.key }) { upload ->
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0x0F000000))
                            .clickable(enabled = upload.failed) {
                                dispatch(ProfileProductIntent.RetryUpload(upload.key))
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = if (upload.failed) "Retry" else "${(upload.progress * 100).toInt()}%")
                        Text(
                            text = "×",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(4.dp)
                                .clickable { dispatch(ProfileProductIntent.RemoveUpload(upload.key)) }
                        )
                    }
                }
                item(key = "add_image") {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0x0F000000))
                            .clickable(enabled = !busy && !state.picking) {
                                dispatch(ProfileProductIntent.AddImage)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "+")
                    }
                }
            }
            OutlinedTextField(
                value = draft.name,
                onValueChange = { dispatch(ProfileProductIntent.Draft(draft.copy(name = it))) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text("Name") }
            )
            OutlinedTextField(
                value = draft.description,
                onValueChange = { dispatch(ProfileProductIntent.Draft(draft.copy(description = it))) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Description") }
            )
            OutlinedTextField(
                value = draft.points,
                onValueChange = { dispatch(ProfileProductIntent.Draft(draft.copy(points = it))) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Selling points") }
            )
        }
    }
}
