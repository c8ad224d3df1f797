/*
 * An open InfrastructureTag subclass with no members; every property comes from InfrastructureTag.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.easycomponents

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class EasyComponentsTag : InfrastructureTag() {

}
