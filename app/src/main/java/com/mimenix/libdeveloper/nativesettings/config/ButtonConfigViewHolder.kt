/*
 * Row holder for ButtonConfig entries. The constructor inflates the row layout and looks up the
 * title, subtitle, arrow and edit views once, and bind fills them from the entry each time the row
 * is shown. Taps on the row or the subtitle run the entry's onClick and report the click. The edit
 * icon appears only when the entry has a non-empty value, and it opens an input dialog with that
 * value as its hint. onChangeListener is not used here.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libdeveloper.R
import com.mimenix.libdeveloper.nativesettings.CommonInputDialog

/**
 * 普通说按钮点击事件对应的ButtonConfigViewHolder
 *
 */
class ButtonConfigViewHolder(context: Context, parent: ViewGroup)
  : BaseConfigViewHolder(LayoutInflater.from(context)
    .inflate(R.layout.i_, parent, false)
) {

  companion object {

    var patchRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Holds the last entry bound; each successful bind replaces it.
   */
  private var config: ButtonConfig? = null
  private var titleView: TextView? = null
  private var subtitleView: TextView? = null
  private var arrowIcon: ImageView? = null
  private var editIcon: ImageView? = null

  init {
    run {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
                context,
                parent,
                this,
                redirect,
                false,
                170573
        )
        if (dispatch.a) {
          return@run
        }
      }
      // If the redirect reports the constructor handled, these views stay null, and the safe calls
      // in bind then skip every view update.
      titleView = itemView.findViewById(R.id.k9e)
      subtitleView = itemView.findViewById(R.id.jjj)
      arrowIcon = itemView.findViewById(R.id.c16)
      editIcon = itemView.findViewById(R.id.c1i)
    }
  }

  override fun bind(baseConfig: BaseConfig, onChangeListener: () -> Unit) {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          baseConfig,
          onChangeListener,
          this,
          redirect,
          false,
          170571
      )
      if (dispatch.a) {
        return
      }
    }

    // An entry of another type returns here, before any view is touched.
    val config = (baseConfig as? ButtonConfig) ?: return
    this.config = config

    titleView?.text = baseConfig.title
    subtitleView?.text = config.subtitle

    // The row and the subtitle get the same action, so a tap on either runs onClick first and then
    // reports the click.
    ViewUtils.setOnDebouncedClickListener(itemView) {
      config.onClick(itemView.context)
      reportClick(baseConfig)
    }

    subtitleView?.run {
      ViewUtils.setOnDebouncedClickListener(this) {
        config.onClick(itemView.context)
        reportClick(baseConfig)
      }
    }

    // An empty subtitle hides the subtitle view rather than showing a blank line.
    if (config.subtitle.isEmpty()) {
      subtitleView?.gone()
    } else {
      subtitleView?.visible()
    }

    // The value controls the edit icon. "" hides it, while "abc" shows it, and tapping it opens a
    // CommonInputDialog with "abc" as the hint.
    if (baseConfig.value.isEmpty()) {
      editIcon?.gone()
    } else {
      editIcon?.visible()
      editIcon?.run {
        ViewUtils.setOnDebouncedClickListener(this) {
          CommonInputDialog(itemView.context, hint = baseConfig.value).show()
        }
      }
    }

    // isArrowVisible defaults to false, so the arrow shows only for entries that override it.
    if (config.isArrowVisible) {
      arrowIcon?.visible()
    } else {
      arrowIcon?.gone()
    }
  }
}
