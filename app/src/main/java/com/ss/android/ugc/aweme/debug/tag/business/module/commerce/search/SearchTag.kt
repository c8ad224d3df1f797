/*
 * Declares an open CommerceTag subclass with no body, so it keeps all inherited behavior.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.search

import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.CommerceTag

open class SearchTag : CommerceTag()
