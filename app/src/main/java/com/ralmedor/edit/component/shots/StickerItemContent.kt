/*
 * Draws one cell of a lazy sticker row from the item scope and an index. The sticker's id,
 * compared with the selected-id state, decides the border, and clicks go to an action built from
 * the view model and that sticker. The bitmap map entry for the sticker's resourceId chooses
 * between a reload icon and the image. Reading these Compose states here makes the cell recompose
 * when any of them changes.
 */
package com.ralmedor.edit.component.shots

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.ralmedor.edit.ui.thenIf

/**
 * One cell of the sticker list: a selectable frame holding either a reload icon
 * (while the sticker bitmap is missing) or the sticker bitmap.
 */
class StickerItemContent(
    private val stickers: List<Sticker>,
    private val model: ShotsDraftViewModel,
    private val selectedItemId: State<String>,
    private val reloadFlag: MutableState<Boolean>,
    private val bitmaps: MutableState<Map<String, Bitmap>>,
) : @Composable
    (LazyItemScope, Int) -> Unit {

    // Shared by all instances; while it is null every hook check is skipped.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                stickers,
                model,
                selectedItemId,
                reloadFlag,
                bitmaps,
                this,
                changeQuickRedirect,
                false,
                103381
            ).a
        }
    }

    @Composable
    override fun invoke(
        changed: LazyItemScope,
        index: Int
    ) {
        // A hook that reports the call handled makes the cell draw nothing.
        if (changeQuickRedirect != null &&
            PatchProxy.a(
                changed,
                index,
                this,
                changeQuickRedirect,
                false,
                103380
            ).a
        ) return
        // Inside run, this@run is the sticker itself, not the cell, and that sticker is what the
        // click action receives.
        stickers[index].run {
            // Plain string equality: stickers sharing an id are all drawn selected.
            val isSelect = id == selectedItemId.value
            // thenIf adds the border modifier only for the selected sticker; the click covers the
            // whole padded cell.
            Box(
                modifier = Modifier
                    .thenIf(isSelect) { StickerItemBorderModifier(currentComposer, 0) }
                    .clickable(onClick = StickerItemClickAction(model, this@run)),
                contentAlignment = Alignment.Center
            ) {
                // padding precedes size, so the 48dp tile sits inside 2dp + 1.5dp = 3.5dp per
                // side, 55dp overall; clipping before background rounds the 8% white fill.
                Box(
                    modifier = Modifier
                        .padding(2.dp + 1.5.dp)
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = Color.White.copy(0.08F)),
                    contentAlignment = Alignment.Center
                ) {
                    // Both branches read the same map entry, so exactly one of them shows; the
                    // toggle is remembered per reloadFlag, so recompositions reuse one handler.
                    if (bitmaps.value[resourceId] == null) {
                        Image(
                            modifier = Modifier
                                .size(24.dp)
                                .clickable(
                                    onClick = remember(reloadFlag) { StickerItemToggle(reloadFlag) }
                                ),
                            // reload icon drawable
                            painter = painterResource(id = 2130839992),
                            contentDescription = "reload",
                        )
                    }
                    // Fit scales the whole bitmap into 48dp without cropping.
                    bitmaps.value[resourceId]?.run {
                        Image(
                            modifier = Modifier.size(48.dp),
                            bitmap = asImageBitmap(),
                            contentDescription = "",
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}
