package com.bytedance.android.anniex.ability.service

import android.net.Uri
import com.bytedance.android.anniex.base.container.listener.AnnieXDialogListener
import com.bytedance.android.anniex.base.container.listener.AnnieXFragmentListener
import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle
import com.bytedance.android.anniex.base.service.IAnnieXService

/**
 * 外部AnnieXLifecycle 及监听的注册
 */
interface IAnnieXLifecycleConfigService : IAnnieXService {
    /**
     * 返回 uri 对应的生命周期
     */
    fun getLifecycle(bid: Uri): AbsAnnieXLifecycle?

    /**
     * 返回 Fragment 监听
     */
    fun getFragmentListener(): AnnieXFragmentListener?

    /**
     * 返回 Dialog 监听
     */
    fun getDialogListener(): AnnieXDialogListener?

}
