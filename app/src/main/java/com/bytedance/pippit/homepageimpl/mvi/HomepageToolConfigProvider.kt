/*
 * Lambda-implementable source of the homepage tool configuration; it may return null.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig

internal fun interface HomepageToolConfigProvider {
    fun getToolConfig(): PippitHomepageToolConfig?
}
