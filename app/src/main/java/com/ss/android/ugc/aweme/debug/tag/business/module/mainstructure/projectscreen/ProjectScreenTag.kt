/*
 * Declares an open base with no members that CastSourceUIDebugConfigTag extends.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.projectscreen

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class ProjectScreenTag : MainStructureTag() {
}
