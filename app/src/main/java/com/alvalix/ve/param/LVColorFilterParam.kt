/*
 * A filter parameter that pairs a fixed filter name with an intensity that starts at 1.0.
 */
package com.alvalix.ve.param

import com.ss.android.vesdk.filterparam.VEAmazingFilterParam

class LVColorFilterParam : VEAmazingFilterParam() {
    // 滤镜名称
    private val filterName = "color_filter"
    private var intensity = 1.0f

    companion object
}
