/*
 * Base RecyclerView holder for developer config rows. Subclasses inflate their own layout, pass it
 * up and implement bind to fill the row from a BaseConfig. reportClick sends a click analytics
 * event for the bound entry. Construction and reportClick first offer the call to PatchProxy when
 * the shared patchRedirect is set, and skip their own body if it reports the call handled.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.report.ReportManagerWrapper

/**
 * ConfigViewHolder的基类，所有ConfigViewHolder继承此类
 *
 */
abstract class BaseConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  companion object {

    var patchRedirect: ChangeQuickRedirect? = null
  }

  private var rootView: View? = null

  init {
    run {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
            view,
            this,
            redirect,
            false,
            170555
        )
        if (dispatch.a) {
          return@run
        }
      }
      rootView = view
    }
  }

  /**
   * Called for each row with the entry to show. Both subclasses here return early when baseConfig
   * is not their own config type.
   */
  abstract fun bind(
      baseConfig: BaseConfig,
      onChangeListener: () -> Unit
  )


  fun reportClick(baseConfig: BaseConfig) {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          baseConfig,
          this,
          redirect,
          false,
          170556
      )
      if (dispatch.a) {
        return
      }
    }
    // The package value is the second-to-last segment of the runtime class name, so
    // com.example.debug.MockConfig gives "debug". A name with no dot makes getOrNull(-1) return
    // null, which is sent as the text "null".
    val configFullPkg = baseConfig::class.java.name
    val pkgNames = configFullPkg.split(".")
    val configPkg = pkgNames.getOrNull(pkgNames.size - 2).toString()
    ReportManagerWrapper.onEvent(
        "click_developer_config_item",
        mutableMapOf(
            "name" to baseConfig.title,
            "key" to baseConfig.key,
            "package" to configPkg
        ))
  }
}
