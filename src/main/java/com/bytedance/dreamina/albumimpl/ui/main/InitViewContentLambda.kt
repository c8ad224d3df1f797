/*
 * Supplies composable content that draws AlbumBackButton, passing in whether the owning fragment
 * currently shows its character tab.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import androidx.compose.runtime.Composer
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumBackButton
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 matches Function2, so Compose can call this with a Composer and an Int.
 */
class InitViewContentLambda(private val fragment: DreaminaAlbumFragment) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.dispatch(fragment, this, changeQuickRedirect, false, 24014).isSupported) {
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        // isCharacterTabShown is read on every invoke, so each recomposition uses the fragment's
        // current value; the button is skipped only when dispatch reports isSupported.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(composer, i, this, changeQuickRedirect, false, 24015).isSupported) {
            AlbumBackButton(null, fragment.isCharacterTabShown(), composer, 0, 1)
        }
    }
}
