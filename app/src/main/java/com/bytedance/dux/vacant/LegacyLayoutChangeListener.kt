package com.bytedance.dux.vacant

import android.view.View

/**
 * Dux空态兼容方案：根据容器高度切换状态图尺寸
 */
class LegacyLayoutChangeListener(val view: DuxVacantView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // With layoutChangeEnabled false, the image size stays whatever was last set.
        if (view.layoutChangeEnabled.not()) return
        val height = bottom - top
        // This runs when the width or the height changed, for example on the first layout from
        // zero size.
        if (right - left != oldRight - oldLeft || height != oldBottom - oldTop) {
            // 尺寸发生了变化，重新选择最适合的图片尺寸
            if ((height.toDouble() > view.getScreenHeight() * 0.4)) {
                view.statusImageSize = DuxVacantView.StatusImageSize.LARGE
            } else {
                view.statusImageSize = DuxVacantView.StatusImageSize.SMALL
            }
        }
    }

}
