/*
 * An open InfrastructureTag subclass that GsonOptLancetTag, ViewInflateLancetTag and
 * ViewPreloadMonitorTag extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.hook

import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.InfrastructureTag

open class HookTag : InfrastructureTag() {

}
