/*
 * Renders one album pager cell as a Compose slot bound to a DefaultMediaItemVM wrapper. The
 * full-size box sends taps to eventDispatcher's onMediaItemClick and shows a bottom-end duration
 * label for videos. It draws the selection control when the wrapper's select mode allows it and
 * lays a translucent white mask over disabled items. Children of the Box draw in order, so the
 * mask sits above both the duration label and the selection control.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.itemview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumimpl.ui.pager.itemview.component.MultiSelectView
import com.bytedance.dreamina.albumimpl.ui.pager.itemview.component.VideoDurationText
import com.bytedance.dreamina.albumimpl.ui.pager.itemview.component.albumTapOnlyClickable
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.DefaultMediaItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType

internal open class DefaultMediaItemView : MediaItemView<DefaultMediaItemVM>() {

    /**
     * 是否展示多选控件（角标/圆圈）。
     * - 多选模式（MULTI）：取 isEnableSelected
     * - 单选模式（SINGLE）：取 isShowMultiSelect
     * - 其他模式不展示
     */
    private fun MediaItem.MediaItemWrapper.isSelectedForDisplay(): Boolean =
        (this.selectType == MediaSelectType.MULTI && this.isEnableSelected) ||
            (this.selectType == MediaSelectType.SINGLE && this.isShowMultiSelect)

    @Composable
    override fun SlotView() {
        // When no wrapper is bound, the slot emits nothing; the local copy keeps both click
        // lambdas on the same wrapper instance.
        val vm = wrapper ?: return
        Box(
            modifier = Modifier.fillMaxSize()
                .albumTapOnlyClickable { eventDispatcher?.onMediaItemClick(vm) },
            contentAlignment = Alignment.TopStart
        ) {
            if (vm.media.isVideo) {
                VideoDurationText(
                    Modifier.align(Alignment.BottomEnd),
                    timeTextPadding = Modifier.padding(6.dp),
                    durationMs = vm.media.durationMs
                )
            }
            if (vm.isSelectedForDisplay()) {
                // Tapping the selection control calls onMediaItemSelect, which is separate from
                // the whole-cell tap that calls onMediaItemClick.
                MultiSelectView(
                    Modifier.fillMaxSize(),
                    vm.isSelected,
                    vm.selectCountStr,
                    vm.showSelectionIndex
                ) { eventDispatcher?.onMediaItemSelect(vm) }
            }
            // 禁用态：整块覆盖半透明白色蒙层
            if (vm.isDisable) Box(modifier = Modifier.fillMaxSize().background(Color(0xB2FFFFFF)))
        }
    }
}
