/*
 * Maps a tapped normal settings row to its action by the row's numeric id. Some ids send a page
 * report first. Each id then opens a page, opens feedback or a web page, follows a route, sends a
 * view-model intent, or shows the logout dialog. Unknown ids do nothing. Implementing Function0
 * lets an instance serve directly as a no-argument click callback.
 */
package com.bytedance.nativesettings.activity

import com.bytedance.dreamina.report.business.reporter.nativesettings.SettingsPageReporter
import com.bytedance.nativesettings.data.NormalAreaItem
import com.bytedance.nativesettings.utils.FeedBackUtils
import com.bytedance.nativesettings.utils.NativeSettingsUtils
import com.bytedance.nativesettings.viewmodel.SettingsViewModelIntent
import com.bytedance.router.SmartRouter
import com.ralmedor.and.R
import com.mimenix.core.utils.getString
import org.json.JSONObject

internal class NormalAreaItemAction(
    private val item: NormalAreaItem,
    private val activity: SettingsActivity
) : Function0<Unit> {
    override fun invoke() {
        // Ids are matched as literals, so changing an item's id elsewhere silently changes or
        // drops its action.
        when (item.id) {
            19 -> {
                // The report is sent before navigation, so it is logged even if opening the page
                // then fails.
                SettingsPageReporter("vip_center").report()
                activity.businessApi.openSubscribePersonCenterPage(activity)
            }

            // Unlike the neighbouring branches, this id opens its page without sending a report.
            1 -> activity.businessApi.openPayRecordCenterPage(activity)

            2 -> {
                SettingsPageReporter("account_center").report()
                activity.openLynxPage()
            }

            3 -> activity.openProtocolPage()
            4 -> activity.openPersonalInfoPage()
            5 -> activity.openRegulationCertificatePage()
            6 -> {
                SettingsPageReporter("feedback").report()
                FeedBackUtils.openFeedback(
                    activity,
                    feedbackExtra = FeedBackUtils.wrapFeedbackExtra(JSONObject().apply {
                        // Any exception from put is swallowed, so a failure only drops the
                        // enter_from field and feedback still opens.
                        runCatching {
                            this.put("enter_from", "settings")
                        }
                    })
                )
            }

            7 -> {
                // Whether developer mode actually appears is decided by the view model when it
                // handles this intent, not here.
                activity.viewModel.sendIntent(SettingsViewModelIntent.TryShowDeveloperMode)
            }

            8 -> {
                SettingsPageReporter("delete_jimeng_data").report()
                // The URL comes from getFeedbackUrl, and the flags are passed as the string "1"
                // rather than as booleans.
                NativeSettingsUtils.openWebPage(
                    activity,
                    activity.getFeedbackUrl(),
                    "1",
                    title = getString(R.string.gli),
                    hideNavBar = "1",
                    hideStatusBar = "1"
                )
            }

            // Opens a route string through SmartRouter with no report, separately from the
            // view-model path used by id 7.
            9 -> SmartRouter.buildRoute(activity, "//developer_dreamina").open()
            10 -> activity.showLogoutDialog()
            else -> {
            }
        }
    }
}
