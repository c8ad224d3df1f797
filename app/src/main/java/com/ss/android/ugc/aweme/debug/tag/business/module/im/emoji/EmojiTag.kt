/*
 * Declares an open IMTag subclass with no members, so it inherits all behaviour.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.emoji

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

open class EmojiTag : IMTag() {

}
