/*
 * A block whose view is inflated from the R.layout.io resource.
 */
package com.alvabex.publish.mvp.block

import com.ralmedor.and.R
import com.alvabex.publish.mvp.base.XGBlock

class PublishEmptyBlock : XGBlock() {

    override fun getLayoutId(): Int {
       return R.layout.io
    }
}
