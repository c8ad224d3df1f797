/*
 * Declares an open, empty subclass of MainStructureTag that other tags can extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.feedback

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class FeedbackTag : MainStructureTag()
