/*
 * Gives launcher delegates attached to an AppCompatActivity access to the activity's
 * LauncherViewModel and MVI subscriptions. The view model comes from the host's store, factory and
 * creation extras, so delegates on one activity share a single instance.
 */
package com.ralmedor.host.launch.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.ralmedor.host.launch.core.LauncherViewModel
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.reflect.KProperty1

abstract class LauncherDelegate(host: AppCompatActivity) : BaseDelegate(host), MviView {

    // Resolved on first access, scoped to the host activity
    private val viewModelLazy: Lazy<LauncherViewModel> = ViewModelLazy(
        LauncherViewModel::class,
        { host.viewModelStore },
        { host.defaultViewModelProviderFactory },
        { host.defaultViewModelCreationExtras },
    )

    /**
     * The qualified super picks MviView's default scope over any version inherited through
     * BaseDelegate.
     */
    override val subscriptionScope: CoroutineScope
        get() = super<MviView>.subscriptionScope

    /**
     * The first read triggers the lazy lookup, and later reads return the cached instance.
     */
    val viewModel: LauncherViewModel
        get() = viewModelLazy.value

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribe(
        viewModel: BaseMviViewModel<S, I, E>,
        prop: KProperty1<S, R>,
        consumer: suspend (value: R) -> Unit,
    ): Job {
        // Forwards unchanged to MviView's implementation, and the returned Job comes straight from
        // it.
        return super<MviView>.subscribe(viewModel, prop, consumer)
    }
}
