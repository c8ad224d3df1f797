/*
 * Final BusinessTag subclass whose description repeats its class name; isDefaultOpen is inherited.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class ImSnapBoostBusinessTag : BusinessTag() {

    override val description: String = "ImSnapBoostBusinessTag"
    override val owner: String = "owner.i.owner.j"
}
