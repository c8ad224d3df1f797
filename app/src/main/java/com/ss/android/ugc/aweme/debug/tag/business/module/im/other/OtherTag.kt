/*
 * An open IMTag subclass that declares nothing and relies entirely on IMTag.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.other

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

open class OtherTag : IMTag() {

}
