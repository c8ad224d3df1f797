/*
 * Bottom-sheet panel that lays out save and share channel buttons in rows from a SaveContent and
 * routes each tap through a login check into doSaveAction. onViewCreated reports SHOW and then
 * calls bindContent, which applies the panel background and hands the channel list to
 * addShareItemViews; without content the sheet dismisses at once. The content field is read by
 * bindContent, onCreateDialog and every report, so it has to be in place before the dialog and its
 * view are created. actionCompleted links doSaveAction to onDestroyView: once it is set, tearing
 * down the view no longer reports CLOSE.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.entity.UcEnterEntity
import com.bytedance.dreamina.report.business.reporter.share.ClickShareWhereReporter
import com.bytedance.dreamina.ugapi.bean.SaveAction
import com.bytedance.dreamina.ugapi.bean.SaveContent
import com.bytedance.dreamina.ugapi.bean.SavePanelChannelConfig
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.utils.createLogTag
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.utils.ViewUtils.clickWithTrigger
import com.ralmedor.and.R
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.image.glideImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setMarginRight
import com.mimenix.ui.util.setMarginTop

/**
 * 保存面板 Dialog
 */
class SavePanelDialog() : CompatBottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        private val TAG = createLogTag("SavePanelDialog")
    }

    /**
     * Source of the channels, UI config, listener and report ids; while null nothing can be bound
     * and bindContent dismisses.
     */
    private var content: SaveContent? = null
    /**
     * Set only by doSaveAction when it dismisses the panel itself; onDestroyView checks it to skip
     * the CLOSE report.
     */
    private var actionCompleted = false // 操作完成标记

    /**
     * 获取入口来源
     */
    var enterFrom: String? = null
        /**
         * Read-only from outside; its value goes into the UcEnterEntity passed to the login check
         * on each channel tap.
         */
        private set

    override fun getTheme(): Int {
        return R.style.h8
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SHOW is reported before binding, so it fires even when missing content makes bindContent
        // dismiss right away.
        reportClickAction(ClickShareWhereReporter.Action.SHOW)
        bindContent(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // CLOSE is reported only when the panel did not close itself after a channel action.
        if (!actionCompleted) {
            reportClickAction(ClickShareWhereReporter.Action.CLOSE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ct, container, false)
    }

    private fun bindContent(view: View) {
        val panelView = view.findViewById<View>(R.id.save_panel_cl)
        val shareChannelLl = view.findViewById<View>(R.id.save_channel_ll)
        // Without content there is nothing to show, so the sheet dismisses and leaves its views
        // unbound.
        val c = content ?: run {
            dismiss()
            return
        }
        // backgroundColor is an optional color string; an empty one keeps the layout's own
        // background, and Color.parseColor throws IllegalArgumentException on text it cannot
        // parse.
        c.panelUIConfig?.backgroundColor?.let {
            if (it.isNotNullOrEmpty()) {
                panelView.setBackgroundColor(Color.parseColor(it))
            }
        }
        // A null or empty channel list hides the channel container instead of leaving an empty
        // area.
        if (!c.channelConfig.isNullOrEmpty()) {
            addShareItemViews(view, c)
        } else {
            shareChannelLl?.gone()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-width, content-height window pinned to the bottom with a transparent background and
        // half dim, so the inflated layout draws the sheet itself.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.5f
                windowAnimations = R.style.y0
                dialog.onWindowAttributesChanged(this)
            }
        }
        // Outside taps close the sheet only when the config asks for it; missing content or config
        // keeps it open.
        val closeWhenTouchOutside =
            content?.panelUIConfig?.closeWhenTouchOutside ?: false
        dialog.setCanceledOnTouchOutside(closeWhenTouchOutside)
        return dialog
    }

    /**
     * Maps a SaveAction type to the click event name handed to the login entry; any other action,
     * including null, yields an empty string.
     */
    fun getClickEventName(action: String?): String {
        return when (action) {
            SaveAction.SHARE_WECHAT.type -> "click_share_wx" // 微信分享
            SaveAction.SHARE_AWEME.type -> "click_share_dy"  // 抖音分享
            SaveAction.LOCAL_SAVE.type -> "click_download"   // 本地保存
            else -> ""
        }
    }

    private fun addShareItemViews(view: View, content: SaveContent) {
        val shareChannelLl = view.findViewById<ViewGroup>(R.id.save_channel_ll)
        // Cleared first so binding again does not append a second set of rows.
        shareChannelLl.removeAllViews()

        val channelList = content.channelConfig ?: return
        // numInRow is the column count; without it every channel gets a row of its own.
        val step = content.panelUIConfig?.numInRow ?: 1
        // Ceiling division gives the row count, e.g. 5 channels with 2 per row: (5 + 2 - 1) / 2 =
        // 3 rows.
        val itemCount = (channelList.size + step - 1) / step
        val lastIndex = (channelList.size - 1)

        // i is the list index of the first channel in each row: 0, 2 and 4 in the 5-channel
        // example.
        for (i in 0..lastIndex step step) {
            val rowLl = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // coerceAtMost keeps the shorter final row inside the list; in the example the last
            // row covers only index 4.
            for (j in i until (i + step).coerceAtMost(channelList.size)) {
                val channelConfig = channelList[j]
                // Channels with a null or empty action are skipped and get no view, while the row
                // sizing below still counts them from the full list.
                val action = channelConfig.action ?: continue
                if (!action.isNotNullOrEmpty()) {
                    continue
                }

                // 最后一行特殊处理：如果剩余子项不足一行，使用实际剩余数量
                val itemsInRow =
                    if (i / step == (itemCount - 1)) { // 是否最后一行
                        // Counts from the raw list, so skipped channels are included: in the
                        // example the last row gets 5 - 4 = 1 item.
                        channelList.size - i
                    } else {
                        step
                    }

                // A row holding one item uses the cu layout and fuller rows use cv; the tips view
                // below is filled only for cv rows.
                val layout = if (itemsInRow == 1) R.layout.cu else R.layout.cv
                val shareChannelView = LayoutInflater.from(activity).inflate(
                    layout,
                    rowLl,
                    false
                )

                val icon = channelConfig.iconRes
                val iconView: ImageView = shareChannelView.findViewById(R.id.save_channel_icon)
                // A local drawable resource takes precedence; otherwise the icon value is loaded
                // into the view through glideImageLoader.
                if (icon != null) {
                    iconView.setImageResource(icon)
                } else {
                    glideImageLoader()
                        .load(channelConfig.icon, iconView)
                }

                val title = channelConfig.content
                val titleView = shareChannelView.findViewById<TextView>(R.id.save_channel_title)
                titleView.text = title

                val layoutWidth = if (itemsInRow == 1) {
                    DisplayUtils.dp2px(56)
                } else {
                    DisplayUtils.dp2px(118)
                }

                // Zero width with weight 1 splits the row evenly among the items actually added to
                // it.
                val lp = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                shareChannelView.layoutParams = lp

                // No right gap after the last column or the final channel; every other item gets
                // 2dp.
                if (j == i + step - 1 || j == channelList.size - 1) {
                    shareChannelView.setMarginRight(0)
                } else {
                    shareChannelView.setMarginRight(SizeUtil.dp2px(2f))
                }

                // Items on the last row get no top margin; earlier rows get 2dp.
                if (i / step == itemCount - 1) {
                    shareChannelView.setMarginTop(0)
                } else {
                    shareChannelView.setMarginTop(SizeUtil.dp2px(2f))
                }

                rowLl.addView(shareChannelView)

                val btnColor = channelConfig.btnColor
                // Button and text colors are color ints applied only when the config sets them;
                // otherwise the layout defaults stay.
                if (btnColor != null) {
                    val cl = shareChannelView.findViewById<View>(R.id.save_channel_cl)
                    cl.setBackgroundColor(btnColor)
                }

                val btnTextColor = channelConfig.btnTextColor
                if (btnTextColor != null) {
                    titleView.setTextColor(btnTextColor)
                }

                // Tips text and its optional color are set only for multi-item rows.
                if (itemsInRow != 1) {
                    val tipsTv = shareChannelView.findViewById<TextView>(R.id.save_channel_tips)
                    tipsTv.text = channelConfig.btnTipsContent
                    channelConfig.btnTipsColor?.let {
                        tipsTv.setTextColor(it)
                    }
                }

                shareChannelView.clickWithTrigger {
                    // The account service is fetched on every tap, and the save action runs only
                    // inside the callback given to loginIfNeeded.
                    val accountService =
                        Broker.get().with(IAccountService::class.java).first() as IAccountService
                    accountService.loginIfNeeded(requireActivity(), "", UcEnterEntity(
                        enterFrom = enterFrom,
                        clickEventName = getClickEventName(channelConfig.action)
                    )) {
                        doSaveAction(channelConfig, content)
                    }
                }
            }
            // Each row is added even when every channel in it was skipped.
            shareChannelLl.addView(rowLl)
        }
    }

    /**
     * Reports the channel-specific click and notifies shareStateListener; an action matching none
     * of the three types reports and notifies nothing.
     */
    fun doSaveAction(channelConfig: SavePanelChannelConfig, content: SaveContent) {
        val action = channelConfig.action
        if (action == SaveAction.SHARE_WECHAT.type) {
            reportClickAction(
                ClickShareWhereReporter.Action.COPY_LINK_SHARE_TO_WX
            )
            content.shareStateListener?.onSaveAction(action)
        } else if (action == SaveAction.SHARE_AWEME.type) {
            reportClickAction(
                ClickShareWhereReporter.Action.DOWNLOAD_SHARE_TO_DY
            )
            // The listener is deferred until the notice dialog is dismissed, and nothing is shown
            // or notified while the fragment has no activity.
            this.activity?.let {
                UGShareManager.showAwemeNoticeTips(
                    it,
                    object : ShareAwemeNoticeTipsDialogCallback {
                        override fun onNoticeDismissed() {
                            content.shareStateListener?.onSaveAction(action)
                        }
                    })
            }
        } else if (action == SaveAction.LOCAL_SAVE.type) {
            reportClickAction(ClickShareWhereReporter.Action.DOWNLOAD)
            content.shareStateListener?.onSaveAction(action)
        }
        // Only an explicit true marks the action done and dismisses the panel, which also stops
        // onDestroyView from reporting CLOSE; null or false leaves it open.
        if (channelConfig.disableAutoClose == true) {
            actionCompleted = true
            dismiss()
        }
    }

    // 上报点击行为
    private fun reportClickAction(action: ClickShareWhereReporter.Action) {
        val actionString = action.value
        // With no content or reporter data the report is still sent, with null ids.
        val saveReporter = content?.saveReporter
        val reporter = ClickShareWhereReporter(
            click = actionString,
            videoId = saveReporter?.videoId,
            pictureId = saveReporter?.pictureId,
            templateId = saveReporter?.templateId,
            aiEffectId = saveReporter?.aiEffectId,
            aiEffectName = saveReporter?.aiEffectName
        )
        reporter.report()
    }
}
