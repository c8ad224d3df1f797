/*
 * Turns a homepage action into a request to open a skill detail screen, and builds the explicit
 * Intent for that request. It also builds an action that opens the input panel preset to a skill.
 * fromAction hands the action's id and raw params to parseLaunchRequest, and a non-null result is
 * what buildIntent expects. buildOpenInputPanelAction is separate and depends only on the entry
 * stage and the skill id.
 */
package com.bytedance.pippit.homepageimpl.router

import android.content.Context
import android.content.Intent
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams

internal object HomepageSkillDetailRouteContract {
  public fun fromAction(action: HomepageAction): HomepageSkillDetailLaunchRequest? = parseLaunchRequest(action.actionId, action.routeParams.rawParams)

  public fun parseLaunchRequest(routeId: String, queryParams: Map<String, String>): HomepageSkillDetailLaunchRequest? {
    if (routeId != "open_skill_detail") {
      return null
    }
    // The skill id is trimmed, and a missing or blank value rejects the whole request, so " abc "
    // becomes "abc" while "  " returns null.
    val skillId = queryParams["skill_id"]?.trim()?.takeIf(String::isNotEmpty) ?: return null
    // Only the exact trimmed value "HomepageCard" is accepted. Any other source, including
    // different letter case, makes the parse return null.
    val source = queryParams["source"]?.trim()?.let { value ->
      value.takeIf { it == "HomepageCard" }
    } ?: return null
    return HomepageSkillDetailLaunchRequest(
      skillId = skillId,
      source = source,
    )
  }

  public fun buildOpenInputPanelAction(
    entryStage: Int,
    skillId: String?,
  ): HomepageAction? {
    // Only an entry stage of -1 produces an action. Every other stage returns null.
    if (entryStage != -1) {
      return null
    }
    val normalizedSkillId = skillId?.trim()?.takeIf(String::isNotEmpty) ?: return null
    // The trimmed skill id goes into both places: the route params under "skill_id" and the
    // initial settings under "skillId". Both also carry the same task type and scene id.
    return HomepageAction(
      actionId = "open_input_panel",
      actionType = HomepageActionType.OPEN_INPUT_PANEL,
      routeParams = HomepageRouteParams(
        taskType = "UNIFIED_AGENT",
        sceneId = "integrated_agent",
        rawParams = mapOf("skill_id" to normalizedSkillId),
      ),
      initialState = HomepageInitialState(
        taskType = "UNIFIED_AGENT",
        sceneId = "integrated_agent",
        inputMode = HomepageInputMode.INPUT_BOX,
        settings = mapOf("skillId" to normalizedSkillId),
      ),
    )
  }

  /**
   * The target activity is set by its class name. The extras reuse the same keys that
   * parseLaunchRequest reads.
   */
  public fun buildIntent(context: Context, request: HomepageSkillDetailLaunchRequest): Intent =
    Intent()
      .setClassName(context, "com.bytedance.ralmedor.skilldetail.SkillDetailActivity")
      .putExtra("skill_id", request.skillId)
      .putExtra("source", request.source)
}
