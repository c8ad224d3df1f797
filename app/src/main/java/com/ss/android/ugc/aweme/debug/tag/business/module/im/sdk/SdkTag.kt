/*
 * An open IMTag subclass with no members, left open so other tags can extend it.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.sdk

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

open class SdkTag : IMTag() {

}
