/*
 * Holds a ranking carousel with its revision and entries, derives its set of ranking keys, and
 * writes the revision and entries to JSON; the session is not written out.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.HomepageRankingEntry
import com.bytedance.pippit.homepageapi.HomepageRankingSession
import org.json.JSONArray
import org.json.JSONObject

data class HomepageRankingCarousel(private val revision: String, val session: HomepageRankingSession, val items: List<HomepageRankingEntry>) {
  /**
   * One key per inspiration id plus a fixed "more" key; ids "a" and "b" give three keys, and
   * repeated ids collapse into one.
   */
  val rankingKeys: Set<String> get() = items.map { "hot_gameplay_ranking:${it.inspirationId}" }.toSet() + "hot_gameplay_ranking:more"
  fun toJson(): JSONObject = JSONObject().put("revision", revision).put("items", JSONArray().apply { items.forEach { put(JSONObject().put("inspiration_id", it.inspirationId).put("title", it.title).put("cover_url", it.coverUrl).put("heat_text", it.heatText).put("tracking_params", JSONObject(it.trackingParams))) } })
}
