package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.MaterialCopyrightItem

/**
 * JSON key "items" maps to checkResultList. The list stays empty when the key is absent.
 */
class MaterialCopyrightVerifyResponse(
  @SerializedName("items")
  var checkResultList: List<MaterialCopyrightItem> = emptyList(),
)
