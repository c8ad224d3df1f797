/*
 * Declares an open MainStructureTag subclass with no members, so any subclass inherits every value
 * unchanged.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.contentconsumption

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class ContentConsumptionTag : MainStructureTag()
