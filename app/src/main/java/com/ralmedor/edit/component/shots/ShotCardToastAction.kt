/*
 * No-argument action that shows one fixed toast message through showToast each time it is invoked.
 */
package com.ralmedor.edit.component.shots

import com.mimenix.util.showToast
import kotlin.jvm.internal.Lambda

object ShotCardToastAction : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        showToast("当前分镜加载中...")
    }
}
