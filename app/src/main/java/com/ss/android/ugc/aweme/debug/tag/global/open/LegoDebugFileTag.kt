/*
 * Declares the Lego file-output GlobalTag; isDefaultOpen is not overridden, so GlobalTag decides
 * its default.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LegoDebugFileTag : GlobalTag() {
    override val description get(): String = "Lego文件输出的开关"

    override val owner get(): String = "owner.i@corp.example"
}
