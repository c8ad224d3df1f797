/*
 * Declares an open, memberless MainStructureTag subclass that LVideoClearCacheTag extends.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.lvideo

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class LVideoTag : MainStructureTag() {
}
