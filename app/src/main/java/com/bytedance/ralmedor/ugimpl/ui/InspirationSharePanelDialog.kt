/*
 * Builds and shows a share panel for inspiration content. bindChannels merges each supplied
 * channel config with optional per-channel UI overrides from the panel content and a built-in
 * table of labels and icons, then gives the resulting items to a horizontal RecyclerView adapter.
 * Taps go from the adapter callback through dispatchChannelClick into the content's share
 * listener, whose trailing block decides whether to hide the panel before recording the click. The
 * companion show sets the panel content before the dialog is shown; without content, only channels
 * with built-in defaults appear and taps reach no listener.
 */
package com.bytedance.ralmedor.ugimpl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.UgInviteActivityConfig
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.addSpacingDecoration

class InspirationSharePanelDialog : ProducerSharePanelDialog() {
    /**
     * Set in bindChannels. Hiding this view is all dismissPanel does, so dismissPanel has no
     * effect before binding.
     */
    private var maskView: View? = null

    /**
     * Fallback label and icon for each channel type. A channel missing from this table, and with
     * no override title or icon, is left out of the panel.
     */
    private val platformDefaults = hashMapOf(
        SharePlatform.COPY_LINK.type to Pair(
            "复制链接",
            R.drawable.ic_share_channel_copy_link
        ),
        SharePlatform.WECHAT.type to Pair(
            "微信好友",
            R.drawable.ic_share_channel_wechat
        ),
        SharePlatform.DOUYIN.type to Pair(
            "抖音",
            R.drawable.ic_share_channel_douyin
        ),
        SharePlatform.XIAOHONGSHU.type to Pair(
            "小红书",
            R.drawable.ic_share_channel_xiaohongshu
        ),
        SharePlatform.LOCAL_SAVE.type to Pair(
            "保存",
            R.drawable.ic_share_channel_download
        )
    )

    /**
     * Read from settings once, on first access, and then reused for the life of the dialog.
     */
    private val ugInviteConfig by lazy {
        SettingsObtainer.obtain(UGShareConfig::class.java).ugInviteActivityConfig
    }

    private val ugInviteActivityConfig: UgInviteActivityConfig?
        get() {
            return ugInviteConfig
        }

    /**
     * The share listener handles the share, then runs the trailing block. Auto-close starts as
     * true and is turned off only when the matching channel config sets disableAutoClose to true;
     * a null flag or no matching config keeps it on.
     */
    private fun proceedInspirationChannelClick(channelType: String) {
        sharePanelContent?.sharePanelListener?.handleChannelShare(channelType, this) {
            var shouldAutoClose = true

            channelConfigs?.firstOrNull { it.type == channelType }?.let {
                shouldAutoClose = !(it.disableAutoClose ?: false)
            }

            if (shouldAutoClose) dismissPanel()
            clickChannel(channelType, this)
        }
    }

    override fun dismissPanel() {
        maskView?.visibility = View.GONE
    }

    /**
     * For Douyin, the loading state is cleared and the panel hidden before the share starts. Every
     * other channel goes straight to the share handler.
     */
    fun dispatchChannelClick(channelType: String) {
        if (channelType != SharePlatform.DOUYIN.type) {
            proceedInspirationChannelClick(channelType)
        } else {
            setLoading(false)
            dismissPanel()
            proceedInspirationChannelClick(channelType)
        }
    }

    override fun bindChannels(view: View, sharePanelChannelConfigs: List<SharePanelChannelConfig>) {
        maskView = view.findViewById(R.id.share_channel_mask)
        val tvTitle: TextView = view.findViewById(R.id.tv_share_panel_title)
        // Falls back to a fixed default title when the content or its UI config gives none.
        tvTitle.text = sharePanelContent?.panelUiConfig?.title ?: "分享至"

        view.findViewById<View>(R.id.iv_share_panel_cancel).setOnClickListener {
            onCancelClick(it)
        }

        val rvChannels: RecyclerView = view.findViewById(R.id.rv_share_channels)
        rvChannels.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val padding = DisplayUtils.dpToPx(4)
        rvChannels.addSpacingDecoration(padding)

        val config = sharePanelContent?.panelUiConfig?.channelUiConfigs

        // Items are split by enableShare so disabled channels can be listed after enabled ones
        // while each group keeps its input order.
        val supportForwardFalse = arrayListOf<ShareItem>()
        val supportForwardList = arrayListOf<ShareItem>()

        sharePanelChannelConfigs.forEach { platformConfig ->
            val channel = platformConfig.type

            val currentConfig = config?.firstOrNull { it.channelType == channel }

            val default = platformDefaults[channel]
            // An override value wins over the default. If neither gives a title or icon,
            // return@forEach skips only this channel and moves on to the next config.
            val titleText = currentConfig?.title ?: default?.first ?: return@forEach
            val iconRes = currentConfig?.iconRes ?: default?.second ?: return@forEach
            var subTitle = currentConfig?.subTitle

            // WeChat takes a subtitle from the invite settings only when no override subtitle is
            // set. Because isInviteEnabled returns false here, the inspiration text is used.
            if (subTitle.isNullOrEmpty() && channel == SharePlatform.WECHAT.type) {
                subTitle = if (isInviteEnabled()) {
                    ugInviteActivityConfig?.generateShareWechatSubContent
                } else {
                    ugInviteActivityConfig?.inspirationShareWechatSubContent
                }
            }

            // Only Douyin can be disabled, through the panel's supportForward flag; a missing flag
            // counts as enabled.
            val enableShare=if(channel== SharePlatform.DOUYIN.type){
                sharePanelContent?.panelUiConfig?.supportForward?:true
            }else true

            val itemValue = ShareItem(
                channel,
                titleText,
                iconRes,
                subTitle,
                currentConfig?.titleColor,
                enableShare
            )
            if (enableShare) {
                supportForwardList.add(itemValue)
            } else {
                supportForwardFalse.add(itemValue)
            }
        }

        // Channels with sharing disabled are listed after the enabled ones
        supportForwardList.addAll(supportForwardFalse)
        // Disabled items stay tappable but only show a toast, and the toast is skipped when
        // context is null. A null type is dispatched as an empty string.
        rvChannels.adapter = ShareChannelAdapter(supportForwardList) {
            if (!it.enableShare) {
                SimpleTextToast.showInCenter(context ?: return@ShareChannelAdapter, "作者已禁用分享")
            } else {
                dispatchChannelClick(it.type ?: "")
            }
        }
    }

    /**
     * The tapped view is not used; the dialog closes with a null reason.
     */
    private fun onCancelClick(it: View) {
        dismissWithReason(null)
    }

    inner class ShareChannelAdapter(
        private val items: List<ShareItem>,
        var onItemClick: (ShareItem) -> Unit
    ) : RecyclerView.Adapter<ShareChannelAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val iconView: ImageView = view.findViewById(R.id.iv_icon)
            val nameView: TextView = view.findViewById(R.id.tv_name)
            val subNameView: TextView = view.findViewById(R.id.tv_sub_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_share_channel_v2, parent, false)
            return ViewHolder(view)
        }

        /**
         * Text color, subtitle visibility and alpha are set on both branches, so a recycled holder
         * never keeps the previous item's styling.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.iconView.setImageResource(item.iconRes)
            holder.nameView.text = item.name

            item.titleColor?.let {
                holder.nameView.setTextColor(it)
            } ?: holder.nameView.setTextColor(0x99000000.toInt())

            if (item.subTitle.isNullOrEmpty()) {
                holder.subNameView.isVisible = false
            } else {
                holder.subNameView.text = item.subTitle
                holder.subNameView.isVisible = true
            }

            if (item.enableShare) {
                holder.itemView.alpha = 1f
            } else {
                holder.itemView.alpha = 0.5f
            }

            // Debounced so that repeated quick taps do not start several shares.
            holder.itemView.setOnDebouncedClickListener {
                onItemClick.invoke(item)
            }
        }

        override fun getItemCount() = items.size
    }

    /**
     * Built for each channel in bindChannels. enableShare drives both the half alpha in the
     * adapter and the toast-instead-of-share click path.
     */
    data class ShareItem(
        val type: String?,
        val name: String,
        val iconRes: Int,
        val subTitle: String?,
        val titleColor: Int?,
        val enableShare: Boolean
    )

    override fun getLayoutId(): Int = R.layout.fragment_inspiration_share_panel

    /**
     * Fixed to false, so the WeChat subtitle in bindChannels always comes from
     * inspirationShareWechatSubContent.
     */
    override fun isInviteEnabled(): Boolean = false

    companion object {
        private var fragmentTag = "InspirationSharePanelDialog"

        /**
         * Content is assigned before the dialog is handed to the fragment manager.
         */
        fun show(activity: FragmentActivity, content: SharePanelContent) {
            FragmentUtils.show(InspirationSharePanelDialog().apply {
                sharePanelContent = content
            }, activity.supportFragmentManager, fragmentTag)
        }
    }

    /**
     * Appends the percentage to loadingText; for example, progress 42 shows loadingText followed
     * by "42%". Nothing happens while loadingDialog is null.
     */
    override fun updateProgress(progress: Int) {
        loadingDialog?.setText("${loadingText}$progress%")
    }
}
