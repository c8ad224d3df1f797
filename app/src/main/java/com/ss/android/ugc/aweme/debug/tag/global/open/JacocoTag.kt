/*
 * Declares the Jacoco GlobalTag, open by default; owner is left to GlobalTag.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class JacocoTag : GlobalTag() {

    override val description get(): String = "Jacoco 开关"

    override val isDefaultOpen get(): Boolean = true
}
