/*
 * An open InfrastructureTag subclass with no members, left open for more specific tags.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.lint

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class LintTag : InfrastructureTag() {

}
