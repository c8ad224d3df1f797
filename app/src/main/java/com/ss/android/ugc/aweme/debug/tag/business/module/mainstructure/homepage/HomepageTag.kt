/*
 * Declares an open, memberless base that HomeMonitorTag and PermissionRequestInfoTag both extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.homepage

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class HomepageTag : MainStructureTag()
