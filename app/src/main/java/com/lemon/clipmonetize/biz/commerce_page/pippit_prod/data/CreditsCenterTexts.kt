/*
 * Collects the credits center's text resources in one object so screens read each one from a
 * single place. Each property holds a handle from the generated Res.string table rather than the
 * text itself, so turning it into text for the current locale is left to the caller. Most handles
 * are plain vals; the title alone sits behind a nested object and a function.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_top_up
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.task_id_follow_tiktok_ins
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_refresh_time
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_claim_button
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_go_button
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_claiming_button
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.task_id_invite_friends_install
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.task_id_comment_on_tiktok_posts
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_credit_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.task_id_share_generation_results
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.task_id_engage_with_pipit
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_resource17_suffix
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_tasks_receive_reward
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_share_guide
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_copylink_guide
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTitle
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.free_user_credits_description
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.login_need_free_user_credits_description
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.svip_free_credits_description

/**
 * Being a Kotlin object, it is built once on first access; every property is a read-only val, so
 * all callers share the same handles.
 */
object CreditsCenterTexts {
    val subscriptionTitle = Res.string.subscription_title

    val creditsCenterTopUp = Res.string.credits_center_top_up

    /**
     * Keys carrying the task_id_ prefix are exposed under names that start with task and drop the
     * id part, here and further down, so search by the key, not the property name, when tracing a
     * string.
     */
    val taskFollowTiktokIns = Res.string.task_id_follow_tiktok_ins
    //--------------每日任务----------------
    val dailyTasksTitle = Res.string.daily_tasks_title
    val dailyTasksRefreshTime = Res.string.daily_tasks_refresh_time
    val dailyTasksClaimButton = Res.string.daily_tasks_claim_button
    val dailyTasksGoButton = Res.string.daily_tasks_go_button

    val dailyTasksClaimingButton =
        Res.string.daily_tasks_claiming_button
    private val taskInviteFriendsInstall =
        Res.string.task_id_invite_friends_install
    private val taskCommentOnTiktokPosts =
        Res.string.task_id_comment_on_tiktok_posts
    private val dailyTasksCreditTitle = Res.string.daily_tasks_credit_title
    val taskShareGenerationResults =
        Res.string.task_id_share_generation_results
    val taskEngageWithPipit =
        Res.string.task_id_engage_with_pipit
    /**
     * The property name leaves out the resource17 part of its key
     * credits_center_resource17_suffix.
     */
    val creditsCenterSuffix =
        Res.string.credits_center_resource17_suffix
    val dailyTasksReceiveReward =
        Res.string.daily_tasks_receive_reward

    val creditsCenterShareGuide =
        Res.string.credits_center_share_guide

    /**
     * The key spells copylink in lower case while the property uses CopyLink.
     */
    val creditsCenterCopyLinkGuide =
        Res.string.credits_center_copylink_guide

    // The texts under the credits center's total: an SVIP member's, a logged-in free user's, a logged-out user's.
    val svipFreeCreditsDescription = Res.string.svip_free_credits_description
    val freeUserCreditsDescription = Res.string.free_user_credits_description
    val loginNeedFreeUserCreditsDescription = Res.string.login_need_free_user_credits_description

    /** The credits center's title, as its content asks for it. */
    object CREDITS_TITLE {
        /**
         * Unlike the vals, this handle is reached by calling CREDITS_TITLE.getStringResource();
         * each call reads Res.string.CreditsTitle again and returns that handle. Its key is in
         * upper camel case, unlike the snake_case keys above, so renaming either the key or this
         * reference must keep the two matched.
         */
        fun getStringResource() = Res.string.CreditsTitle
    }
}
