/*
 * Declares an open, empty CommerceTag subclass that leaves every inherited member as is.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.rank

import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.CommerceTag

open class RankTag : CommerceTag()
