/*
 * Base for launcher activities. Each instance attaches a PrivacyDelegate while it is being
 * constructed and exposes a LauncherViewModel that is created on first access. In onCreate it
 * passes any subclass referrer to AppLaunchTrackerNew as the launch mode, then logs the cached
 * referer. MVI subscriptions are routed to MviView's own implementation.
 */
package com.ralmedor.host.launch.core

import android.os.Bundle
import androidx.activity.viewModels
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.utils.component.ActivityUtils
import com.ralmedor.main.delegate.PrivacyDelegate
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseLauncherActivity : DreaminaActivity(), ITransientLifecycleActivity, MviView {

    /**
     * Created lazily by viewModels(), so it can only be read once the activity is attached to its
     * application.
     */
    private val viewModel: LauncherViewModel by viewModels()

    /**
     * Null by default; a value set by a subclass becomes the launch mode in onCreate.
     */
    open val referrer: String? = null

    private val tag: String

    val launcherViewModel: LauncherViewModel
        get() = viewModel

    override val subscriptionScope: CoroutineScope
        get() = super<MviView>.subscriptionScope

    init {
        tag = this::class.java.simpleName
        attachDelegate(this, PrivacyDelegate(this))
    }

    /** Where this launcher was opened from; subclasses name their entry. */
    open fun getLaunchSource(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        referrer?.let {
            AppLaunchTrackerNew.setLaunchMode(it)
        }

        // This local shadows the referrer property, so the logged value comes from the
        // ActivityUtils cache, not from the subclass override.
        val referrer = with(ActivityUtils) { getCachedReferer() }
        BLog.info(tag, "[onCreate] referer: $referrer")
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribe(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job {
        return super<MviView>.subscribe(model, property, collector)
    }
}
