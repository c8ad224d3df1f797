/*
 * Uses the same filter name string as GlobalColorFilterParam, with an intensity that starts at
 * 1.0.
 */
package com.alvalix.ve.param

import com.ss.android.vesdk.filterparam.VEAmazingFilterParam

class LVGlobalFilterParam : VEAmazingFilterParam() {
    // 滤镜名称
    private val filterName = "global_color_filter"
    private var intensity = 1.0f

    companion object
}
