/*
 * Keeps the host activity's status and navigation bars in step with the light/dark setting, but
 * only while LightDarkModeUtils reports the feature as enabled. On create it subscribes to
 * MainViewModel's isSplashAnimFinished state and applies light bars once that value is true. On
 * each configuration change it rereads AppCompatDelegate's default night mode and picks either
 * light bars or the dark flag with a resource colour. Every method first consults PatchProxy when
 * changeQuickRedirect is set, and it returns early if the result's flag a is true.
 */
package com.ralmedor.main.delegate

import android.app.Activity
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.main.viewmodel.MainViewModel
import com.mimenix.log.BLog
import com.mimenix.ui.activity.applySystemBarFlag
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class NightModeDelegate protected constructor() :
    BaseDelegate(null), MviView {
    companion object {
      @JvmField
      var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    /**
     * Must be assigned before mainViewModel is first read, which onCreate does; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mainViewModelLazy : Lazy<MainViewModel>

    private val mainViewModel : MainViewModel
    get() {
      if (changeQuickRedirect != null) {
        val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 113526)
        if (patchProxyResult.a) {
          return patchProxyResult.b as MainViewModel
        }
      }
      return this.mainViewModelLazy.value
    }


    override val subscriptionScope : CoroutineScope
    get() {
      if (changeQuickRedirect != null) {
        val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 113516)
        if (patchProxyResult.a) {
          return patchProxyResult.b as CoroutineScope
        }
      }
      // Unless a redirect claims the call, the scope comes from MviView's default implementation.
      return super<MviView>.subscriptionScope
    }


    fun applyLightSystemBars() : Unit {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 113522).a) {
        return
      }
      // With the feature disabled the bars are left untouched; otherwise both bar colours are set
      // to -1 and the system bar flag is passed as true.
      if (LightDarkModeUtils.isLightDarkModeEnabled()) {
        this.host.getWindow().setStatusBarColor(-1)
        this.host.getWindow().setNavigationBarColor(-1)
        (this.host as Activity).applySystemBarFlag(true)
      }
    }


    override fun onCreate(owner : LifecycleOwner) : Unit {
      if (changeQuickRedirect != null && PatchProxy.a(owner, this, changeQuickRedirect, false, 113518).a) {
        return
      }
      super.onCreate(owner)
        // The callback runs for each value the subscription delivers; false values do nothing, so
        // the bars change only after the splash animation reports finished.
        subscribeState(mainViewModel, MainViewModel.MainState::isSplashAnimFinished) { isSplashAnimFinished : Boolean ->
            if (isSplashAnimFinished) {
                applyLightSystemBars()
            }
        }
    }


    override fun onConfigurationChanged(newConfig : Configuration) : Unit {
      if (changeQuickRedirect != null && PatchProxy.a(newConfig, this, changeQuickRedirect, false, 113529).a) {
        return
      }
      super.onConfigurationChanged(newConfig)
      // The app-wide default mode is read rather than newConfig, which only reaches super. Only
      // value 1 takes the light path, and any other value takes the dark branch.
      var currentMode : Int = AppCompatDelegate.getDefaultNightMode()
      BLog.log("NightModeDelegate", "[onConfigurationChanged] currentMode=" + currentMode)
        if (LightDarkModeUtils.isLightDarkModeEnabled()) {
            if (currentMode == 1) {
                applyLightSystemBars()
            } else {
                (this.host as Activity).applySystemBarFlag(false)
                // Both bars get the same resource colour, fetched through hostResources.
                this.host.getWindow().setStatusBarColor(this.hostResources.getColor(2131232169))
                this.host.getWindow().setNavigationBarColor(this.hostResources.getColor(2131232169))
            }
        }
    }


    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribeState(model : BaseMviViewModel<S, I, E>, property : KProperty1<S, R>, event : suspend (R) -> Unit) : Job {
      if (changeQuickRedirect != null) {
        val patchProxyResult = PatchProxy.a(model, property, event, this, changeQuickRedirect, false, 113517)
        if (patchProxyResult.a) {
          return patchProxyResult.b as Job
        }
      }
      // Unless a redirect claims the call, the returned Job comes from MviView's default
      // subscribeState.
      return super<MviView>.subscribeState(model, property, event)
    }
}
