/*
 * An open IMTag subclass without members of its own, which other tags may extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.gradle

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

open class GradleTag : IMTag() {

}
