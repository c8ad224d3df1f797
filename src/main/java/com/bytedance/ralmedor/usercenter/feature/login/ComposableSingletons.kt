/*
 * Stores composable lambdas as properties of nested singleton objects, so each lambda is created
 * once, when its object initializes, and that same instance is reused wherever it is passed. Each
 * lambda wraps one composable call: a content screen, an icon with a fixed description, a button
 * inside a Box, or the scaffold given false.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bytedance.ralmedor.usercenter.feature.login.icon.LoginIconPack
import com.bytedance.ralmedor.usercenter.feature.login.icon.loginiconpack.getRecommend
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getClose

internal object ComposableSingletons {

  object LoginActivityKt {

    internal val loginOptionsContent: @Composable () -> Unit = @Composable {
      LoginOptionContent()
    }

    /**
     * Unlike the other properties this is a var, so code can swap in a different lambda at
     * runtime.
     */
    internal var loginActivityContent: @Composable () -> Unit = @Composable {
      LoginAgreementContent()
    }

    /**
     * Passing an explicit tint overrides the icon's default of the local content color.
     */
    internal val closeIconContent = @Composable {
      Icon(
        imageVector = IconPack.Common.getClose(),
        contentDescription = "Close",
        tint = Color.e()
      )
    }

    internal val recommendIconContent = @Composable {
      Icon(
        imageVector = LoginIconPack.getRecommend(),
        contentDescription = "Recommend",
        tint = Color.e()
      )
    }

    internal val loginOptionsBoxContent = @Composable {
      Box {
        LoginButton()
      }
    }

    internal val loginToggleContent = @Composable {
      LoginScaffold(false)
    }
  }
}
