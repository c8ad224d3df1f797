/*
 * An open InfrastructureTag subclass that the tags in the legacy package, including CommonFeedTag,
 * extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.legacy

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class LegacyTag : InfrastructureTag() {

}
