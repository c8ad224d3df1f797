/*
 * A stateless singleton usable wherever a Context-to-view factory is expected; each call builds a
 * new view.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import android.content.Context
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.ui.util.setLayoutSize

// 创建铺满父布局、居中裁剪的封面图视图。
object StoryOutlineCoverImageFactory : (Context) -> SimpleDraweeView {
    override fun invoke(context: Context): SimpleDraweeView {
        return SimpleDraweeView(context).apply {
            // -1 is the Android MATCH_PARENT value, applied to both width and height.
            setLayoutSize(-1, -1)
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        }
    }
}
