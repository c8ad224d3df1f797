/*
 * Row holder for ConfigGroup entries. It shows the group's title above a nested RecyclerView
 * listing the group's visible children. The constructor looks up both views once. Each bind builds
 * a fresh ConfigGroupAdapter over the filtered children and attaches it with a
 * LinearLayoutManager.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.R

class ConfigGroupViewHolder(context: Context, parent: ViewGroup)
  : BaseConfigViewHolder(LayoutInflater.from(context)
      .inflate(R.layout.af4, parent, false)) {

  companion object {

    var patchRedirect: ChangeQuickRedirect? = null
  }

  private var titleView: TextView? = null
  private var childList: RecyclerView? = null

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
                170600
        )
        if (dispatch.a) {
          return@run
        }
      }
      // If the redirect reports the constructor handled, both views stay null.
      titleView = itemView.findViewById(R.id.k8n)
      childList = itemView.findViewById(R.id.c0g)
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
          170599
      )
      if (dispatch.a) {
        return
      }
    }

    // An entry that is not a ConfigGroup returns here, before any view changes.
    val config = baseConfig as? ConfigGroup ?: return
    titleView!!.text = baseConfig.title
    // Visibility is read at bind time, so three children with one hidden yield a two-item list. A
    // later change in visibility shows only after the row is bound again.
    val configList = config.children.filter { it.isVisible }
    val adapter = ConfigGroupAdapter().apply {
      setConfigs(configList)
    }
    // A new adapter and layout manager are made on every bind, so nothing carries over from the
    // group that a recycled row showed before.
    childList!!.adapter = adapter
    childList!!.layoutManager = LinearLayoutManager(itemView.context)
  }
}
