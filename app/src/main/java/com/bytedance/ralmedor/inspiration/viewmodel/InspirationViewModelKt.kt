/*
 * Builds report values from raw input. normalizeTabName maps a tab name to a fixed set of names,
 * and buildTemplateInfo packs attribution fields into a JSON string.
 */
@file:JvmName("InspirationViewModelKt")

package com.bytedance.ralmedor.inspiration.viewmodel

import org.json.JSONObject

/** tab_name 白名单，其余 fallback 为 "other" */
fun normalizeTabName(raw: String?): String {
  // Null input yields "other"; "personal_profile" becomes "my".
  val trimmed = raw?.trim()?.lowercase()?.let { if (it == "profile" || it == "personal_profile") "my" else it }
  return trimmed?.takeIf { setOf("history", "creation", "inspiration", "remix", "my").contains(it) } ?: "other"
}

/**
 * 构建模板维度归因 JSON 字符串。template_id 为空则返回 null，调用方据此决定是否写入该 key。
 */
fun buildTemplateInfo(
  templateId: String,
  category: String,
  secondTag: String,
): String? {
  val id = templateId.trim()
  // A blank id returns null, and reportTemplateAction then omits template_info.
  if (id.isEmpty()) return null
  return JSONObject().apply {
    put("template_id", id)
    put("category", category)
    put("second_tag", secondTag)
  }.toString()
}
