/*
 * Carries the incentive activity fields of a publish flow and moves them between a Bundle, an
 * Intent and a Gson-serialized form. fromBundle builds an instance from launch arguments, and the
 * update method copies the fields from another activity info object. writeToBundle and
 * writeToIntent use the same keys that fromBundle reads, so the values survive a round trip.
 */
package com.alvabex.publish.common.entity

import android.content.Intent
import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.alvabex.publish.common.util.toIntOrDefault

class PublishExtraParams {
    companion object {

        @JvmStatic
        fun fromBundle(data: Bundle?):PublishExtraParams? {
            return createFromBundle(data)
        }

        private fun createFromBundle(data: Bundle?):PublishExtraParams? {
            if (data == null) return null

            // Read with get rather than getInt, so the raw stored value goes through
            // toIntOrDefault, with -1 as the fallback.
            val activityType = data.get("activity_type").toIntOrDefault(-1)
            val activityPlayTrackId = data.getString("activity_play_track_id","")
            val activityPlayChannelId = data.getString("activity_play_channel_id","")
            val activityPlaySubChannelId = data.getString("activity_play_sub_channel_id","")
            val activityPlayUserId = data.getString("activity_play_user_id","")

            return PublishExtraParams().also {
                it.mActivityType = activityType
                it.mActivityPlayTrackId = activityPlayTrackId
                it.mActivityPlayChannelId = activityPlayChannelId
                it.mActivityPlaySubChannelId = activityPlaySubChannelId
                it.mActivityPlayUserId = activityPlayUserId
            }

        }
    }

    /**
     * 消费激励活动:
     * activityType, //活动类型
     * activityPlayTrackId, //trackId
     * activityPlayChannelId, //渠道号
     * activityPlaySubChannelId, //子渠道号
     * activityPlayUserId //玩活动人的userId
     */
    @SerializedName("activity_type")
    var mActivityType: Int = -1

    @SerializedName("activity_play_track_id")
    var mActivityPlayTrackId: String = ""

    @SerializedName("activity_play_channel_id")
    var mActivityPlayChannelId: String = ""

    @SerializedName("activity_play_sub_channel_id")
    var mActivityPlaySubChannelId: String = ""

    @SerializedName("activity_play_user_id")
    var mActivityPlayUserId: String = ""

    val activityType: Int
        get() = mActivityType

    val activityPlayTrackId: String
        get() = mActivityPlayTrackId

    val activityPlayChannelId: String
        get() = mActivityPlayChannelId

    val activityPlaySubChannelId: String
        get() = mActivityPlaySubChannelId

    val activityPlayUserId: String
        get() = mActivityPlayUserId

    /**
     * Only type 1 counts; the default of -1, or any other value, means there is no activity play
     * info.
     */
    val hasActivityPlayInfo: Boolean
        get() {
            return mActivityType == 1
        }

    /**
     * A null argument, or a null field inside it, resets each value to its default of -1 or an
     * empty string.
     */
    fun updateXgPlayActivityInfo(xgPlayActivityInfo: XgPlayActivityInfo?) {
        mActivityType = xgPlayActivityInfo?.activityType?:-1
        mActivityPlayTrackId = xgPlayActivityInfo?.activityPlayTrackId ?: ""
        mActivityPlayChannelId = xgPlayActivityInfo?.activityPlayChannelId ?: ""
        mActivityPlaySubChannelId = xgPlayActivityInfo?.activityPlaySubChannelId ?: ""
        mActivityPlayUserId = xgPlayActivityInfo?.activityPlayUserId ?: ""
    }


    /**
     * Writes the type as an Int, which fromBundle reads back; a null bundle is ignored.
     */
    fun writeToBundle(data: Bundle?) {
        if (data == null) return
        data.putInt("activity_type", activityType)
        data.putString("activity_play_track_id", activityPlayTrackId)
        data.putString("activity_play_channel_id", activityPlayChannelId)
        data.putString("activity_play_sub_channel_id", activityPlaySubChannelId)
        data.putString("activity_play_user_id", activityPlayUserId)
    }

    /**
     * Uses the same keys as writeToBundle, so fromBundle can read these values back from the
     * Intent's extras.
     */
    fun writeToIntent(data: Intent?) {
        if (data == null) return
        data.putExtra("activity_type", activityType)
        data.putExtra("activity_play_track_id", activityPlayTrackId)
        data.putExtra("activity_play_channel_id", activityPlayChannelId)
        data.putExtra("activity_play_sub_channel_id", activityPlaySubChannelId)
        data.putExtra("activity_play_user_id", activityPlayUserId)
    }

}
