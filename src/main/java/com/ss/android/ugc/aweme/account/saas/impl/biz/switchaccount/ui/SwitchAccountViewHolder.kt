/*
 * Binds one SwitchInfoData account into a row of the account switching or editing list and reports
 * taps through onItemClick as SWITCH_ACCOUNT or DELETE_ACCOUNT. initView looks up the child views
 * once, and bindData then runs for each bound item. bindData stores userInfo, isCurrentUser and
 * switchAccountConfig first, because every helper reads those fields. It then fills the avatar and
 * fan count, runs bindExtendView for the tags and message notice, runs setupClickableUi for
 * checkbox, delete and click state, and runs bindNickname last.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.tag.DuxTagNew
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.utils.TouchAnimationUtils
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountType
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.impl.arch.alphaAnimationIf
import com.ss.android.ugc.aweme.account.saas.impl.arch.enableClickIf
import com.ss.android.ugc.aweme.account.saas.impl.arch.getLayoutMarginEnd
import com.ss.android.ugc.aweme.account.saas.impl.arch.getLayoutMarginStart
import com.ss.android.ugc.aweme.account.saas.impl.arch.getWidthIfVisible
import com.ss.android.ugc.aweme.account.saas.impl.arch.isNotNullOrEmpty
import com.ss.android.ugc.aweme.account.saas.impl.arch.setOnClickListenerWithoutDoubleClick
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.AvatarImageWithVerify
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.aweme.utils.UserVerify
import kotlin.math.roundToInt

/**
 * 切换账号页面&编辑账号列表item ViewHolder
 * @param view
 * @param onItemClick
 */
class SwitchAccountViewHolder(
    view: View,
    onItemClick: (SwitchAccountType, SwitchInfoData) -> Unit
) : AbsAccountViewHolder(view, onItemClick) {

    /**
     * Every lateinit view is assigned in initView, which must run before bindData touches any of
     * them.
     */
    private lateinit var ivAvatar: AvatarImageWithVerify
    private lateinit var tvNickname: DuxTextView
    private lateinit var tvFansFriends: DuxTextView
    private lateinit var tvHotsoon: View
    private lateinit var businessAccountTag: DuxTagNew
    private lateinit var accountNotice: MultiAccountNoticeView
    private lateinit var guideLine: View
    private lateinit var checkBox: CheckBox
    private lateinit var ivDelete: ImageView
    /**
     * Replaced on every bind. geRemainingSpace, bindExtendView and setupClickableUi read it, and a
     * null value counts as neither half mode nor full mode.
     */
    private var switchAccountConfig: SwitchAccountConfig? = null

    private var isCurrentUser = false

    /**
     * These services are looked up once, when the holder is constructed. Each may be null, so
     * every use goes through a safe call with a default.
     */
    private val switchStoreService: ISwitchInfoStoreService? =
        IESAccountSaasKit.getService(ISwitchInfoStoreService::class.java)
    private val switchAccountDepend = IESAccountSaasKit.getService(
        IHostDependCollection::class.java
    )?.switchAccountDepend
    private val hostDependCollection = IESAccountSaasKit.getService(IHostDependCollection::class.java)

    /**
     * Reading this before the first bindData call throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: SwitchInfoData

    override fun initView(itemView: View) {
        ivAvatar = itemView.findViewById(R.id.iv_avatar)
        tvNickname = itemView.findViewById(R.id.tv_nickname)
        tvFansFriends = itemView.findViewById(R.id.tv_fans_friends)
        tvHotsoon = itemView.findViewById(R.id.tv_hotsoon)
        businessAccountTag = itemView.findViewById(R.id.account_tag)
        accountNotice = itemView.findViewById(R.id.tv_multi_account_notice)
        guideLine = itemView.findViewById(R.id.guide_line)
        // The checkbox drawable is replaced only when the host supplies custom colors with a
        // checkboxRes. Otherwise the drawable from the layout stays.
        checkBox = itemView.findViewById<CheckBox>(R.id.checkbox).apply {
            val customColors = switchAccountDepend?.customUIColors(context)
            customColors?.checkboxRes?.let {
                setButtonDrawable(it)
            }
        }
        ivDelete = itemView.findViewById(R.id.delete_iv)
    }

    /**
     * 获取剩余空间
     */
    private fun geRemainingSpace(): Int {
        // Only the avatar and guide line widths are subtracted from the available width. Other
        // children of the row are not counted.
        val ivAvatarWidth = ivAvatar.getWidthIfVisible()
        val guideLineWidth = guideLine.getWidthIfVisible()
        val isPad = hostDependCollection?.deviceStatusDepend?.isPad() ?: false
        // On a pad in half mode, the panel is taken as a fixed 420dp rather than the screen width.
        // For example, at density 2.0 this gives 840px.
        val screenWidth = if (isPad && switchAccountConfig?.isHalf == true) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                420f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        } else {
            UIUtils.getScreenWidth(hostDependCollection?.hostEnvDepend?.applicationContext)
        }
        return screenWidth - (ivAvatarWidth + guideLineWidth)
    }

    /**
     * The full nickname is set first, so if it fits, the early return leaves it untouched.
     */
    private fun bindNickname() {
        tvNickname.text = userInfo.dto?.nickname ?: ""
        val remainWidth = geRemainingSpace()
        val withStart = remainWidth - tvNickname.getLayoutMarginStart()
        // Example: a remaining width of 800px, a start margin of 24px and an end margin of 16px
        // give a maximum of 760px.
        val nicknameMaxWidth = withStart - tvNickname.getLayoutMarginEnd()
        val nickname = userInfo.dto?.nickname ?: ""
        val nameWidth = tvNickname.paint.measureText(nickname).toInt()
        if (nameWidth <= nicknameMaxWidth) return

        // Characters are dropped one at a time from the end, and "..." is appended, until the
        // measured width is strictly below the maximum. If even "..." alone does not fit, the full
        // nickname stays.
        for (index in nickname.length - 1 downTo 0) {
            val subNickname = nickname.substring(0, index) + "..."
            val subNicknameWidth = tvNickname.paint.measureText(subNickname).toInt()
            if (subNicknameWidth < nicknameMaxWidth) {
                tvNickname.text = subNickname
                return
            }
        }
    }

    private fun bindExtendView() {
        val vcdEnable = switchAccountDepend?.enableVcd() ?: false
        // The hotsoon marker shows only when the host enables VCD and the account is a hotsoon
        // account.
        if (vcdEnable && userInfo.isHotsoon) {
            tvHotsoon.visibility = View.VISIBLE
        } else {
            tvHotsoon.visibility = View.GONE
        }

        val businessIdentityName = userInfo.dto?.businessIdentityName
        // An explicit business identity name takes priority. Otherwise a business account gets the
        // generic string, and any other account hides the tag.
        if (businessIdentityName.isNotNullOrEmpty()) {
            businessAccountTag.visibility = View.VISIBLE
            businessAccountTag.text = userInfo.dto?.businessIdentityName
        } else if (userInfo.isBusinessAccount) {
            businessAccountTag.visibility = View.VISIBLE
            businessAccountTag.text =
                businessAccountTag.context.getString(R.string.switch_account_business_tag)
        } else {
            businessAccountTag.visibility = View.GONE
        }

        // The notice is hidden up front, so every early return below leaves it hidden, even on a
        // recycled row that showed a count before.
        accountNotice.visibility = View.GONE
        val msgCounts = switchAccountConfig?.msgCountData
        // Elvis binds tighter than ">", so this reads (size ?: 0) > 0. With no counts, the host
        // flag off, or no stored logins, it returns with the notice hidden.
        val msgCountEnty = if (msgCounts?.size ?: 0 > 0 && switchAccountDepend?.shouldShowMsgCount() == true) {
            // This counts the stored logins with a synchronous read from the store service. A
            // count of zero hides the notice.
            val loginCount = switchStoreService?.getAllSync()?.size ?: 0
            if (loginCount < 1) return else msgCounts
        } else return
        // Returns with the notice hidden when the uid is null or has no count entry.
        val msgCount = userInfo.dto?.uid?.let { msgCountEnty?.get(it) } ?: return
        // The notice is styled here, on every bind where a count is shown.
        accountNotice.setBackgroundResource(R.drawable.bg_account_saas_notice)
        accountNotice.setTextColor(ContextCompat.getColor(accountNotice.context, R.color.ssxinbaibutton0))
        accountNotice.setNoticeSize(MultiAccountNoticeView.Size.XSMALL)
        accountNotice.setNoticeCount(msgCount)
    }

    /**
     * The three fields must be assigned before any helper runs. bindExtendView runs before
     * setupClickableUi, which can hide the notice again for the current user.
     */
    override fun bindData(
        data: SwitchInfoData,
        isEditMode: Boolean,
        switchAccountConfig: SwitchAccountConfig?
    ) {
        userInfo = data
        isCurrentUser = data.isCurLoginUser
        this.switchAccountConfig = switchAccountConfig
        // 头像
        val model = UrlModel().apply {
            uri = userInfo.dto?.avatar
            urlList = mutableListOf<String?>().apply {
                userInfo.dto?.avatar?.let {
                    add(it)
                }
            }
        }
        ivAvatar.setUserData(
            UserVerify(
                avatarThumbUrl = model,
                userCertInfo = userInfo.accountCertInfoStruct
            )
        )
        ivAvatar.setCommonAvatarAttrs()
        // The verify badge is sized to 16sp, converted to pixels for this context and rounded.
        ivAvatar.setVerifyIconSize(UIUtils.sp2px(itemView.context, 16.0f).roundToInt())

        var fansCount: String = ""
        var followerCount: Long? = userInfo.dto?.followersCount ?: 0
        // The text is capped at "9999w+" only when followers exceed 99990000, the uid is present,
        // and the host asks to limit this uid. Every other count goes through
        // I18nUiKit.getDisplayCount.
        if ((followerCount != null) &&
            followerCount > 99990000 && userInfo.dto?.uid != null && (switchAccountDepend?.shouldLimitFansCount(userInfo.dto?.uid) ?: false)
        ) {
            fansCount = "9999w+"
        } else {
            fansCount = I18nUiKit.getDisplayCount (
                userInfo.dto?.followersCount ?: 0
            )
        }
        // fans count
        if (userInfo.dto?.secret == 1) {
            tvFansFriends.text =
                tvFansFriends.context.getString(R.string.switch_account_fans_count_secret, fansCount)
        } else {
            tvFansFriends.text =
                tvFansFriends.context.getString(R.string.switch_account_fans_count, fansCount)
        }
        // vcd,business account
        bindExtendView()

        // editMode/isSelected/isClickable
        setupClickableUi(isEditMode, data.vcdAccountUid.isNotNullOrEmpty())

        // The nickname is bound last, after the other views in the row have been set up.
        bindNickname()
    }

    /**
     * 设置条目的选中、删除与点击状态
     *
     * @param isEditMode 是否处于多帐号列表编辑模式
     * @param isFromVCD 是否为 VCD 帐号
     */
    private fun setupClickableUi(isEditMode: Boolean, isFromVCD: Boolean) {
        // The current account is always shown checked, with no delete icon and no notice. It is
        // disabled and has no click listener. Its alpha is 0.5 in edit mode and 1.0 otherwise.
        if (isCurrentUser) { // 当前登录态
            checkBox.isChecked = true
            checkBox.visibility = View.VISIBLE
            ivDelete.visibility = View.GONE
            accountNotice.visibility = View.GONE

            itemView.alpha = getAlpha(isEditMode, false)
            itemView.setOnClickListener(null)
            itemView.isEnabled = false
        } else {
            // A VCD account without through-login never gets a delete icon, even in edit mode.
            // enableClickIf allows the switch tap only outside edit mode. The early return skips
            // the touch animation and the editable alpha.
            if (isFromVCD && switchAccountDepend?.isVcdThroughLogin() != true) {
                checkBox.isChecked = false
                checkBox.visibility = View.VISIBLE
                ivDelete.visibility = View.GONE
                itemView.alpha = getAlpha(isEditMode, false)
                if(switchAccountConfig?.isHalf == false){
                    itemView.alphaAnimationIf(isEditMode.not())
                }
                itemView.enableClickIf(isEditMode.not(), true){
                    onItemClick.invoke(SwitchAccountType.SWITCH_ACCOUNT, userInfo)
                }
                itemView.isEnabled = true
                return
            }

            // In edit mode, the row click is cleared and only the delete icon reports, with
            // DELETE_ACCOUNT.
            if (isEditMode) { // 编辑模式
                ivDelete.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
                checkBox.isChecked = false
                itemView.setOnClickListener(null)
                ivDelete.setOnClickListenerWithoutDoubleClick {
                    onItemClick.invoke(SwitchAccountType.DELETE_ACCOUNT, userInfo)
                }
            } else { // 非编辑模式
                // Outside edit mode, tapping the row reports SWITCH_ACCOUNT through a listener
                // that ignores double clicks.
                ivDelete.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = false
                itemView.setOnClickListenerWithoutDoubleClick {
                    onItemClick.invoke(SwitchAccountType.SWITCH_ACCOUNT, userInfo)
                }
            }
            itemView.isEnabled = true
            // The touch animation is added only when a config exists and isHalf is false. A null
            // config skips it.
            if (switchAccountConfig?.isHalf == false) {
                TouchAnimationUtils.addTouchAnimation(itemView)
            }
            itemView.alpha = getAlpha(isEditMode, true)
        }
    }

    /**
     * 编辑模式下不可编辑的条目半透明
     */
    private fun getAlpha(isEditMode: Boolean, editable: Boolean): Float {
        // Only a non-editable row in edit mode is dimmed. For example, the current user gets 0.5
        // in edit mode and 1.0 outside it.
        return when {
            isEditMode && editable -> 1.0f
            isEditMode && !editable -> 0.5f
            else -> 1.0f
        }
    }

}
