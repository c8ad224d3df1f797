/*
 * Configures a popup's cover image on an AnimatedDraweeView. bindCover first applies the
 * placeholder, circle rounding, corner setting and size. It then loads one source in the order
 * imageUrl, imageRes, drawable, and hides the view when none of them is set. hasCover checks the
 * same three sources without touching a view.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.graphics.drawable.Drawable
import android.util.Size
import androidx.annotation.DrawableRes
import com.bytedance.dreamina.ui.fresco.AnimatedDraweeView
import com.bytedance.dreamina.ui.fresco.setRoundAsCircle
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible
import com.facebook.drawee.interfaces.DraweePlaceHolderConfig
import com.mimenix.ui.util.setSize

/**
 * 封面相关属性
 */
interface ICover<T : Any> {

  val isAnimated: Boolean

  /**
   * 封面加载地址(文件/链接), 优先 [imageUrl] > [imageRes] > [drawable]
   */
  val imageUrl: String?

  /**
   * 封面加载地址(资源ID), 优先 [imageUrl] > [imageRes] > [drawable]
   */
  @get:DrawableRes
  val imageRes: Int

  /**
   * 封面加载地址(drawable对象), 优先 [imageUrl] > [imageRes] > [drawable]
   */
  val drawable: Drawable?

  /**
   * 可选: 占位图配置
   */
  val placeholderConfig: DraweePlaceHolderConfig?

  val aspectRatio: Float?

  /**
   * 可选: 封面尺寸
   */
  val size: Size?

  fun bindCover(view: AnimatedDraweeView): Boolean {
    // Styling runs before the source check, so it is applied even when the view ends up hidden.
    view.setPlaceholderConfig(placeholderConfig)

    // isAnimated is the value passed to setRoundAsCircle.
    view.setRoundAsCircle(isAnimated)
    aspectRatio?.let { ViewUtils.setRoundCorner(view, it) }
    size?.let { view.setSize(it.width, it.height) }

    val url = imageUrl
    val hasImage = when {
      // An empty url is skipped just like null. For example, imageUrl = "" with imageRes set loads
      // the resource instead.
      !url.isNullOrEmpty() -> {
        view.setImageUrl(url, animate = true)
        true
      }

      imageRes != 0 -> {
        view.setImageRes(imageRes, animate = true)
        true
      }

      drawable != null -> {
        view.setImageDrawable(drawable)
        true
      }

      else -> false
    }
    if (!hasImage) {
      view.gone()
      return false
    }
    view.visible()
    return true
  }

  /**
   * 判断是否设置了封面
   */
  fun hasCover(): Boolean {
    val coverEmpty = imageUrl.isNullOrEmpty() && imageRes == 0 && drawable == null
    return !coverEmpty
  }

}
