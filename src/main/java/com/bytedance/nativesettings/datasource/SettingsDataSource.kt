/*
 * Builds the rows of the native settings page as lists of area items, each tagged with a numeric
 * id. buildMainAreaData assembles the main page as a list of groups. Which groups and rows appear
 * depends on the extended-function flag, account ownership, login state together with a remote
 * config switch, and self-subscription. The two toggle rows take their initial state from
 * ReleaseSP when the list is built, and their callbacks handle each change. Separate builders
 * return flat lists of security, sharing and regulation rows, and the regulation rows come from
 * remote config that is read lazily.
 */
package com.bytedance.nativesettings.datasource

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountOwnership
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.nativesettings.SettingsPageReporter
import com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig
import com.bytedance.dreamina.settings.nativesettings.PageItem
import com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfig
import com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings
import com.bytedance.dreamina.settings.nativesettings.SettingsConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.nativesettings.data.BaseAreaItem
import com.bytedance.nativesettings.data.NormalAreaItem
import com.bytedance.nativesettings.data.ToggleAreaItem
import com.bytedance.nativesettings.utils.NativeSettingsUtils
import com.ralmedor.and.R
import com.mimenix.config.getConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.getString

class SettingsDataSource {

    // 监管与证照 区域数据
    private val regulationCertificatePageContent: List<PageItem> by lazy {
        (getConfig(RegulationCertificateConfigSettings::class) as RegulationCertificateConfig).pageItems
    }

    /**
     * Each configured page item becomes one row that keeps its config id and name and uses the
     * same trailing icon as the other rows; an empty config list gives an empty list.
     */
    fun buildRegulationAreaItems(): List<BaseAreaItem> {
        return regulationCertificatePageContent.map {
            NormalAreaItem(
                id = it.id, textStart = it.name, iconEnd = R.drawable.xf
            )
        }
    }

    /**
     * Returns six fixed rows whose ids are not in ascending order: id 23 is the third entry,
     * between 12 and 13.
     */
    fun getSecurityAreaItems(): List<BaseAreaItem> {
        return listOf(
            NormalAreaItem(
                id = 11, textStart = getString(R.string.gm8),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 12,
                textStart = getString(R.string.gm0),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 23, textStart = getString(R.string.glg),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 13, textStart = getString(R.string.gll),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 14,
                textStart = getString(R.string.gma),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 15, textStart = getString(R.string.glw),
                iconEnd = R.drawable.xf
            )
        )
    }

    /**
     * The list is mutable only so that the optional row can be inserted at the front.
     */
    fun getSharingAreaItems(needTips: Boolean): List<BaseAreaItem> {
        val list = mutableListOf<BaseAreaItem>(
            NormalAreaItem(
                id = 17, textStart = getString(R.string.gm5),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 18, textStart = getString(R.string.gle),
                iconEnd = R.drawable.xf
            ),
            NormalAreaItem(
                id = 20,
                textStart = getString(R.string.glz),
                iconEnd = R.drawable.xf
            )
        )
        // With needTips the ids come out as 16, 17, 18, 20; without it they are 17, 18, 20.
        if (needTips) {
            list.add(
                index = 0,
                element = NormalAreaItem(
                    id = 16,
                    textStart = getString(R.string.glx),
                    iconEnd = R.drawable.xf
                )
            )
        }
        return list
    }

    /**
     * Each inner list is one group. For example, a logged-out user with both flags false gets
     * [3,4,5], [21], [6,7]. With every condition true the groups are [1,19,2], [3,4,5], [21,24],
     * [6,7,9], [10].
     */
    fun buildMainAreaData(
        showExtendedFunction: Boolean,
        imToken: String,
        isSelfSubscription:Boolean
    ): List<List<BaseAreaItem>> {
        val areaList = mutableListOf<List<BaseAreaItem>>()
        if (showExtendedFunction) {
            val personalExtendedAreaList = mutableListOf<BaseAreaItem>(
                NormalAreaItem(
                    id = 1, textStart = getString(R.string.gm4),
                    iconStart = R.drawable.z3, iconEnd = R.drawable.xf
                ),
                NormalAreaItem(
                    id = 19, textStart = getString(R.string.gm_),
                    iconStart = R.drawable.ze, iconEnd = R.drawable.xf
                )
            )
            val accountService = Broker.get().with(IAccountOwnership::class.java).first() as IAccountOwnership
            // Row 2 is appended after rows 1 and 19 only when the ownership service reports
            // ownership.
            if (accountService.hasOwnership()) {
                personalExtendedAreaList.add(
                    NormalAreaItem(
                        id = 2,
                        textStart = getString(R.string.gl8),
                        iconStart = R.drawable.xe,
                        iconEnd = R.drawable.xf
                    )
                )
            }
            areaList.add(personalExtendedAreaList)
        }
        areaList.add(
            listOf(
                NormalAreaItem(
                    id = 3,
                    textStart = getString(R.string.gm1),
                    iconStart = R.drawable.yg,
                    iconEnd = R.drawable.xf
                ),
                NormalAreaItem(
                    id = 4, textStart = getString(R.string.gly),
                    iconStart = R.drawable.yb, iconEnd = R.drawable.xf
                ),
                NormalAreaItem(
                    id = 5, textStart = getString(R.string.glf),
                    iconStart = R.drawable.ym, iconEnd = R.drawable.xf
                )
            )
        )
        val sharingAreaList = mutableListOf<BaseAreaItem>()
        // Toggle 21 is always in the sharing group. Its state is read from
        // ReleaseSP.recommendWorks at build time, and the callback writes the new value straight
        // back, so a rebuild shows the last choice.
        sharingAreaList.add(
            ToggleAreaItem(
                id = 21,
                isOpen = ReleaseSP.recommendWorks.get() as Boolean,
                title = getString(R.string.gld), desc = getString(R.string.gl_), icon = R.drawable.y_,
                openIcon = R.drawable.y_,
            ) { isOpen ->
                ReleaseSP.recommendWorks.set(isOpen)
            }
        )
        val loginService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        // Row 24 needs both login and workSharingEnabled. Because && short-circuits, the config is
        // read only for logged-in users.
        if (loginService.isLogin() && (getConfig(NativeSettingsConfig::class) as SettingsConfig).workSharingEnabled) {
            sharingAreaList.add(
                ToggleAreaItem(
                    id = 24,
                    isOpen = ReleaseSP.allowShareWork.get() as Boolean,
                    title = getString(R.string.gla), desc = getString(R.string.gla), icon = R.drawable.ys,
                    openIcon = R.drawable.ys,
                ) {
                    // The new state goes to NativeSettingsUtils first, and then a report is sent
                    // whose seat id names the direction of the change.
                    NativeSettingsUtils.setIfAllowToShareWork(it)

                    val seatId =
                        if (it) "enable_assets_share" else "disable_assets_share"
                    SettingsPageReporter(seatId).report()
                }
            )
        }
        areaList.add(sharingAreaList)
        // Row 7 formats the device id into its end text and falls back to an empty string when the
        // host env or its app context is null.
        areaList.add(
            mutableListOf<BaseAreaItem>(
                NormalAreaItem(
                    id = 6, textStart = getString(R.string.glk),
                    iconStart = R.drawable.xx, iconEnd = R.drawable.xf
                ),
                NormalAreaItem(
                    id = 7, textStart = getString(R.string.gm7),
                    iconStart = R.drawable.z_, textEnd = getString(
                        R.string.gm9,
                        getHostEnv()?.appContext?.deviceId ?: ""
                    )
                )
            ).apply {
                // Row 9 is appended to the end of this group only for self-subscription.
                if (isSelfSubscription) {
                    add(
                        NormalAreaItem(
                            id = 9, textStart = getString(R.string.glj),
                            iconStart = R.drawable.xn, iconEnd = R.drawable.xf
                        )
                    )
                }
            }
        )
        // Row 10 has no end icon and forms its own final group, which appears only with the
        // extended-function flag.
        if (showExtendedFunction) {
            areaList.add(
                listOf(
                    NormalAreaItem(
                        id = 10, textStart = getString(R.string.glp),
                        iconStart = R.drawable.n_
                    )
                )
            )
        }
        return areaList
    }
}
