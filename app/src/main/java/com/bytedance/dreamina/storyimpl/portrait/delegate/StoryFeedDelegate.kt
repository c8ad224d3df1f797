/*
 * Gives delegates of a story feed fragment three view models held at different lifetimes
 * (activity, parent fragment, the fragment itself) plus a main view model obtained through a
 * service broker, along with the MVI subscription helpers of MviView. The constructor only builds
 * Lazy holders, and each public getter resolves its holder on first read, so no view model exists
 * until a subclass touches it. Every override, getter and the init block first asks the hotfix
 * redirect, under its own constant, whether a patch claims the call. If it does, the patched
 * result is returned and the normal path is skipped. Otherwise control falls through to the
 * superclass or the lazy value.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.mainapi.model.IMainViewModel
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView

import kotlin.Lazy
import kotlin.reflect.KProperty1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class StoryFeedDelegate(fragment: BaseStoryFeedFragment) : BaseDelegate(fragment), MviView {
    companion object {
        // Set by the hotfix framework when a patch redirects this class's methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigned only in init when no patch claims the constructor. Reading one of these before
     * assignment throws UninitializedPropertyAccessException unless the matching getter is also
     * redirected.
     */
    private lateinit var storyViewModelLazy: Lazy<StoryViewModel>
    private lateinit var storyHorizontalViewModelLazy: Lazy<StoryHorizontalViewModel>
    private lateinit var storyFeedViewModelLazy: Lazy<StoryFeedViewModel>
    private lateinit var mainViewModelLazy: Lazy<IMainViewModel>

    override val subscriptionScope: CoroutineScope get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The returned proxy's flag a says whether the patch handled the call, and b carries
            // its result. That result is cast to the expected type, so a patch must return a
            // CoroutineScope here.
            val proxy = PatchProxy.a(this, redirect, false, 43855)
            if (proxy.a) {
                return proxy.b as CoroutineScope
            }
        }
        // With no redirect, or a redirect that declines, the scope comes unchanged from the
        // MviView base.
        return super.subscriptionScope
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> subscribeEvent(
        model: BaseMviViewModel<S, I, E>,
        type: Class<R>,
        collector: suspend (R) -> Unit
    ): Job {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The arguments go to the patch in declaration order, followed by this delegate, so
            // the patch sees the same inputs as the superclass call below.
            val proxy = PatchProxy.a(model, type, collector, this, redirect, false, 43860)
            if (proxy.a) {
                return proxy.b as Job
            }
        }
        return super.subscribeEvent(model, type, collector)
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribeState(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(model, property, collector, this, redirect, false, 43856)
            if (proxy.a) {
                return proxy.b as Job
            }
        }
        return super.subscribeState(model, property, collector)
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R1, R2> subscribeStatePair(
        model: BaseMviViewModel<S, I, E>,
        property1: KProperty1<S, R1>,
        property2: KProperty1<S, R2>,
        collector: suspend (R1, R2) -> Unit
    ) {
        val redirect = changeQuickRedirect
        // This overload returns Unit, so only the handled flag matters and any proxy result is
        // ignored.
        if (redirect != null && PatchProxy.a(model, property1, property2, collector, this, redirect, false, 43859).a) {
            return
        }
        super.subscribeStatePair(model, property1, property2, collector)
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(fragment, this, redirect, false, 43854).a) {
            // Scoped to the host activity's ViewModelStore, so every fragment in that activity
            // that builds the same lazy shares one StoryViewModel. The producers run on the first
            // read, and requireActivity then throws if the fragment is detached.
            storyViewModelLazy = fragment.createViewModelLazy(
                StoryViewModel::class,
                storeProducer = { fragment.requireActivity().viewModelStore },
                extrasProducer = { fragment.requireActivity().defaultViewModelCreationExtras },
                factoryProducer = { fragment.requireActivity().defaultViewModelProviderFactory }
            )
            // Only the store is overridden, so the factory and creation extras default to this
            // fragment's own. requireParentFragment throws on first read if the fragment is not
            // nested in another fragment.
            storyHorizontalViewModelLazy = fragment.createViewModelLazy(
                StoryHorizontalViewModel::class,
                storeProducer = { fragment.requireParentFragment().viewModelStore })
            // Scoped to this fragment alone. androidx Fragment implements
            // HasDefaultViewModelProviderFactory, so the first branch of each check is the one
            // taken.
            storyFeedViewModelLazy = fragment.createViewModelLazy(
                StoryFeedViewModel::class,
                storeProducer = { fragment.viewModelStore },
                extrasProducer = {
                    val ref = fragment
                    if (ref is HasDefaultViewModelProviderFactory) {
                        ref.defaultViewModelCreationExtras
                    } else
                        CreationExtras.Empty
                },
                factoryProducer = {
                    val ref = fragment
                    if (ref is HasDefaultViewModelProviderFactory) {
                        ref.defaultViewModelProviderFactory
                    } else
                        fragment.defaultViewModelProviderFactory
                }
            )
            // The broker lookup result is cast to MainApi, and a mismatched type fails here with
            // ClassCastException during construction.
            val mainApi = Broker.b.a().a(MainApi::class.java).e() as MainApi
            // The string is passed along with the fragment, and the returned Lazy is stored
            // unresolved until mainViewModel is first read.
            mainViewModelLazy = mainApi.lazyMainViewModel("StoryFeedDelegate", fragment)
        }
    }

    /**
     * Each of the four getters follows the same pattern: return the patched object if a redirect
     * handles the call, otherwise resolve the Lazy built in init. Repeated reads return the same
     * instance for as long as the owning store keeps it.
     */
    val storyViewModel: StoryViewModel
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(this, redirect, false, 43870)
                if (proxy.a) {
                    return proxy.b as StoryViewModel
                }
            }
            return storyViewModelLazy.value
        }

    val storyHorizontalViewModel: StoryHorizontalViewModel
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(this, redirect, false, 43862)
                if (proxy.a) {
                    return proxy.b as StoryHorizontalViewModel
                }
            }
            return storyHorizontalViewModelLazy.value
        }

    val storyFeedViewModel: StoryFeedViewModel
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(this, redirect, false, 43863)
                if (proxy.a) {
                    return proxy.b as StoryFeedViewModel
                }
            }
            return storyFeedViewModelLazy.value
        }

    val mainViewModel: IMainViewModel
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(this, redirect, false, 43864)
                if (proxy.a) {
                    return proxy.b as IMainViewModel
                }
            }
            return mainViewModelLazy.value
        }
}
