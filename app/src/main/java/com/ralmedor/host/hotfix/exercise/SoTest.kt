/*
 * Loads the native library whenever an instance is built, then reports the native soFun result,
 * prefixed "so", as a fail scene.
 */
package com.ralmedor.host.hotfix.exercise

import com.bytedance.hotfix.base.ChangeQuickRedirect

class SoTest {

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        System.loadLibrary("fix-exercise")
    }
    fun test() {
        // A native result of 3 is reported as the scene "so3".
        ExerciseRecord.reportFailScene("so${soFun()}")
    }


    external fun soFun(): Int

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
