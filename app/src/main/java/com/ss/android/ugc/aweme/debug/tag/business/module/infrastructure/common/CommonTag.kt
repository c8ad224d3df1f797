/*
 * An open InfrastructureTag subclass that declares no members of its own.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class CommonTag : InfrastructureTag() {

}
