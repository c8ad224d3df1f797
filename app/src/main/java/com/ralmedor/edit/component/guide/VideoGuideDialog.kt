/*
 * Shows a modal card that previews a guide video and lets the user close it or open the guide.
 * onCreate styles the window, inflates the layout into a wrapping FrameLayout, binds the views,
 * wires the click handlers and sets a placeholder cover. A tap on the close button goes through
 * dismiss, which also runs the onDismiss callback. Taps on the play button or the content area
 * only run onOpenGuide and leave the dialog open. The companion's reportAction sends a popup
 * analytics event and has its own redirect field, separate from the instance one.
 */
package com.ralmedor.edit.component.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.glideImageLoader
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.mvi.MviView
import org.koin.core.component.KoinComponent

/**
 * The callbacks are stored as given. onOpenGuide is public, while onDismiss is reached only
 * through dismiss.
 */
public class VideoGuideDialog(activity: DreaminaActivity,onOpenGuide: () -> Unit,onDismiss: () -> Unit) : AppCompatDialog(activity,
    2131886427), MviView, KoinComponent {
  /**
   * These view references are set only in onCreate; reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var contentView: View
  private lateinit var playButton: ImageView
  private lateinit var closeButton: ImageView
  private lateinit var container: View
  private lateinit var contentContainer: View
  private lateinit var ivVideoPreviewCover: SimpleDraweeView
  private val activity: DreaminaActivity = activity
  public val onOpenGuide: () -> Unit = onOpenGuide
  private val onDismiss: () -> Unit = onDismiss
  /**
   * Created from the dialog's context on first use through getInflater, and reused after that.
   */
  private val inflaterLazy: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }
  // Wrapping container that hosts the inflated guide layout
  private val frameLayout: FrameLayout = FrameLayout(context).also {
    it.layoutParams = ViewGroup.LayoutParams(-2, -2)
  }

  /**
   * The callback runs after the base dismiss and once per call, including calls from the close
   * button. If the redirect returns early, neither of them runs.
   */
  public override fun dismiss(): Unit {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102774)
      if (patch.a) {
        return
      }
    }
    super.dismiss()
    this.onDismiss.invoke()
  }
  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(savedInstanceState, this, changeQuickRedirect, false, 102766)
      if (patch.a) {
        return
      }
    }
    // The window is styled before setContentView, so the dim and animation settings are already in
    // place when the content is shown.
    super.onCreate(savedInstanceState)
    (window?.setBackgroundDrawableResource(2131233398))
    (window?.setWindowAnimations(2131886426))
    (window?.addFlags(2))
    (window?.setDimAmount(0.6f))
    val inflater = getInflater()
    // The layout is inflated against frameLayout to get its layout params but is not attached to
    // it, so it has to be added on the next line.
    this.contentView = inflateContentView(inflater, this.frameLayout)
    this.frameLayout.addView(this.contentView)
    setContentView(this.frameLayout)
    val contentView1 = this.contentView
    // A second redirect check, on the inflated view, can end onCreate after the content is set but
    // before views are found, listeners are wired or the cover is loaded.
    if (changeQuickRedirect != null) {
      val patch = PatchProxy.a(contentView1, this, changeQuickRedirect, false, 102777)
      if (patch.a) {
        return
      }
    }
    this.playButton = contentView1.findViewById(2131953325)
    this.closeButton = contentView1.findViewById(2131953240)
    this.container = contentView1.findViewById(2131952476)
    this.contentContainer = contentView1.findViewById(2131952488)
    this.ivVideoPreviewCover = contentView1.findViewById(2131953364)
    this.ivVideoPreviewCover.scaleType = ImageView.ScaleType.CENTER_CROP
    // The listeners are debounced so that quick repeated taps don't trigger repeated dismiss or
    // open calls.
    ViewUtils.setOnDebouncedClickListener(this.closeButton) dismiss@ {
                dismiss()
    }
    ViewUtils.setOnDebouncedClickListener(this.contentContainer) {
                onOpenGuide.invoke()
    }
    ViewUtils.setOnDebouncedClickListener(this.playButton) {
                onOpenGuide.invoke()
    }
    // This has to stay after ivVideoPreviewCover is assigned, because loadPreviewCover reads it.
    this.loadPreviewCover()
  }
  private fun loadPreviewCover(): Unit {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102763)
      if (patch.a) {
        return
      }
    }
    val loader = glideImageLoader
    // Only a placeholder resource is set on the cover; no image is requested from a URL here.
    loader.setPlaceholderRes(2130838926, this.ivVideoPreviewCover)
  }
  private fun inflateContentView(inflater: LayoutInflater,root: ViewGroup?): View {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(inflater, root, this, changeQuickRedirect, false, 102765)
      if (patch.a) {
        return patch.b as View
      }
    }
    // attachToRoot is false, so the caller decides where the returned view goes.
    return inflater.inflate(2131558719, root, false)
  }
  private fun getInflater(): LayoutInflater {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102783)
      if (patch.a) {
        return patch.b as LayoutInflater
      }
    }
    return this.inflaterLazy.value
  }
  companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    public var companionChangeQuickRedirect: ChangeQuickRedirect? = null

    public fun reportAction(action: String): Unit {
      if (companionChangeQuickRedirect == null) {
      } else {
        val patch = PatchProxy.a(action, this, companionChangeQuickRedirect, false, 102753)
        if (patch.a) {
          return
        }
      }
      // Sends a notification_popup event whose popup_name is always operation_guide_video, with
      // the caller's action string stored under action.
      ReportManagerWrapper.reportEvent("notification_popup", mapOf(Pair("action", action), Pair("popup_name", "operation_guide_video")))
    }
  }
}
