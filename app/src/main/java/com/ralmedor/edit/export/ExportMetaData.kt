/*
 * Gson-serialized export metadata pairing a MetaDataInfo payload with a source-type string.
 */
package com.ralmedor.edit.export

import com.google.gson.annotations.SerializedName

data class ExportMetaData(
    @SerializedName("data")
    var data: MetaDataInfo,

    @SerializedName("source_type")
    var sourceType: String = ""
)
