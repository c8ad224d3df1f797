/*
 * Adds no members to IMTag; because it is open, other tags can subclass it.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.foundation

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

open class FoundationTag : IMTag() {

}
