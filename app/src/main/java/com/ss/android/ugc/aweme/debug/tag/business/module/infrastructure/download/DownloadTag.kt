/*
 * An open InfrastructureTag subclass with no members, inheriting all of its behaviour.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.download

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class DownloadTag : InfrastructureTag() {

}
