/*
 * Declares an open base with no members that LiveHostOuterJSBridgeTag extends, so every other
 * value comes from MainStructureTag.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.main

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class MainTag : MainStructureTag() {
}
