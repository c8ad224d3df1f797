/*
 * Fans block callbacks out to a list of child blocks. Back presses and activity results stop at
 * the first active child that consumes them. Model building reaches only active children. User
 * auth reaches every child, and a HandleUserAuthFinish event is posted afterwards.
 */
package com.alvabex.publish.common.block

import android.content.Intent
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.entity.PublishModel

open class BlockDispatcher : BaseBlock() {

    lateinit var blocks: MutableList<BaseBlock>

    override fun onDestroy() {
        super.onDestroy()
        // blocks is lateinit, so it must be assigned before destroy or any forwarding call, or
        // Kotlin throws.
        blocks.clear()
    }

    override fun onBackPressed(): Boolean {
        blocks.forEach {
            if (it.isActive && it.onBackPressed()) {
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onUserAuth(userAuthEntity: PublishAuthEntity) {
        super.onUserAuth(userAuthEntity)
        blocks.forEach { it.onUserAuth(userAuthEntity) }
        postEvent(HandleUserAuthFinish())
    }

    override fun buildFromModel(publishModel: PublishModel) {
        blocks.forEach {
            if (it.isActive) {
                it.buildFromModel(publishModel)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        blocks.forEach {
            if (it.isActive && it.onActivityResult(requestCode, resultCode, data)) {
                return true
            }
        }
        return false
    }

}
