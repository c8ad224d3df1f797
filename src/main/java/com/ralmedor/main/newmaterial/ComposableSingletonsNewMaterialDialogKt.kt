package com.ralmedor.main.newmaterial

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shared composable lambdas used by the new material dialog.
 */
object ComposableSingletonsNewMaterialDialogKt {

    /**
     * Created once as an object property, so every use shares one lambda instance. The description
     * string is what accessibility services announce for the icon.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = com.ralmedor.main.newmaterial.closeIcon,
            contentDescription = "关闭",
            tint = Color.j()
        )
    }

    /** Title text shown inside an AnimatedContent. */
    val titleLambda: @Composable AnimatedContentScope.(String) -> Unit =
        { title -> com.ralmedor.main.newmaterial.materialTitle(title) }

    /** Content text shown inside an AnimatedContent. */
    val contentLambda: @Composable AnimatedContentScope.(String) -> Unit =
        { content -> com.ralmedor.main.newmaterial.materialBody(content) }

    /** Button text shown inside an AnimatedContent. */
    val buttonTextLambda: @Composable AnimatedContentScope.(String) -> Unit =
        { buttonText -> com.ralmedor.main.newmaterial.materialButtonText(buttonText) }
}
