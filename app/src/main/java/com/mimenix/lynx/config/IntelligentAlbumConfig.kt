/*
 * Holds the portal schema entry, whose default names its bundle through an encoded surl rather
 * than a channel.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class IntelligentAlbumConfig(
    @SerializedName("portal")
    val homeIntelligentPage: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?surl=https%3A%2F%2Flynx-pages.example%2Fpages%2Fsmart_album%2Fpages%2Fportal%2Ftemplate.js"),
)
