/*
 * Holds one curve-speed entry read from the JSON keys "id", "name" and "speed_points", plus a
 * helper that rebuilds another instance with a fresh point list.
 */
package com.mimenix.draft.data.template.material

import com.mimenix.infrastructure.json.NullToEmptyStringSerializer

@kotlinx.serialization.Serializable
public data class CurveSpeedData(
  @kotlinx.serialization.SerialName("id")
  @kotlinx.serialization.Serializable(with = NullToEmptyStringSerializer::class)
  public var resourceId: String? = "",
  @kotlinx.serialization.SerialName("name")
  public val name: String = "",
  @kotlinx.serialization.SerialName("speed_points")
  public var speedPoint: List<CurvePoint> = ArrayList()
) {

  /**
   * Returns a deep copy of [curveSpeed] with every curve point copied, or null when it is null.
   */
  public fun copyData(curveSpeed: CurveSpeedData?): CurveSpeedData? {
    var copiedPoints: ArrayList<CurvePoint>
    return if (curveSpeed != null) {
        copiedPoints = ArrayList()
        val allPoints: List<CurvePoint> = curveSpeed.speedPoint
        for (curvePointItem in allPoints) {
            // Each point goes through its own copy() and lands in a new list, so adding or
            // removing points on the result leaves the source list unchanged.
            copiedPoints.add(curvePointItem.copy())
        }
        // Only the argument is read, never the receiver, so any instance can copy any other.
        CurveSpeedData(curveSpeed.resourceId, curveSpeed.name, copiedPoints)
    } else {
      null
    }
  }
}
