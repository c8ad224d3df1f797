/*
 * Maps a page name to a tracking source after trimming it; unknown or empty pages give
 * creation_page.
 */
package com.bytedance.pippit.inputbox.report

fun mapPageToSource(currentPage: String): String {
  return when (currentPage.trim()) {
    "agent_thread", "agent_thread_page" -> "agent_thread_page"
    "generate_item_preview" -> "agent_thread_page"
    "personal_homepage" -> "personal_homepage"
    else -> "creation_page"
  }
}
