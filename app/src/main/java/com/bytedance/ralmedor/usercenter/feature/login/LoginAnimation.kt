/*
 * Shows a looping 140dp animated WebP from the app assets, fit-centered through Fresco, on the
 * login screen. It shows only while the launcher's login-animation LiveData holds true.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.facebook.drawee.backends.pipeline.Fresco
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.facebook.drawee.drawable.ScalingUtils

@Composable
fun LoginAnimation() {
    // observeAsState starts from false, so nothing renders until the LiveData emits true.
    val hasAnimation by DreaminaLauncher.loginAnimationEnabled.observeAsState(false)
    if (!hasAnimation) return
    // Rendering is skipped when Fresco's controller builder supplier, or the builder it supplies,
    // is null.
    val controllerBuilder = Fresco.getDraweeControllerBuilderSupplier()?.get() ?: return

    FrescoDraweeViewImage(
        imageUrl = "asset:///pippit_login_anim.webp",
        gifPlay = true,
        scaleType = ScalingUtils.ScaleType.FIT_CENTER,
        modifier = Modifier.size(140.dp),
    )
}
