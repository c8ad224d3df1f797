/*
 * An open InfrastructureTag subclass with no members; HunterBasicTag in this package extends it.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.basicability

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class BasicAbilityTag : InfrastructureTag() {

}
