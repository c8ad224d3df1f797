/*
 * Holds one JSON map from scene keys to lists of Long numbers.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class MotionStrategyConfig : BaseStrategyConfig() {
    @SerializedName("scene_match_map")
    var sceneMatchMap: Map<String, List<Long>>? = null
        private set
}
