/*
 * Marker type with no members, extended by IAccountUIView to tag injectable views.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

interface IInjectable
