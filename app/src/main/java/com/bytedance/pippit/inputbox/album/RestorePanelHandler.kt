/*
 * When invoked with no arguments, it only writes one debug log line.
 */
package com.bytedance.pippit.inputbox.album

import com.mimenix.log.BLog

internal object RestorePanelHandler : () -> Unit {
    override fun invoke() {
        BLog.debug("HalfAlbumFragment", "全屏相册关闭，恢复半屏")
    }
}
