/*
 * Holds four Gson-mapped JSON objects that map keys to numbers, and flattens them into one map
 * from key to a DoubleArray. In each array, slot 0 comes from monitor_normal, 1 from
 * monitor_error, 2 from intercept_error and 3 from normal_rate. The flattened map is built on the
 * first toLineFormat call and cached.
 */
package com.bytedance.timon_monitor_impl.settings

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CustomSampleRateConfig(
    @SerializedName("monitor_normal")
    val monitorNormal: JsonObject = JsonObject(),
    @SerializedName("monitor_error")
    val monitorError: JsonObject = JsonObject(),
    @SerializedName("intercept_error")
    val interceptError: JsonObject = JsonObject(),
    @SerializedName("normal_rate")
    val normalRate: JsonObject = JsonObject(),
) : Serializable {

    /**
     * Null until toLineFormat first runs. After that it holds the map that every later call
     * returns.
     */
    @Expose(serialize = false, deserialize = false)
    private var linesFormat: HashMap<String, DoubleArray>? = null

    override fun toString(): String {
        return "CustomSampleRateConfig(monitorError='$monitorError',interceptError='$interceptError',normalRate='$normalRate')"
    }

    /**
     * Once the map is built, later calls return the same instance, so later changes to the JSON
     * objects are not reflected. For example, monitor_error {"a":0.5} plus normal_rate {"a":1}
     * gives "a" -> [0, 0.5, 0, 1, 0, …].
     */
    fun toLineFormat(): HashMap<String, DoubleArray> {
        if (linesFormat != null) {
            return linesFormat!!
        }

        linesFormat = HashMap()

        for (entry in monitorNormal.entrySet()) {
            parseLineFormat(0, linesFormat!!, entry)
        }
        for (entry in monitorError.entrySet()) {
            parseLineFormat(1, linesFormat!!, entry)
        }
        for (entry in interceptError.entrySet()) {
            parseLineFormat(2, linesFormat!!, entry)
        }
        for (entry in normalRate.entrySet()) {
            parseLineFormat(3, linesFormat!!, entry)
        }

        return linesFormat!!
    }

    private fun parseLineFormat(
        valueIndex: Int,
        linesFormat: HashMap<String, DoubleArray>,
        jsonEntry: MutableMap.MutableEntry<String, JsonElement>
    ) {
        try {
            var ds = linesFormat[jsonEntry.key]
            if (ds == null) {
                // Each array has ten slots, but only slots 0 to 3 are ever written. A key missing
                // from a group stays at 0.0.
                ds = DoubleArray(10)
            }
            // If the value is not numeric, asDouble throws and the catch swallows it. A key seen
            // for the first time is then left out of the map.
            ds[valueIndex] = jsonEntry.value.asDouble
            linesFormat[jsonEntry.key] = ds
        } catch (e: Exception) {
        }
    }
}
