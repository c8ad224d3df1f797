/*
 * Configures the mute layer: its layout resource, mute off by default and a MuteLayout factory;
 * subclasses can override these open defaults.
 */
package com.bytedance.meta.layer.mute

import androidx.annotation.LayoutRes
import com.ralmedor.and.R
import com.ss.android.layerplayer.config.BaseConfig

/**
 * 配置组件参数
 */
open class MuteConfig : BaseConfig() {

  @LayoutRes
  override fun getLayoutId(): Int {
    return R.layout.gg
  }

  open fun isMuteDefaultOn(): Boolean {
    return false
  }

  open fun createMuteLayout(): IMuteLayout? {
    return MuteLayout()
  }
}
