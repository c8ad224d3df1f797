package com.mimenix.ug.common.net

import com.google.gson.Gson
import com.mimenix.ug.common.utils.GsonUtils

/**
 * Built once when the file loads and shared by every caller.
 */
private val gson = GsonUtils.instance.buildGson()

internal fun getGson(): Gson = gson
