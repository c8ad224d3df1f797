/*
 * Extends IAccountDepend with a nullable second user ID string.
 */
package com.alvabex.publish.vega.depend

import com.alvabex.publish.common.depend.IAccountDepend

interface IVGAccountDepend : IAccountDepend {

    /**
     * 获取用户 ID
     */
    val userId2: String?
}
