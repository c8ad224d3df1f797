/*
 * A closed set of banner targets: a URL held in H5, or an inspiration detail item.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

sealed interface InspirationFeatureBannerTarget {
    data class H5(val url: String) : InspirationFeatureBannerTarget

    data class Inspiration(val item: InspirationDetailItem) : InspirationFeatureBannerTarget
}
