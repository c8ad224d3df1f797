/*
 * A filter parameter that carries only its fixed filter name.
 */
package com.alvalix.ve.param

import com.ss.android.vesdk.filterparam.VEAmazingFilterParam

class LVBeautyFilterParam : VEAmazingFilterParam() {
    // 滤镜名称
    private val filterName = "beauty_filter"
}
