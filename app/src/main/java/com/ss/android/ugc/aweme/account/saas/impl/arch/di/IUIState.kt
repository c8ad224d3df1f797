/*
 * Marker type with no members, bounding the STATE type parameter of UI components.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

interface IUIState
