package com.mimenix.gallery.api

import com.google.gson.annotations.SerializedName

/**
 * The album import switches of the gallery settings: the import optimisation and going back home after an import. Both
 * are off by default.
 */
class AlbumImportConfig(
    @SerializedName("enable_import_opt")
    val enableImportOpt: Boolean = false,
    @SerializedName("enable_back_home")
    val enableBackHome: Boolean = false
)
