/*
 * Renders a product detail screen from a ProfileProductState and shows nothing when state.detail
 * is null. User actions leave only through the dispatch callback as ProfileProductIntent values
 * (Back, Edit, Use, Delete). The composable itself holds only UI state: the pager position, the
 * dropdown flag and the delete-confirmation flag. The header counter, the image pager and the
 * thumbnail row share one pager state, so tapping a thumbnail moves the pager and the counter
 * follows. Deleting takes two steps: the menu item only opens a dialog, and the Delete intent is
 * sent from the dialog's confirm button.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.mimenix.core.utils.getString
import kotlinx.coroutines.launch

@Composable
fun ProfileProductDetailContent(
    state: ProfileProductState,
    dispatch: (ProfileProductIntent) -> Unit
) {
    // Returning early emits no UI at all, including the dialog at the end. Everything below can
    // use cover as non-null.
    val cover = state.detail ?: return

    // pageCount is a lambda, so the pager reads images.size again after recomposition. With an
    // empty list the count is 0 and the pager shows no pages.
    val pagerState = rememberPagerState(
        pageCount = { cover.images.size }
    )
    // animateScrollToPage is a suspend function and click handlers are not, so thumbnail taps
    // launch in this scope. The scope is cancelled when the composable leaves the composition.
    val scope = rememberCoroutineScope()

    // Both flags are held with remember, so they survive recomposition but are not saved across
    // activity recreation.
    var menuExpanded by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F7))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {

        // =========================
        // Header
        // =========================
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The screen does not navigate itself; whoever owns dispatch handles Back.
            IconButton(onClick = { dispatch(ProfileProductIntent.Back) }) {
                Icon(painterResource(R.drawable.ic_back), null)
            }

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The counter shows only when there is more than one image. currentPage is
                // zero-based, so the second of three images reads "2/3".
                if (cover.images.size > 1) {
                    Text(
                        text = "${pagerState.currentPage + 1}/${cover.images.size}",
                        fontWeight = FontWeight.Medium,
                        fontSize = 17.sp
                    )
                }
            }
            // Wrapping the button and menu in one Box anchors the DropdownMenu to the menu button.
            Box {
                IconButton(
                    onClick = { menuExpanded = true }
                ) {
                    Icon(painterResource(R.drawable.ic_menu), null)
                }

                DropdownMenu(
                    expanded = menuExpanded,
                    onDismissRequest = { menuExpanded = false }
                ) {
                    // Choosing Delete only closes the menu and raises the confirmation flag. No
                    // intent is sent here.
                    DropdownMenuItem(
                        text = { Text("Delete") },
                        onClick = {
                            menuExpanded = false
                            showDialog = true
                        }
                    )
                }
            }
        }

        // weight(1f) gives this scrolling column all the height below the 44dp header. The info
        // area and action bar scroll with the images rather than staying fixed.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            // =========================
            // Image Pager
            // =========================
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(415.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The pager sits centred in the fixed 415dp column and is capped at 295dp
                    // tall. Each page is drawn square, with a 16dp rounded clip and a faint
                    // border.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .heightIn(max = 295.dp)
                            .fillMaxWidth()
                    ) { page ->
                        BoxWithConstraints(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .border(0.5.dp, Color(0x1A000000), RoundedCornerShape(16.dp))
                        ) {
                            // page comes from the pager and lies in 0 until images.size, so the
                            // index is in range. The page shows the image URL as text.
                            Text(cover.images[page].url)
                        }
                    }
                }
                // This uses the same condition as the thumbnail row, so the gap appears only when
                // thumbnails do.
                if (cover.images.size > 1) Spacer(Modifier.height(24.dp))

                // 缩略图列表
                if (cover.images.size > 1) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
                    ) {
                        // Items are keyed by position, not by image identity, so reordering the
                        // list keeps keys tied to slots.
                        itemsIndexed(cover.images, key = { index, _ -> index }) { index, image ->
                            Text(
                                text = image.url,
                                modifier = Modifier.clickable {
                                    // For example, tapping the third thumbnail animates to page
                                    // index 2, and the header then reads "3/N".
                                    scope.launch { pagerState.animateScrollToPage(index) }
                                }
                            )
                        }
                    }
                }
            }

            // =========================
            // 信息区域
            // =========================
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                    )
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // 标题
                Text(
                    text = cover.name,
                    fontWeight = FontWeight.Medium,
                    fontSize = 20.sp
                )
                // The column's 12dp spacing also applies around this spacer, so the title and the
                // divider end up 12 + 8 + 12 = 32dp apart.
                Spacer(Modifier.height(8.dp))
                // 分割线
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFF0F0F0))
                )

                // Product Details
                Text(getString(R.string.product_details), color = Color.Gray, fontSize = 13.sp)

                // Each selling point goes on its own line. An empty list gives an empty Text that
                // still takes a 12dp gap on each side.
                Text(
                    text = cover.sellingPoints.joinToString("\n"),
                    color = Color(0xFF666666),
                    fontSize = 15.sp
                )

                // Description
                Text(getString(R.string.description), color = Color.Gray, fontSize = 13.sp)

                Text(cover.description, color = Color(0xFF666666), fontSize = 15.sp)

                // An error message shows inside the info card only while state.error is non-null.
                state.error?.let {
                    Text(it, color = Color.Red)
                }

                // Only an explicit false shows the reason, which matches the Use button's rule.
                // The reason therefore appears whenever the button is disabled by canUse.
                if (cover.canUse == false) {
                    Text(cover.disabledReason, color = Color.Gray)
                }
            }

            // =========================
            // Bottom Action Bar
            // =========================
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // Edit button
                Button(
                    onClick = { dispatch(ProfileProductIntent.Edit) },
                    modifier = Modifier
                        .widthIn(80.dp, 120.dp)
                        .height(52.dp),
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFF3F4F5),
                        contentColor = Color.Black
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp)
                ) {
                    // Edit is held between 80dp and 120dp wide, while the Use button takes the
                    // remaining row width through weight(1f).
                    Text("Edit")
                }

                // Use button
                Button(
                    onClick = { dispatch(ProfileProductIntent.Use) },
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    enabled = !state.loading && cover.canUse != false,
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF191919),
                        contentColor = Color.White
                    )
                ) {
                    // The button carrying this label is disabled while state.loading is true or
                    // canUse is false. In those states it cannot dispatch Use, which also stops
                    // repeat taps during loading.
                    Text("Use")
                }
            }
        }
    }

    // The dialog is declared after the Column and still depends on the early return above. It is
    // only ever shown while detail is non-null.
    if (showDialog) {
        // Tapping outside or pressing Cancel only clears the flag. Confirm clears it before
        // dispatching Delete, so the dialog closes whatever the Delete handler does next.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showDialog = false
                    dispatch(ProfileProductIntent.Delete)
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showDialog = false
                }) {
                    Text("Cancel")
                }
            },
            text = { Text("Delete this product?") }
        )
    }
}
