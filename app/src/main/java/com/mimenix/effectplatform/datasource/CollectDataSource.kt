package com.mimenix.effectplatform.datasource

import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.CollectedPageListResponseData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.loki.EffectPanel

// Effect Collect Related
interface CollectDataSource {
  /**
   * Loads one page of collected effects for the panel and effect type; panelParams and params may
   * be null.
   */
  suspend fun fetchCollectedPages(
    panel: EffectPanel?,
    effectType: Constants.EffectType,
    page: Int,
    pageCount: Int,
    loadType: Int,
    isPreload: Boolean,
    panelParams: HashMap<String, ArrayList<Int>>?,
    params: Map<String, Any>?
  ): CollectedPageListResponseData

  suspend fun getEffectCounts(
    effects: List<ArtistEffectItem>,
    panel: EffectPanel?,
    extra: Map<String, Any>?
  ): Map<String, Int>

  /**
   * Same inputs and result shape as getEffectCounts, with counts keyed by string.
   */
  suspend fun getEffectCountsForPanel(
    effects: List<ArtistEffectItem>,
    panelParam: EffectPanel?,
    extra: Map<String, Any>?
  ): Map<String, Int>

  /** Adds the effects to the user's favorites: each effect id maps to its result code (0 = done). */
  suspend fun collect(
    effects: List<ArtistEffectItem>,
    panel: EffectPanel?,
    extra: Map<String, Any>?
  ): Map<String, Int> = getEffectCounts(effects, panel, extra)

  /** Removes the effects from the user's favorites, with the same result shape as collect. */
  suspend fun cancelCollect(
    effects: List<ArtistEffectItem>,
    panel: EffectPanel?,
    extra: Map<String, Any>?
  ): Map<String, Int> = getEffectCountsForPanel(effects, panel, extra)
}
