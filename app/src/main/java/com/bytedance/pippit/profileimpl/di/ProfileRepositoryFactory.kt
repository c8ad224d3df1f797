/*
 * Assembles the profile repository for Koin. After the patch check, invoke resolves the account
 * service and the personal-page, published and liked content sources from the scope and passes
 * them to ProfileDefaultRepository. It also passes a fallback lambda that packs the account
 * owner's uid, avatar URL and nickname into ProfileOwnerFallbackData.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.data.ProfileDefaultRepository
import com.bytedance.pippit.profileimpl.data.ProfileLikedContentDataSource
import com.bytedance.pippit.profileimpl.data.ProfileOwnerFallbackData
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageDataSource
import com.bytedance.pippit.profileimpl.data.ProfilePublishedContentDataSource
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ProfileRepositoryFactory : Function2<Scope, ParametersHolder, ProfileRepository> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88414).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88416)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88415)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ProfileRepository
            }
        }
        // The account service is resolved once per invoke and captured by the fallback lambda. As
        // a result, the account getters run each time the repository calls the fallback, not when
        // the repository is built.
        val accountService = scope.get<IAccountService>()
        // Worked example for the fallback: userId " 42 " becomes "42", a nickname of "   " trims
        // to empty and becomes null, and a null avatar stays null. The result is
        // ProfileOwnerFallbackData(uid = "42", avatarUrl = null, nickname = null).
        return ProfileDefaultRepository(
            personalPageDataSource = scope.get<ProfilePersonalPageDataSource>(),
            publishedContentDataSource = scope.get<ProfilePublishedContentDataSource>(),
            likedContentDataSource = scope.get<ProfileLikedContentDataSource>(),
            // Owner data read from the account service; null when reading it fails.
            ownerFallbackProvider = {
                runCatching {
                    // The owner's uid, avatar and nickname from the account; blank values read
                    // as missing. If any getter throws, the whole fallback is discarded.
                    ProfileOwnerFallbackData(
                        uid = accountService.userId?.trim()?.takeIf { it.isNotEmpty() },
                        avatarUrl = accountService.getAvatarUrl()?.trim()?.takeIf { it.isNotEmpty() },
                        nickname = accountService.nickname?.trim()?.takeIf { it.isNotEmpty() },
                    )
                }.getOrNull()
            },
        )
    }
}
