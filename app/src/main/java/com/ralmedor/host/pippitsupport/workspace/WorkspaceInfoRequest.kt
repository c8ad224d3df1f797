/*
 * Holds a Gson request body with a cursor, a workspace-conversion flag and a count, defaulting to
 * an empty cursor and 100.
 */
package com.ralmedor.host.pippitsupport.workspace

import com.google.gson.annotations.SerializedName

data class WorkspaceInfoRequest(
    @SerializedName("cursor") var cursor: String = "",
    @SerializedName("need_convert_workspace") var need_convert_workspace: Boolean = true,
    @SerializedName("count") var count: Int = 100
)
