/*
 * Carries a skill's identity and input-box page context from the skill panel to the skill detail
 * page, and reports show, favorites and use actions there. toBundle writes the extras that
 * fromIntent reads back, so a context can travel inside an Intent. Every report goes through
 * reportAction.
 */
package com.bytedance.pippit.inputbox.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.sysoptimizer.BadParcelableCrashOptimizer

/**
 * Tracking fields carried from the skill panel to the skill detail page.
 */
public data class SkillDetailTrackingContext(
  val skillId: String,
  val skillName: String,
  val category: String,
  val reportContext: InputBoxReportContext,
  val position: String = mapPageToSource(reportContext.currentPage)
) {

  fun reportShow() {
    reportAction(
      action = "show"
    )
  }

  fun reportFavorites() {
    reportAction(
      action = "favorites"
    )
  }

  fun reportUse() {
    reportAction(
      action = "use"
    )
  }

  /**
   * These keys match what fromIntent reads, so the bundle must be stored under the
   * skill_panel_tracking extra.
   */
  public fun toBundle(): Bundle {
    return Bundle().apply {
      putString("skill_id", skillId)
      putString("skill_name", skillName)
      putString("category", category)
      putString("position", position)
      putString("current_page", reportContext.currentPage)
      putString("tab_name", reportContext.tabName)
      putString("edit_type", reportContext.editType)
    }
  }

  /**
   * Every action uses page type detail_page and a normalized category, so __favorite_skills is
   * reported as my.
   */
  private fun reportAction(action: String) {
    InputBoxSkillItemActionReporter(
      action = action,
      pageType = "detail_page",
      position = position,
      category = normalizeCategory(category),
      skillId = skillId,
      skillName = skillName,
      currentPage = reportContext.currentPage,
      tabName = reportContext.tabName,
      editType = reportContext.editType
    ).report()
  }

  companion object {
    public fun fromIntent(intent: Intent): SkillDetailTrackingContext? {
      val source = intent.getStringExtra("source")
      val useScene = intent.getStringExtra("use_scene") == "short_drama"
      // Continues only for source skill_panel or personal_homepage, or use_scene short_drama; any
      // other intent yields null.
      if (source != "skill_panel" && source != "personal_homepage" && !useScene) {
        return null
      }
      val bundle = intent.getBundleCompat("skill_panel_tracking") ?: return null
      // A missing or blank bundled skill_id, or one that differs from the intent's skill_id extra,
      // makes the result null.
      val skillId = bundle.getString("skill_id")?.takeIf { it.isNotBlank() } ?: return null
      val intentSkillId = intent.getStringExtra("skill_id")
      if (skillId != intentSkillId) return null

      // A bundle without position falls back to current_page, for example generate_item_preview
      // becomes agent_thread_page.
      return SkillDetailTrackingContext(
        skillId = skillId,
        skillName = bundle.getString("skill_name").orEmpty(),
        category = bundle.getString("category").orEmpty(),
        position = bundle.getString("position")
          ?: mapPageToSource(bundle.getString("current_page").orEmpty()),
        reportContext = InputBoxReportContext(
          currentPage = bundle.getString("current_page").orEmpty(),
          tabName = bundle.getString("tab_name").orEmpty(),
          editType = bundle.getString("edit_type").orEmpty()
        )
      )
    }

    private fun Intent.getBundleCompat(key: String): Bundle? {
      val bundle = getBundleExtra(key)
      // When both the bundle and a context exist, the bundle unparcels with the context's class
      // loader; otherwise it is returned unchanged.
      val ctx: Context? = BadParcelableCrashOptimizer.getContext()
      if (bundle != null && ctx != null) {
        bundle.classLoader = ctx.classLoader
      }
      return bundle
    }
  }
}
