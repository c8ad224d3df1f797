/*
 * Hook that receives an action to run at boot finish; when and on which thread it runs is up to
 * the implementer.
 */
package com.bytedance.ies.bullet.service.base.settings

interface LegoBootFinishCommitter {

    fun onBootFinish(bootFinishAction: () -> Unit)
}
