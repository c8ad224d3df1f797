/*
 * Registers the native methods that Lynx pages can call, as a background launch task. It first
 * runs the unified agent service registration. It then hands the LynxApi service, taken from
 * Broker, a provider lambda. For each activity and view owner, that lambda builds a fresh map from
 * method-name providers to LazyMethod wrappers. It adds the card-area open method only when the
 * owner's page key passes HomepageLynxCardAreaOpenMethod.canOpen.
 */
package com.ralmedor.host.start.task

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessimpl.lynx.BusinessMethods
import com.bytedance.dreamina.fragment.DreaminaCommonLynxFragment
import com.bytedance.dreamina.lynx.LynxToNativeMethods
import com.bytedance.dreamina.lynx.PippitAccountMethods
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.nativesettings.lynx.FeedbackMethods
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaMethod
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaOpenMethod
import com.bytedance.pippit.unifiedagent.impl.UnifiedAgentBootstrap
import com.bytedance.pippit.unifiedagent.impl.bridge.PippitUnifiedAgentMethod
import com.ralmedor.host.lynx.method.CommonMethods
import com.ralmedor.host.lynx.method.CreationCloseTooltipMethods
import com.ralmedor.host.lynx.method.MarkdownPreviewMethods
import com.ralmedor.host.lynx.method.PersonalizedRecommendationMethod
import com.ralmedor.host.lynx.method.PippitGlobalMethod
import com.ralmedor.host.lynx.method.PippitSpeechInputMethod
import com.ralmedor.host.lynx.method.PreviewSaveMethods
import com.ralmedor.host.lynx.method.SocketMethods
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.LazyMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.libsse.lynx.LynxSSEMethod
import com.mimenix.lynx.HybridLynxModule

/**
 * The task is declared for the BG dispatcher, so runTask runs off the main launch path at the
 * stated priority.
 */
@TaskParams(
    name = "LynxBridgeRegisterTask",
    dispatcher = TaskDispatcher.BG,
    priority = -1
)
class LynxBridgeRegisterTask : LaunchTask() {

    override suspend fun runTask() {
        // Runs before the provider is registered, so its service registration has finished before
        // LynxApi can ask the provider for any methods.
        UnifiedAgentBootstrap.registerServices()

        (Broker.getInstance().with(LynxApi::class.java).get() as LynxApi)
            .registerMethodsProvider { activity, owner ->
                val methods = mutableMapOf<MethodNamesProvider, BaseMethod>(
                    CommonMethods to LazyMethod { CommonMethods(activity, owner) },
                    CreationCloseTooltipMethods to LazyMethod {
                        // Each constructor sits inside a LazyMethod lambda, so no method object is
                        // built while the map is being filled.
                        CreationCloseTooltipMethods(activity)
                    },
                    PippitGlobalMethod to LazyMethod { PippitGlobalMethod(activity) },
                    PreviewSaveMethods to LazyMethod { PreviewSaveMethods(activity) },
                    PippitSpeechInputMethod to LazyMethod {
                        PippitSpeechInputMethod(activity, owner)
                    },
                    HomepageLynxCardAreaMethod to LazyMethod {
                        HomepageLynxCardAreaMethod(activity)
                    },
                    PippitUnifiedAgentMethod to LazyMethod {
                        PippitUnifiedAgentMethod(activity, owner)
                    },
                )

                // The same map grows by indexed assignment; each of these keys differs from the
                // initial ones, so nothing here replaces an earlier entry.
                methods[PersonalizedRecommendationMethod] = LazyMethod {
                    PersonalizedRecommendationMethod()
                }

                methods[SocketMethods] = LazyMethod { SocketMethods(activity) }
                methods[LynxSSEMethod] = LazyMethod { LynxSSEMethod(activity, owner) }
                methods[PippitAccountMethods] = LazyMethod { PippitAccountMethods(activity) }
                methods[BusinessMethods] = LazyMethod { BusinessMethods(activity) }
                methods[FeedbackMethods] = LazyMethod { FeedbackMethods(activity) }
                methods[LynxToNativeMethods] = LazyMethod { LynxToNativeMethods(activity) }
                methods[MarkdownPreviewMethods] = LazyMethod {
                    MarkdownPreviewMethods(activity)
                }

                // Owners that are not DreaminaCommonLynxFragment make pair null, so their page key
                // is the empty string.
                val pair = owner as? DreaminaCommonLynxFragment
                // For a fragment, missing arguments or a missing ARG_KEY_PAGE_KEY entry also leave
                // the key empty; otherwise the stored string is used as is.
                val pageKey = if (pair == null) {
                    ""
                } else {
                    var tmpPageKey = ""
                    val arguments = pair.arguments
                    if (arguments != null) {
                        val string = arguments.getString("ARG_KEY_PAGE_KEY")
                        if (string != null) {
                            tmpPageKey = string
                        }
                    }
                    tmpPageKey
                }
                // The card-area open method is only registered for allowed pages.
                if (HomepageLynxCardAreaOpenMethod.canOpen(pageKey)) {
                    methods[HomepageLynxCardAreaOpenMethod] = LazyMethod {
                        // The callback builds a new HybridLynxModule.LynxContext on every call and
                        // forwards schema, resolve and reject unchanged to its openSchema.
                        HomepageLynxCardAreaOpenMethod { schema, resolve, reject ->
                            HybridLynxModule.LynxContext().commonBridgeProcessor.openSchema(
                                schema,
                                resolve,
                                reject
                            )
                        }
                    }
                }
                // The lambda returns the map it just built, so each call gets its own map bound to
                // that activity and owner.
                methods
            }
    }

    companion object
}
