/*
 * Draws the product screen from one ProfileProductState snapshot and turns taps into
 * ProfileProductIntent values passed to dispatch, so it holds no state of its own. From top to
 * bottom the column holds a Cancel row while selecting, a Refresh button when a cursor is set, and
 * then either a three-column grid or an empty placeholder. Below those sits a Use panel while
 * selecting. A dialog drawn over the column shows either the product detail or the editor.
 * ProductButton and ProductCardText are shared styling helpers for the buttons and the text on
 * cards.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

/**
 * The grid or empty column takes weight(1f), so it gets whatever height remains after the top and
 * bottom rows take their natural sizes. The nested scroll interop connection lets the grid's
 * scrolling work with an enclosing View-based scrolling parent.
 */
@Composable
fun ProfileProductContent(state: ProfileProductState, dispatch: (ProfileProductIntent) -> Unit) {
    // 主容器区域容器-M2C_product_index_page
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .background(Color.White)
    ) {
        // 选择按钮-M2C_product_select_management
        if (state.selecting && !state.pickerMode) {
            // Shown only in selection mode outside picker mode, the same condition as the Use
            // panel, so both appear together; Cancel dispatches Select, the same intent a product
            // card tap sends.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(
                    onClick = { dispatch(ProfileProductIntent.Select) }
                ) {
                    Text(text = "Cancel")
                }
            }
        }
        // 刷新按钮
        if (state.cursor != null) {
            // Refresh appears whenever a cursor exists, whether or not any items have loaded yet.
            TextButton(
                onClick = { dispatch(ProfileProductIntent.Refresh) }
            ) {
                Text(text = "Refresh")
            }
        }
        // The empty state appears only when all four checks fail: not loading, no cursor, no items
        // and no further pages. For example, with no items but loading true, the grid still shows,
        // holding just the create card and the footer.
        if (state.loading || state.cursor != null || state.items.isNotEmpty() || state.hasMore) {
            // 列表数据呈现模块区域容器-M2C_product_list_management
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // 新增卡片-M2C_product_list_management
                item(key = "create_product") {
                    // The create card always sits in the first cell under the fixed key
                    // "create_product". Product keys come from it.id, and Compose lazy grids
                    // reject duplicate keys, so ids must be unique and must not equal that string.
                    ProductCreateCard(state, dispatch)
                }
                // 图片卡片-M2C_product_list_management
                items(state.items, key = { it.id }) { product ->
                    ProductCard(
                        product = product,
                        onClick = { dispatch(ProfileProductIntent.Select) }
                    )
                }
                // Footer spanning the whole row
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // maxLineSpan makes the footer fill all three columns, so it always starts its
                    // own row. For example, the create card plus four products fill 5 cells as
                    // rows of 3 and 2, and the footer takes row three.
                    ProductListFooter(state, dispatch)
                }
            }
        } else {
            // 空状态模块区域容器-M2C_product_blank_page
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 空状态提示文案——M2C_product_blank_page
                Text(
                    text = getString(R.string.vega_pippit_product_empty_desc),
                    color = Color.Gray,
                    // Font令牌-M2C_product_blank_page
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
                // The Create button below is enabled only when limits is non-null and canCreate is
                // true, so a null limits leaves it disabled.
                Spacer(modifier = Modifier.height(16.dp))
                // CTA按钮文案——M2C_product_blank_page
                Button(
                    onClick = { dispatch(ProfileProductIntent.Create) },
                    enabled = state.limits?.canCreate == true,
                    shape = RoundedCornerShape(30.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Black
                    )
                ) {
                    Text(
                        text = getString(R.string.vega_pippit_product_empty_btn),
                        // Font风格-M2C_product_blank_page
                        fontWeight = FontWeight.Medium,
                        fontSize = 13.sp
                    )
                }
            }
        }
        // 使用按钮-M2C_product_select_management
        if (state.selecting && !state.pickerMode) {
            // The Use panel is placed after the weighted area, so it stays pinned at the bottom
            // instead of scrolling with the grid.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = getString(2130905705),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    color = Color.Gray,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
                // The label is formatted with the number of selected ids, so selecting 2 products
                // puts 2 into the string. The button is disabled when nothing is selected or while
                // loading is true.
                ProductButton(
                    text = getFormattedString(R.string.vega_pippit_product_use_btn, state.selectedProductIds.size),
                    enabled = state.selectedProductIds.isNotEmpty() && !state.loading,
                    onClick = { dispatch(ProfileProductIntent.Use) }
                )
            }
        }
    }
    // 新增详情弹窗-M2C_product_index_page
    if (state.detail != null || state.draft != null) {
        // The dialog opens when either detail or draft is set, and any dismissal dispatches Back.
        // usePlatformDefaultWidth = false lets the content choose its own width instead of the
        // platform's dialog width.
        Dialog(
            onDismissRequest = { dispatch(ProfileProductIntent.Back) },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Draft wins: when both detail and draft are non-null, the editor is shown rather than
            // the detail view.
            if (state.draft == null) {
                ProfileProductDetailContent(state, dispatch)
            } else {
                ProfileProductEditorContent(state, dispatch)
            }
        }
    }
}

/**
 * ProductButton is a full-width, 52dp-tall dark button. Its 30dp corner radius is more than half
 * the height, and Compose clamps corners, so both ends render as full semicircles.
 */
@Composable
fun ProductButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            // 按钮高度-M2C_product_select_management
            .height(52.dp),
        enabled = enabled,
        // 按钮圆角属性-M2C_product_select_management
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(
            // 按钮背景色——M2C_product_select_management
            containerColor = Color(0xFF191919),
            contentColor = Color.White
        )
    ) {
        Text(
            text = text,
            // Font-M2C_product_select_management
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ProductCardText(text: String, fontSize: TextUnit, lineHeight: TextUnit) {
    // Shadow offset and blur are given in pixels, so each dp value is converted through the
    // current density.
    val density = LocalDensity.current
    // This is a soft, wide shadow: black at alpha 0x0F (about 6%), shifted 2dp down, with a 12dp
    // blur.
    val shadow = Shadow(
        color = Color(0x0F000000),
        offset = Offset(0f, with(density) { 2.dp.toPx() }),
        blurRadius = with(density) { 12.dp.toPx() }
    )
    // This is a tight outline shadow: black at alpha 0x4D (about 30%), centred with no offset,
    // with a 4dp blur.
    val shadow2 = Shadow(
        color = Color(0x4D000000),
        offset = Offset.Zero,
        blurRadius = with(density) { 4.dp.toPx() }
    )
    // Both layers copy this base style and change only the shadow, so their glyph metrics match
    // exactly.
    val textStyle = TextStyle(
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        lineHeight = lineHeight
    )
    // Two stacked layers: the first only casts the wide shadow and is hidden from accessibility
    Box {
        // The glyphs are transparent, so only this layer's shadow shows. Clearing semantics keeps
        // screen readers from announcing the text twice.
        Text(
            text = text,
            modifier = Modifier
                .clearAndSetSemantics { },
            color = Color.Transparent,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textStyle.copy(shadow = shadow)
        )
        // The visible white layer is drawn on top with the same single-line ellipsis settings, so
        // both layers truncate at the same character and the shadows stay aligned with the text.
        Text(
            text = text,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textStyle.copy(shadow = shadow2)
        )
    }
}
