/*
 * Turns a homepage route input into a patch that opens a tab, but only for a push, schema or
 * tab-query launch that names no action and no other target. map filters in order: source, typed
 * action, raw action, any identifier, then tab key. Any failed check yields the empty patch. Each
 * key list holds aliases that findFirstValue checks in order, so earlier spellings take priority.
 */
package com.bytedance.pippit.homepageimpl.reflow

internal object HomepageTabReflowSourceMapper : HomepageReflowSourceMapper {
  private val actionKeys = listOf("action")
  
  private val channelKeys = listOf("channel")
  
  private val childTabKeys = listOf("child_tab", "childTab")
  
  private val taskTypeKeys = listOf("task_type", "taskType", "edit_type", "editType")
  
  private val homeInputTypeKeys = listOf("home_input_type", "homeInputType")
  
  private val videoParseLinkKeys = listOf("video_parse_link", "videoParseLink", "url")
  
  private val generateIdKeys = listOf("generate_id", "generateId", "work_id", "workId", "item_id", "itemId")
  
  private val inspirationIdKeys = listOf("inspiration_id", "inspirationId", "template_id", "templateId")
  
  private val resourceIdentityKeys = listOf("resource_identity", "resourceIdentity", "generate_item_id", "generateItemId")
  
  /**
   * Each entry is looked up as a literal map key, including the one with brackets.
   */
  private val placementKeys = listOf("placement_name", "placementName", "tool_id", "toolId", "tools[].id")
  
  private val anchorAppKeys = listOf("anchor_app", "anchorApp")
  
  private val tabKeyKeys = listOf("tab_key", "tabKey")
  
  // Only a launch that carries nothing but a tab key is turned into an "open_tab" patch.
  override fun map(input: HomepageReflowSourceInput): HomepageReflowPatch {
    val params = input.rawParams
    if (!isLaunchSource(input.context.source)) {
      return HomepageReflowPatch.empty
    }
    val action = input.params.action
    if (!action.isNullOrBlank()) {
      return HomepageReflowPatch.empty
    }
    val funnelAction = findFirstValue(params, actionKeys)
    if (!funnelAction.isNullOrBlank()) {
      return HomepageReflowPatch.empty
    }
    if (hasAnyIdentifier(input)) {
      return HomepageReflowPatch.empty
    }
    // Example: source "push" with rawParams {tabKey=" home "} gives childTab "home" and forwarded
    // {tab_key=home}. The forwarded key is always the snake_case form, whichever alias matched.
    val tabKeyValue = findFirstValue(params, tabKeyKeys) ?: return HomepageReflowPatch.empty
    val paramsToForward = mapOf("tab_key" to tabKeyValue)
    return HomepageReflowPatch(action = "open_tab", childTab = tabKeyValue, rawParams = paramsToForward)
  }
  
  private fun isLaunchSource(source: String?): Boolean {
    // The comparison ignores case, so "push" matches. A null source matches none of the three, so
    // the route is ignored.
    return source.equals("PUSH", true) || source.equals("SCHEMA", true) || source.equals("TAB_QUERY", true)
  }
  
  private fun hasAnyIdentifier(input: HomepageReflowSourceInput): Boolean {
    // Blank values count as absent. Inspiration, resource, placement and anchor aliases are
    // checked only in the raw map; the other kinds are checked in both the typed params and the
    // raw map.
    val candidates = listOf(
      input.params.channel,
      input.params.childTab,
      input.params.taskType,
      input.params.homeInputType,
      input.params.videoParseLink,
      input.params.generateId,
      findFirstValue(input.rawParams, channelKeys),
      findFirstValue(input.rawParams, childTabKeys),
      findFirstValue(input.rawParams, taskTypeKeys),
      findFirstValue(input.rawParams, homeInputTypeKeys),
      findFirstValue(input.rawParams, videoParseLinkKeys),
      findFirstValue(input.rawParams, generateIdKeys),
      findFirstValue(input.rawParams, inspirationIdKeys),
      findFirstValue(input.rawParams, resourceIdentityKeys),
      findFirstValue(input.rawParams, placementKeys),
      findFirstValue(input.rawParams, anchorAppKeys),
    )
    return candidates.any { !it.isNullOrBlank() }
  }
  
  // Returns the first trimmed, non-empty value among the given keys.
  private fun findFirstValue(params: Map<String, String>, keys: List<String>): String? {
    // A whitespace-only value is skipped in favour of the next alias, e.g. {child_tab="  ",
    // childTab="x"} gives "x".
    keys.forEach { key ->
      params[key]?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
    }
    return null
  }
}
