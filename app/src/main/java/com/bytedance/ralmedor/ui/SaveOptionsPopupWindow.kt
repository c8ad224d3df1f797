/*
 * Builds and places a two-row save menu popup. createPopupWindow assembles a rounded white
 * vertical list of GIF and live-photo rows built by createMenuItem. It wraps the list in a
 * fixed-width DreaminaPopupWindow with no dimming. showAboveAnchor, an extension on that window,
 * puts it right-aligned just above an anchor and clamped to the screen. popupWidth and popupHeight
 * are shared by sizing and placement. Disabled rows stay clickable but show a toast instead of
 * running their callback.
 */
package com.bytedance.ralmedor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.R
import com.bytedance.dreamina.ui.popupwindow.DreaminaPopupWindow
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.core.ext.dp
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.showToast
import com.mimenix.ve.utils.VEUtils

object SaveOptionsPopupWindow {

    private val popupWidth = DisplayUtils.dpToPxRounded(154)
    /**
     * The window is created with wrap-content height, so this value is only used for placement. It
     * matches the content: two 44dp rows plus 4dp top and bottom padding = 96dp.
     */
    private val popupHeight = DisplayUtils.dpToPxRounded(96)

    /**
     * Read once, when the object is first initialized.
     */
    private val isLivePhotoSupported = VEUtils.isLivePhotoSupported()

    /**
     *
     * 显示弹窗在指定锚点上方
     *
     * @param anchor 锚点视图
     */
    fun DreaminaPopupWindow.showAboveAnchor(anchor: View) {
        // 获取锚点在屏幕上的位置
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // 计算弹窗位置：右对齐，在锚点上方
        val x = location[0] + anchor.width // 右对齐
        // A popupHeight-tall window placed here ends 8dp above the anchor's top edge.
        val y = location[1] - popupHeight - DisplayUtils.dpToPxRounded(8) // 锚点上方 8dp

        // 确保弹窗不会超出屏幕边界
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // The right edge lines up with the anchor's right edge. Example at density 3: anchor x 900
        // and width 100 give 1000 - 462 = 538, inside the range 0..618 on a 1080 px screen.
        // coerceIn throws if the screen is narrower than the popup.
        val adjustedX = (x - popupWidth).coerceIn(0, screenWidth - popupWidth)
        // Near the top of the screen y goes negative and is clamped to 0, so the popup may then
        // overlap the anchor.
        val adjustedY = y.coerceIn(0, screenHeight - popupHeight)

        // 显示弹窗
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, adjustedX, adjustedY)
    }

    /**
     *
     * 创建弹窗
     *
     * @param context 弹窗所属的Activity
     * @param onSaveGif 保存为GIF回调
     * @param onSaveLivePhoto 保存为LivePhoto回调
     * @param disableSaveAsGifOrLivePhoto 是否禁用保存为GIF或LivePhoto，为true时，两个选项均不可用
     */
    @SuppressLint("SetTextI18n")
    fun createPopupWindow(
        context: FragmentActivity,
        onSaveGif: () -> Unit,
        onSaveLivePhoto: () -> Unit,
        disableSaveAsGifOrLivePhoto: Boolean,
    ): DreaminaPopupWindow {
        // 创建主容器
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            // 设置背景
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, android.R.color.white))
                cornerRadius = 12.dp.toFloat()
                setStroke(1.dp.toInt(), ContextCompat.getColor(context, R.color.ProductionPro_edit_transparent_black))
            }

            // 设置阴影效果
            elevation = 6.dp.toFloat()
            // This 4dp top and bottom padding is part of the 96dp that popupHeight assumes.
            setPadding(0, 4.dp.toInt(), 0, 4.dp.toInt())
        }

        // 创建Gif选项
        val gifItem = createMenuItem(
            context = context,
            iconRes = R.drawable.ProductionPro_ic_save_gif,
            text = "保存为GIF",
            isEnabled = !disableSaveAsGifOrLivePhoto,
            disabledToast = "超过15s的视频暂时不支持 Live/Gif",
            onClick = onSaveGif
        )

        // 创建LivePhoto选项
        val livePhotoItem = createMenuItem(
            context = context,
            iconRes = R.drawable.ProductionPro_ic_save_livephoto,
            text = "保存为实况图",
            isEnabled = isLivePhotoSupported && !disableSaveAsGifOrLivePhoto,
            disabledToast = if (disableSaveAsGifOrLivePhoto) "超过15s的视频暂时不支持 Live/Gif" else "你的设备暂不支持实况图" ,
            onClick = onSaveLivePhoto
        )

        // 添加选项到容器
        container.apply {
            addView(gifItem)
            addView(livePhotoItem)
        }

        // 创建 PopupWindow，使用像素尺寸
        return DreaminaPopupWindow(container, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true, true).apply {
            // 设置不限制背景透明度，避免遮罩
            DreaminaPopupWindow.setDimAmount(this, 0f)
        }
    }

    private fun createMenuItem(
        context: Context,
        iconRes: Int,
        text: String,
        isEnabled: Boolean,
        disabledToast: String,
        onClick: () -> Unit
    ): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The fixed 44dp row height is what popupHeight is computed from.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                44.dp.toInt()
            )
            setPadding(16.dp.toInt(), 0, 16.dp.toInt(), 0)
            gravity = Gravity.CENTER_VERTICAL

            // 图标
            addView(ImageView(context).apply {
                setImageResource(iconRes)
                layoutParams = LinearLayout.LayoutParams(20.dp.toInt(), 20.dp.toInt())
            })

            // 文本
            addView(TextView(context).apply {
                this.text = text
                // Grey text is the only visual sign of a disabled row; the row still receives
                // clicks.
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isEnabled) R.color.ProductionPro_text_01 else R.color.ProductionPro_text_disabled
                    )
                )
                textSize = 15f
                setLineSpacing(0f, 1.3f) // 设置行间距为1.3倍，仅用于多行文本
                setPadding(8.dp.toInt(), 0, 0, 0)
            })

            // 点击事件
            with(ViewUtils) {
                // The listener covers the whole row, icon and text included, and ignores rapid
                // repeat taps.
                setOnDebouncedClickListener {
                    // isEnabled is captured when the row is built, so the popup must be recreated
                    // to change it.
                    if (isEnabled) {
                        onClick()
                    } else {
                        showToast(disabledToast)
                    }
                }
            }
        }
    }
}
