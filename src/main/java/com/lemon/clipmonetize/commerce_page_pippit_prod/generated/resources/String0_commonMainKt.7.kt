@file:JvmName("String0_commonMainKt")

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.StringResource

// Hotfix redirect; when set, the accessors below first try the patched implementation.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * A computed property with no backing field, so every read runs the redirect check again.
 * Assigning patchRedirect takes effect on the next read, because no earlier answer is cached.
 */
val Res.string.signInToastCreditsArrivedToday: StringResource
    get() {
        // Read the mutable top-level var once into a local so the null check and the call below
        // see the same reference, even if another thread reassigns patchRedirect in between.
        val redirect = patchRedirect
        // With no redirect installed the block is skipped, and the getter costs one field read
        // before the fallback.
        if (redirect != null) {
            // The receiver goes in as the first argument. The integer constant differs in every
            // accessor of this file, so a block copied without changing it makes two getters send
            // the same value.
            val result = PatchProxy.a(this, null, redirect, true, 128947)
            // Only a true flag makes the returned value count. When it is false, execution falls
            // through to the built-in resource exactly as if no redirect were set, so an installed
            // redirect does not by itself change the result.
            if (result.a) {
                // Unchecked cast: if the supplied value is null or not a StringResource, the cast
                // throws here instead of falling back. Whatever answers for this accessor must
                // hand back a StringResource.
                return result.b as StringResource
            }
        }
        // Default path. The member read from CommonMainString0 has the same name as this property,
        // a pairing every accessor in the file keeps, so renaming one side alone breaks the link
        // or the compile.
        return CommonMainString0.signInToastCreditsArrivedToday
    }

/**
 * Each accessor repeats the same check-then-fallback sequence with no shared helper. A change to
 * the rules described above has to be made in every block, or the accessors will behave
 * differently from one another.
 */
val Res.string.signInToastReminderEnabled: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128789)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.signInToastReminderEnabled
    }

val Res.string.skuButtonChangeToThisPlan: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128706)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuButtonChangeToThisPlan
    }

val Res.string.skuButtonCurrentPlan: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128928)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuButtonCurrentPlan
    }

val Res.string.skuButtonTryNow: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128695)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuButtonTryNow
    }

val Res.string.skuCycleAutoMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128768)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleAutoMonth
    }

val Res.string.skuCycleAutoQuarter: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128822)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleAutoQuarter
    }

val Res.string.skuCycleAutoYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128943)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleAutoYear
    }

val Res.string.skuCycleOneMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128937)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleOneMonth
    }

val Res.string.skuCycleOneQuarter: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128717)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleOneQuarter
    }

val Res.string.skuCycleOneYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128996)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleOneYear
    }

val Res.string.skuDiscountSaved: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128844)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountSaved
    }

val Res.string.skuDiscountTag: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128684)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountTag
    }

val Res.string.skuDiscountTagFirstMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128721)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountTagFirstMonth
    }

val Res.string.skuDiscountTagFirstYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128905)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountTagFirstYear
    }

val Res.string.skuIntroSubtipMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128992)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuIntroSubtipMonth
    }

val Res.string.skuIntroSubtipYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128974)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuIntroSubtipYear
    }

val Res.string.skuRenewSuffixMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128659)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuRenewSuffixMonth
    }

val Res.string.skuRenewSuffixYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128845)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuRenewSuffixYear
    }

val Res.string.skuSubtipMonthPerDay: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128900)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuSubtipMonthPerDay
    }

val Res.string.skuSubtipYearAvgPerMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128666)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuSubtipYearAvgPerMonth
    }

val Res.string.stillChoiceChange: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128716)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.stillChoiceChange
    }

val Res.string.subscribeAtAppleDevice: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128867)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscribeAtAppleDevice
    }

val Res.string.subscribeFailedRetry: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128957)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscribeFailedRetry
    }

val Res.string.subscribeNow: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128984)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscribeNow
    }

/**
 * Accessors are independent top-level properties, so their position in the file has no effect on
 * lookup. This one and those after it do not continue the alphabetical run above.
 */
val Res.string.agreementSeparatorAnd: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128872)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.agreementSeparatorAnd
    }

val Res.string.subscriptionManagementEmptyPaymentRecordDesc: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128891)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementEmptyPaymentRecordDesc
    }

val Res.string.subscriptionManagementErrorLoadMore: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128736)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementErrorLoadMore
    }

val Res.string.subscriptionManagementErrorLoadRecords: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128790)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementErrorLoadRecords
    }

val Res.string.subscriptionManagementExpireTime: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128798)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementExpireTime
    }

val Res.string.subscriptionManagementInvoice: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128972)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementInvoice
    }

val Res.string.subscriptionManagementNextRenewAmount: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128729)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementNextRenewAmount
    }

val Res.string.subscriptionManagementNextRenewDate: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128642)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementNextRenewDate
    }

val Res.string.back: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128837)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.back
    }

val Res.string.calendarPermissionNotEnabledDesc: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128986)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.calendarPermissionNotEnabledDesc
    }

val Res.string.calendarPermissionNotEnabledTitle: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128785)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.calendarPermissionNotEnabledTitle
    }

val Res.string.cancel: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128681)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.cancel
    }

val Res.string.cancelSubscription: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128800)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.cancelSubscription
    }

val Res.string.close: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128670)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.close
    }

val Res.string.confirm: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128738)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.confirm
    }

val Res.string.continueAction: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128929)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.continueAction
    }

val Res.string.creditsCenterActivityCredits: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128758)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterActivityCredits
    }

val Res.string.creditsCenterBasicMember: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128697)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterBasicMember
    }

val Res.string.creditsCenterBottomTip: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128641)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterBottomTip
    }

val Res.string.creditsCenterButtonChargeCredits: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128649)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterButtonChargeCredits
    }

val Res.string.creditsCenterButtonGetVipCredits: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128903)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterButtonGetVipCredits
    }

val Res.string.creditsCenterButtonInvite: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128956)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterButtonInvite
    }

val Res.string.creditsCenterCalendar: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128694)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterCalendar
    }

val Res.string.creditsCenterCreditDetails: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128935)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterCreditDetails
    }

val Res.string.creditsCenterEmptyExpenseDetails: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128850)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterEmptyExpenseDetails
    }

val Res.string.creditsCenterErrorLoadData: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128817)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorLoadData
    }

val Res.string.creditsCenterErrorLoadHistory: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128973)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorLoadHistory
    }

val Res.string.creditsCenterErrorLoadMore: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128781)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorLoadMore
    }

val Res.string.creditsCenterErrorSwitchFilter: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128657)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorSwitchFilter
    }

val Res.string.creditsCenterFeatureName: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128930)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterFeatureName
    }

val Res.string.creditsCenterFilterAll: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128806)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterFilterAll
    }
