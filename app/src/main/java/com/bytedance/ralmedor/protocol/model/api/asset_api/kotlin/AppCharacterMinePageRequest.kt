/*
 * Carries the parameters for one page of the character listing, which Gson writes under the
 * snake_case keys given in each annotation.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCharacterMinePageRequest(

    /** 游标 */
    @SerializedName("cursor")
    val cursor: String? = null,

    /** 每页条数 */
    @SerializedName("count")
    val count: Int? = null,

    /** 是否需要真人卡片 */
    @SerializedName("need_real_person")
    val needRealPerson: Boolean? = null,

    /** 搜索词 */
    @SerializedName("query")
    val query: String? = null

) : Serializable {

    /**
     * Equal only when cursor, count, needRealPerson and query all match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCharacterMinePageRequest) return false
        if (this.cursor != other.cursor) return false
        if (this.count != other.count) return false
        if (this.needRealPerson != other.needRealPerson) return false
        if (this.query != other.query) return false
        return true
    }

    /**
     * Example with only count set to 20: 0, then 31*0+20 = 20, then 31*20+0 = 620, then 31*620+0 =
     * 19220.
     */
    override fun hashCode(): Int {
        var result = cursor?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (needRealPerson?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints just the class name, so cursor and query never appear in the output.
     */
    override fun toString(): String = javaClass.name

}
