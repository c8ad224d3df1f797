/*
 * Declares an open, bodyless CommerceTag subclass that other classes may extend; it adds no
 * members.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.landpageplayer

import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.CommerceTag

open class LandPagePlayerTag : CommerceTag()
