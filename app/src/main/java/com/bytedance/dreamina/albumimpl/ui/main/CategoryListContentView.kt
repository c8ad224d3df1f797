package com.bytedance.dreamina.albumimpl.ui.main

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.ui.util.setLayoutSize

/**
 * The category (folder) list that drops down over the current page when its tab is tapped again.
 * A row shows the first resource as cover, the name and the count; choosing one sets it as the
 * page's category, and the SetCategory reducer closes the list.
 */
@Composable
fun DreaminaAlbumFragment.CategoryListContentView() {
    val categories = viewModel.collectAsStateWithProperty(DreaminaAlbumState::categories)
    val curCategory = viewModel.collectAsStateWithProperty(DreaminaAlbumState::curCategory)
    val pageType = viewModel.collectAsStateWithProperty(DreaminaAlbumState::currentPageType)
    val localPageTitle = getLocalPageTitle()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        items(categories.value[pageType.value].orEmpty()) { category ->
            val selected = curCategory.value[pageType.value]?.id == category.id
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        viewModel.dispatchIntent(DreaminaAlbumIntent.SetCategory(pageType.value, category))
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val scope = LocalLifecycleOwner.current.lifecycleScope
                val cover = category.resources.firstOrNull()
                AndroidView(
                    factory = { context ->
                        SimpleDraweeView(context).apply {
                            setLayoutSize(-1, -1)
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    },
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    update = { view ->
                        if (cover != null) {
                            AlbumMediaRepository.loadPreviewImage(cover.coverPath, cover.mimeType, view, scope)
                        }
                    }
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The "all media" category keeps the local page's configured title, as the tab does.
                val name = if (localPageTitle != null && category.id == "key_image_and_video") localPageTitle else category.categoryName
                Text(
                    text = "$name (${category.resources.size})",
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = if (selected) FontWeight(600) else FontWeight(400),
                        color = DreaminaTheme.colorScheme.text.primary,
                    ),
                )
            }
        }
    }
}
