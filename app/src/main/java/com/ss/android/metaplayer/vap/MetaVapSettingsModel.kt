/*
 * Holds VAP settings parsed from JSON by the SerializedName keys: an expiry in epoch seconds,
 * play-strategy flags and an evening-peak window. The evening-peak clock values are computed from
 * the raw seconds on first read and then cached. MetaVapApiThread uses isExpired to decide whether
 * a locally stored copy can be reused.
 */
package com.ss.android.metaplayer.vap

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MetaVapSettingsModel : Serializable {

  companion object {
    private const val serialVersionUID: Long = 1
  }


  class PlayStrategyModel : Serializable {

    companion object {
      private const val serialVersionUID: Long = 1
    }

    @SerializedName("enable_low_value_close_pre_pull")
    var enableLowValueLiveClosePrePull: Boolean = false

    @SerializedName("enable_low_value_live_resolution_filter")
    var enableLowValueResolutionFilter: Boolean = false

    @SerializedName("enable_low_value_preload")
    var enableLowValuePreload: Boolean = false

    @SerializedName("enable_low_value_definition_filter")
    var enableLowValueDefinitionFilter: Boolean = false

  }

  class EveningPeakModel: Serializable {

    companion object {
      private const val serialVersionUID: Long = 1
    }

    /**
     * The value is read as seconds, and only its time of day is used, through startTimeInClock. A
     * negative value makes isEveningPeak report no window.
     */
    @SerializedName("start_time")
    var startTime: Long = -1

    @SerializedName("end_time")
    var endTime: Long = -1

    // Seconds since midnight in UTC+8
    var startTimeInClock: Long = -1
      get() {
        // For example, startTime 36000 gives (36000 + 28800) % 86400 = 64800. A cached result of
        // exactly 0 is recomputed on each read and yields 0 again.
        if (field <= 0) {
          field = (startTime + 8 * 60 * 60L) % (24 * 60 * 60L)
        }
        return field
      }
      private set

    /**
     * Uses the same formula as startTimeInClock, applied to endTime. The private setter leaves the
     * getter as the only writer.
     */
    var endTimeInClock: Long = -1
      get() {
        if (field <= 0) {
          field = (endTime + 8 * 60 * 60L) % (24 * 60 * 60L)
        }
        return field
      }
      private set
  }

  @SerializedName("expiration_time")
  var expirationTime: Long = -1

  @SerializedName("play_strategy")
  var playStrategyModel: PlayStrategyModel? = null

  @SerializedName("evening_peak")
  var eveningPeakModel: EveningPeakModel? = null

  /**
   * Compares the current epoch seconds with expirationTime. With the default of -1, a model
   * lacking that key always counts as expired.
   */
  val isExpired: Boolean
    get() {
      val time = System.currentTimeMillis() / 1000
      return time > expirationTime
    }

}
