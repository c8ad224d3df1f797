/*
 * Holds a latch scene's id and name, both empty by default, plus payload and extras maps that
 * start null and can be set only inside this class.
 */
package com.lm.components.lynx.latch

/**
 * 封装 Latch 数据
 */
class LatchData() {
    var sceneId: String = ""
    var sceneName: String = ""
    var payload: Map<String, Any>? = null
        private set
    var extras: Map<String, Any>? = null
        private set
}
