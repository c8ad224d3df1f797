/*
 * Declares an open CommerceTag subclass with no overrides, so CommerceTag's members apply
 * unchanged.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.tool

import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.CommerceTag

open class ToolTag : CommerceTag()
