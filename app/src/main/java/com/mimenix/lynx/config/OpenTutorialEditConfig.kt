package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/** The tutorial editing page's Lynx entry that the launch latch can preload. */
data class OpenTutorialEditConfig(
    @SerializedName("main")
    val main: LynxSchemaEntry = LynxSchemaEntry(),
)
