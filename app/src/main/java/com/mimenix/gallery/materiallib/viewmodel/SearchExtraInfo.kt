/*
 * Groups request, document and search identifiers with an effect type as one immutable value.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.effectplatform.artist.Constants.EffectType

data class SearchExtraInfo(val requestId: String,
                           val docId: String,
                           val searchId: String,
                           val effectType: EffectType)
