/*
 * Gson wrapper for a response that carries an error code, an error tip and optional data.
 */
package com.alvabex.publish.common.entity

import com.google.gson.annotations.SerializedName

class CreatorProjectEntity {

    @SerializedName("err_no")
    private val errNo: Int = -1

    @SerializedName("err_tips")
    val errTips: String = ""

    @SerializedName("data")
    var data: CreatorProjectEntityData? = null
        private set

    /**
     * Only err_no 0 counts as success, so a response without that field keeps the -1 default and
     * fails.
     */
    fun isSuccess(): Boolean {
        return this.errNo == 0
    }
}
