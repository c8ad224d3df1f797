/*
 * Holds two Gson-mapped options, a grid count and a removal flag, with equality by value, plus a
 * shared lazily obtained instance.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

class GalleryUselessFuncOpt(maxGridCountInPhone: Int, removeSelectRecord: Boolean): IConfig<GalleryUselessFuncOpt> {
    /**
     * Gson reads and writes this under the JSON key maxGridCountInPhone, not the property name.
     */
    @SerializedName("maxGridCountInPhone")
    var maxGridCount: Int = maxGridCountInPhone
        private set
    @SerializedName("removeSelectRecord")
    var removeSelectRecord: Boolean = removeSelectRecord
        private set

    /**
     * The no-argument form gives a grid count of -1 and false.
     */
    constructor(): this(
        -1,
        false
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else if (other !is GalleryUselessFuncOpt) {
            return false
        }
        else {
            val opt: GalleryUselessFuncOpt = other
            if (maxGridCount != opt.maxGridCount) {
                return false
            }
            else {
                return removeSelectRecord == opt.removeSelectRecord
            }
        }
    }

    /**
     * Returns maxGridCount * 31 plus 1 when removeSelectRecord is true. For example, 3 and true
     * give 94, and the defaults give -31. Both fields are those compared in equals, so equal
     * objects hash the same.
     */
    override fun hashCode(): Int {
        var result = maxGridCount * 31
        val remove = removeSelectRecord
        var flag = 1
        if (!remove) {
            flag = 0
        }
        result = flag + result
        return result
    }

    override fun toString(): String {
        return "GalleryUselessFuncOpt(maxGridCountInPhone=" + this.maxGridCount + ", removeSelectRecord=" + this.removeSelectRecord + ")"
    }

    companion object {
        /**
         * Evaluated once, on first access, from obtainConfig(GridCountConfigSetting::class). Later
         * reads return the same object.
         */
        val value: GalleryUselessFuncOpt by lazy { obtainConfig(GridCountConfigSetting::class) }
    }
}
