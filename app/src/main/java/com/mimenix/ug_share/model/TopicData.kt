/*
 * Gson fills hashtags from the JSON "hashtags" array; it stays null if absent.
 */
package com.mimenix.ug_share.model

import com.google.gson.annotations.SerializedName

data class TopicData(@SerializedName(value = "hashtags") val hashtags: List<String>?)
