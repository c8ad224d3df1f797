/*
 * Watches incoming intents and resume events for a valid deeplink in the intent's data URI, and
 * hands the model-invite link to the invite fission API. handleIntent does its checks inside a
 * launched coroutine and calls handleDeeplink only for a valid deeplink. For the invite path, the
 * work runs when a TaskManager task's observer fires. It builds a ModelInviteActHelper that
 * forwards grant-count updates from the business view model and model selections to the input view
 * model.
 */
package com.bytedance.dreamina.ugimpl.delegate

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.business.model.IBusinessViewModel
import com.bytedance.dreamina.generateapi.model.IMainInputViewModel
import com.bytedance.dreamina.ugapi.processor.GenerateType
import com.bytedance.dreamina.ugapi.processor.ModelInviteActHelper
import com.bytedance.dreamina.ugapi.spi.InviteFissionApi
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.utils.coroutine.launch
import com.bytedance.dreamina.utils.deeplink.isValidDeeplink
import com.bytedance.dreamina.utils.struct.mapResult
import com.bytedance.dreamina.utils.task.TaskConfig
import com.bytedance.dreamina.utils.task.TaskManager
import com.mimenix.log.BLog

class MainDelegate protected constructor() : BaseDelegate(null) {
    companion object {

        @JvmField
        val TAG = "UGMainDelegate"
    }

    /**
     * Each dependency is found through findDependency inside lazyLogd and exposed through the
     * delegated properties below.
     */
    private val inputViewModelLazy = lazyLogd(tag = "UGMainDelegate") { findDependency<IMainInputViewModel>() }
    private val inviteFissionApiLazy = lazyLogd(tag = "UGMainDelegate") { findDependency<InviteFissionApi>() }

    private val businessViewModelLazy = lazyLogd(tag = "UGMainDelegate") { findDependency<IBusinessViewModel>() }

    override fun onIntent(intent: Intent) {
        super.onIntent(intent)
        handleIntent(intent)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resume rechecks the intent from B(), so a deeplink can be handled on every resume as
        // well as through onIntent.
        handleIntent(B())
    }

    private fun handleIntent(intent: Intent?) {
        BLog.d(TAG, "onIntent: $intent")
        launch {
            val uri = intent?.data
            val activity = z() as? AppCompatActivity
            // A missing data URI or an activity that is not an AppCompatActivity ends the
            // coroutine without handling anything.
            if (uri == null || activity == null) return@launch

            val isDeeplink = isValidDeeplink(activity, uri)
            if (isDeeplink) {
                handleDeeplink(uri)
            }
        }
    }

    val inputViewModel: IMainInputViewModel by inputViewModelLazy

    val inviteFissionApi: InviteFissionApi by inviteFissionApiLazy

    val businessViewModel: IBusinessViewModel by businessViewModelLazy

    fun handleDeeplink(uri: Uri) {
        BLog.d(TAG, "handleDeeplink: $uri")
        val path = uri.host + uri.path
        if ("//$path" == "//share/model_invited") {
            // The observer is bound to this delegate as lifecycle owner.
            TaskManager.createTask(TAG, TaskConfig.defaultConfig()).observe(this) {
                val helper = object : ModelInviteActHelper {
                    override fun listenFreeTimesStatus(function: ((Int, Boolean, Int) -> Unit)?) {
                        businessViewModel.observeGrantCount(x()) {
                            // 观察水位返回值
                            BLog.d(TAG, "observeDailyFreeTimesState: $it")
                            // If the result or its data is null, the callback gets 0, false and 2.
                            val data = it?.mapResult { it.data }?.getOrNull()
                            function?.invoke(data?.amount ?: 0, data?.needNotify ?: false, data?.grantType ?: 2)
                        }
                    }

                    override fun openSpecialModelSettings(modelType: GenerateType, modelKey: String) {
                        inputViewModel.submit(modelType.toString(), modelKey, true)
                        BLog.d(TAG, "modelInvite: jump to special model setting panel $modelType $modelKey")
                    }
                }
                // The cast throws ClassCastException if the activity from x() is not a
                // ComponentActivity.
                inviteFissionApi.handleInviteUri(uri, x().activity as ComponentActivity, helper)
            }
        }
    }
}
