/*
 * An open InfrastructureTag subclass; it declares nothing and inherits everything.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.awemewidget

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class AwemeWidgetTag : InfrastructureTag() {

}
