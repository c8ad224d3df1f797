/*
 * Declares an open, memberless subclass of MainStructureTag that other tags can build on.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.compliance

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class ComplianceTag : MainStructureTag()
