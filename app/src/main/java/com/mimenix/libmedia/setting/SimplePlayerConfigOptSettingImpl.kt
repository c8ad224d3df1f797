/*
 * Implements the config-opt setting by drawing a random bucket once, storing it in mStorage, and
 * mapping it to group 0 or 1. It passes a group-specific id string to mExposedManager.b for
 * whichever group is chosen.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import java.util.Random

class `SimplePlayerConfigOptSetting$$Impl`(private val mStorage: Storage) : SimplePlayerConfigOptSetting {
    private lateinit var mExposedManager: ExposedManager

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }

    // Draws a bucket in [0, 1000) once, keeps it in storage and maps it to a group
    override val result: Int
        get() {
            var value: Int
            // Double-checked read: the unlocked check covers the common case. The re-check inside
            // synchronized(mStorage) keeps two threads from each drawing and writing a different
            // bucket.
            value = if (mStorage.g("simple_player_config_opt_settings")) {
                mStorage.b("simple_player_config_opt_settings")
            } else {
                synchronized(mStorage) {
                    if (mStorage.g("simple_player_config_opt_settings")) {
                        value = mStorage.b("simple_player_config_opt_settings")
                    } else {
                        value = Random().nextInt(1000)
                        mStorage.a("simple_player_config_opt_settings", value)
                        mStorage.b()
                    }
                }
                value
            }
            var compareValue: Int
            // The first threshold is 500 and the second is 500 + 500 = 1000. For example, bucket
            // 499 gives group 0, and bucket 500 gives group 1.
            compareValue = (0 + 500 * 1.0f).toInt()
            if (value < compareValue) {
                mExposedManager.b("72766038")
                return 0
            }
            compareValue = (compareValue + 500 * 1.0f).toInt()
            if (value < compareValue) {
                mExposedManager.b("72766039")
                return 1
            }
            // A stored value of 1000 or more falls through to isVid1, which gives 0.
            return isVid1()
        }

    override fun isVid1(): Int {
        return 0
    }
    override fun isVid2(): Int {
        return 1
    }
}
