/*
 * Each call resolves a UserCenterViewModel from the Koin scope of the given page, passing on the
 * optional qualifier and parameters. Because it is a () -> UserCenterViewModel, it can be handed
 * anywhere a supplier function is expected, such as a lazy delegate.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Lazily resolves the [UserCenterViewModel] from the Koin scope of the given component.
 */
@OptIn(KoinInternalApi::class)
class UserCenterViewModelProvider(
    private val page: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserCenterViewModel {
    /**
     * There is no caching here, so each call performs a new lookup in the page's scope.
     */
    override fun invoke(): UserCenterViewModel =
        page.getKoinScope().get(UserCenterViewModel::class, qualifier, parameters)
}
