/*
 * Builds the Koin module that wires the login and account services and exposes it as an extension
 * on LoginModule. Both entry points first ask PatchProxy whether a patch supplies the result, and
 * they return that Module if so.
 */
@file:JvmName("LoginModuleKt")

package com.bytedance.dreamina.di

import com.bytedance.dreamina.account.AccountService
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.ILoginProcessor
import com.bytedance.dreamina.account.login.processor.LoginProcessor
import com.bytedance.dreamina.account.userinfo.BDUserInfoOperationImpl
import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.sdk.account.information.IBDInformationAPI
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

// Set by the hotfix framework; when a patch handles a call, the original body is skipped
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * This is a computed property, so every read builds a fresh Module instead of caching one.
 */
private val createLoginKoinModule: Module
    get() {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(null, changeQuickRedirect, true, 28760)
            if (proxy.a) {
                return proxy.b as Module
            }
        }
        return module {
            // 登录流程处理器
            single {
                // LoginProcessor is referenced as an object, so this single definition hands out
                // that same instance.
                LoginProcessor
            } bind ILoginProcessor::class
            // 账号信息服务
            single {
                AccountService()
            } bind IAccountService::class
            // A factory creates a new instance on each lookup, unlike single, and get() resolves
            // the argument from the same container.
            factory<IBDInformationAPI> {
                BDAccountDelegate.e(get())
            } bind IBDInformationAPI::class
            factory {
                // Both constructor arguments are resolved by type from Koin, so matching
                // definitions must be registered or the lookup fails.
                BDUserInfoOperationImpl(get(), get())
            } bind IBDUserInfoOperation::class
        }
    }

fun LoginModule.koinModule(): Module {
    // Qualified so that the file's own redirect is used, not the one on LoginModule
    if (com.bytedance.dreamina.di.changeQuickRedirect != null) {
        val proxy = PatchProxy.a(this, null, com.bytedance.dreamina.di.changeQuickRedirect, true, 28761)
        if (proxy.a) {
            return proxy.b as Module
        }
    }
    return createLoginKoinModule
}
