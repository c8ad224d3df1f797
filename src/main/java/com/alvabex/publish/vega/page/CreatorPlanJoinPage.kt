/*
 * Shows a prompt to join the creator plan and sends the join request. The join button first checks
 * the network and then login; for a logged-out user it hides the page and hands statusListener a
 * Runnable that reruns onJoinBtnClick after login. onJoinBtnClick hides the page, logs a click
 * event and subscribes to CreatorProjectUtil.joinCreatorProject, whose result arrives on the main
 * thread. That result becomes a toast plus an onJoinSuccess or onFinish callback.
 */
package com.alvabex.publish.vega.page

import android.view.View
import com.ralmedor.and.R
import com.alvabex.lightrx.Subscriber
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.entity.CreatorProjectEntity
import com.alvabex.publish.common.entity.ExtraParams
import com.alvabex.publish.common.log.AppLogCompat
import com.alvabex.publish.common.page.BasePage
import com.alvabex.publish.common.util.DebounceClickListener
import com.alvabex.publish.common.util.showToast
import com.alvabex.publish.vega.VGPublishSDKContext

class CreatorPlanJoinPage protected constructor() : BasePage(null) {
    private var extraParams: ExtraParams? = null

    /**
     * Callbacks for the host: a successful join, work to run once the user has logged in, and the
     * end of a join attempt that did not succeed.
     */
    interface IPageStatusListener {
        fun onJoinSuccess()
        fun runAfterLogin(runnable: Runnable?)
        fun onFinish()
    }

    var statusListener: IPageStatusListener? = null
    /**
     * extraParams may still be null here; tabName is then logged as an empty string.
     */
    fun onJoinBtnClick() {
        hide()
        AppLogCompat.logEventParams(
            "click_publish_au_benefit", "tab_name", extraParams?.tabName ?: "",
            "user_id", PublishSDKContext.getAccountDepend().getUserId().toString()
        )
        // Errors and emitted results both go into handleResult; an error arrives there as null.
        CreatorProjectUtil.joinCreatorProject().subscribe(object : Subscriber<CreatorProjectEntity?>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                handleResult(null)
            }

            override fun onNext(result: CreatorProjectEntity?) {
                handleResult(result)
            }

            private fun handleResult(entity: CreatorProjectEntity?) {
                // A null entity only calls onFinish and shows no toast. Success with status 1
                // shows a toast and calls onJoinSuccess. Any other success shows the server
                // message, or a default text when that message is null or empty, and then calls
                // onFinish. A failure shows errTips and calls onFinish, but when there are no
                // errTips it only shows a default text and calls nothing.
                if (entity != null) {
                    if (entity.isSuccess()) {
                        // status 1 means the user has joined the plan
                        if (entity.data != null && entity.data!!.status == 1) {
                            PublishSDKContext.getCommonDepend().showToast(context, R.string.ta_)
                            if (statusListener != null) {
                                statusListener!!.onJoinSuccess()
                            }
                        } else {
                            if (entity.data != null && entity.data!!.message != null && entity.data!!.message!!.length > 0) {
                                PublishSDKContext.getCommonDepend().showToast(context, entity.data?.message)
                                if (statusListener != null) {
                                    statusListener!!.onFinish()
                                }
                            } else {
                                PublishSDKContext.getCommonDepend().showToast(context, R.string.ta9)
                                if (statusListener != null) {
                                    statusListener!!.onFinish()
                                }
                            }
                        }
                    } else {
                        if (entity.errTips != null && entity.errTips!!.length > 0) {
                            PublishSDKContext.getCommonDepend().showToast(context, entity.errTips)
                            if (statusListener != null) {
                                statusListener!!.onFinish()
                            }
                        } else {
                            PublishSDKContext.getCommonDepend().showToast(context, R.string.tav)
                        }
                    }
                } else {
                    if (statusListener != null) {
                        statusListener!!.onFinish()
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.xigua_publish_join_creator_btn).setOnClickListener(object : DebounceClickListener() {
            protected override fun onDebouncedClick(v: View) {
                // When offline, a tap shows a toast and leaves the page open.
                if (!PublishSDKContext.getNetworkDepend().isNetworkAvailable()) {
                    showToast(R.string.taw)
                    return
                }
                if (!VGPublishSDKContext.getAccountDepend().isLogin()) {
                    hide()
                    if (statusListener != null) {
                        // With no statusListener set, a logged-out tap just hides the page and
                        // nothing is retried.
                        statusListener!!.runAfterLogin(Runnable { onJoinBtnClick() })
                    }
                } else {
                    onJoinBtnClick()
                }
            }
        })
        // Closing only hides the page; no listener callback runs.
        view.findViewById<View>(R.id.xigua_publish_close_btn).setOnClickListener { v -> hide() }
    }

    override fun getPageName(): String {
        return "CreatorPlanJoinPage"
    }

    override fun getLayoutId(): Int {
        return R.layout.ik
    }

    companion object
}
