/*
 * Base for UI components that also resolve their own children from a supplied DIContainer.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

abstract class IAccountCompositeComponent<STATE : IUIState, INTENT>(
    override val dIContainer: DIContainer
) : IAccountComponentProvider, IAccountUIView<STATE, INTENT>
