/*
 * Gson request option with one flag, no_copyrighted, defaulting to false.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class FilterOptional(
  @SerializedName("no_copyrighted")
  var noCopyrighted: Boolean = false,
)
