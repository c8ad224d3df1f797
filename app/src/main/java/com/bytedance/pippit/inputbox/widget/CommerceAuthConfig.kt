package com.bytedance.pippit.inputbox.widget

/**
 * 商业化鉴权配置。
 */
data class CommerceAuthConfig(
  /** 是否启用鉴权，默认 false */
  val enabled: Boolean = false,
  /** 鉴权展示层，可为 null */
  val paywallPresenter: CommerceAuthPaywallPresenter? = null
)
