/*
 * Shows a bottom-sheet panel listing the user's accounts, using SwitchAccountAdapter. The
 * companion show() sets up height, header and callbacks, and it only shows the panel if the
 * context gives a FragmentManager. onCreateView sets up the view model and passes it a callback
 * that removes an account from the adapter. onViewCreated builds the list and adapter, starts the
 * load monitor and calls loadData. When data arrives, the provider callback sorts it, hands it to
 * the adapter and reports the first show exactly once. Tapping a row dismisses the panel first and
 * then passes the row type and data to the view model.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.panel.BottomSheetDialog
import com.bytedance.dux.panel.DuxBasicPanel
import com.bytedance.dux.panel.DuxBasicPanelFragment
import com.bytedance.dux.utils.DuxAttributes
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISaasSwitchCallback
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.impl.arch.asFragmentActivity
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.SwitchAccountDataProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.vm.SwitchAccountViewModel
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.utils.setMargin

import kotlin.math.roundToInt

/**
 * @Description 双列表切换账号对话框
 */
class SwitchAccountDialog : DuxBasicPanelFragment() {

    /**
     * Stays null until initView calls setupAdapter. Until then, calls through adapter?. are
     * skipped.
     */
    var adapter: SwitchAccountAdapter? = null

    /**
     * Set on the first data callback, so the show report and mobAccountShow run only once per
     * dialog instance.
     */
    var hasReport = false

    private var recyclerView: RecyclerView? = null

    var switchAccountConfig: SwitchAccountConfig? = null

    /**
     * Holds a no-op callback by default, so onClosePage can be called without a null check.
     */
    var switchAccountCallback: ISaasSwitchCallback = object : ISaasSwitchCallback {}


    val switchAccountViewModel by lazy {
        ViewModelProviders.of(this).get(SwitchAccountViewModel::class.java)
    }

    /**
     * Holds "ignore" by default. The close button sets it to "exit" before dismissing.
     */
    var dismissClickPosition = "ignore"

    companion object {
        const val TAG = "SwitchAccountDialogSaas"


        /**
         *展示双列表对话框
         *
         *@param context 上下文
         *@param switchAccountConfig 账号切换基本配置
         *@param switchCallback：切换账号回调
         */
        fun show(
            context: Context,
            switchAccountConfig: SwitchAccountConfig,
            switchCallback: ISaasSwitchCallback? = null
        ) {
            // If there is no FragmentManager, this only logs. The dialog is still built but never
            // shown, because fm?.apply is skipped.
            val activity = context.asFragmentActivity()
            val fm = activity?.supportFragmentManager
            if (fm == null) {
                val service = IESAccountSaasKit.getService(IHostDependCollection::class.java)
                service?.logDepend?.log("fragmentManager is null", TAG, true)
            }
            val dialog = SwitchAccountDialog()
            dialog.switchAccountConfig = switchAccountConfig
            dialog.switchAccountCallback = switchCallback ?: object :ISaasSwitchCallback{}
            dialog.setRemoveMinHeight(true)
            dialog.setAutoSwitchDayNight(true)
            dialog.setAdaptNavBarColor(true)
            dialog.padCompatConfig = DuxBasicPanel.PadCompatConfig()
            val service = IESAccountSaasKit.getService(IHostDependCollection::class.java)
            // On a fold device this uses the window height, otherwise the screen height. The
            // panel's maximum height is 90% of it, so a height of 2000 px gives 1800 px.
            val height: Int =
                if (service?.deviceStatusDepend?.isFoldDevice == true) {
                    DuxWindowAdaptManager.instance.getWindowHeight()
                } else ScreenUtils.getScreenHeight(context)
            dialog.setMaxPanelHeight((height * 0.9).toInt())
            dialog.panelHeader = AccountDialogHeader(context)
            dialog.bottomSheetCallbacks
            // With pad adaptation turned on, the header floats.
            if(DuxConfig.isAdaptPadEnabled()) {
                dialog.isFloatHeader = true
            }
            fm?.apply {
                dialog.show(this, TAG)
            }
        }
    }

    /**
     * The provider is tied to this fragment's lifecycle. Its callback ends the load monitor with
     * the number of items loaded, sorts the list in place with the optional custom rule, and only
     * then calls setData. Because setData adds the add-account row after sorting, that row stays
     * last.
     */
    private val switchAccountDataProvider =
        SwitchAccountDataProvider(lifecycle)
            {
                val service = IESAccountSaasKit.getService(IHostDependCollection::class.java)
                service?.switchAccountDepend?.switchAccountShowMonitor()?.endLoadData(it.size)
                SwitchAccountViewModel.sortSwitchData(it, switchAccountConfig?.customSortRule)
                adapter?.setData(it)
                if (!hasReport) {
                    hasReport = true
                    val service = IESAccountSaasKit.getService(IHostDependCollection::class.java)
                    service?.switchAccountDepend?.switchAccountShowMonitor()?.report(true)
                    switchAccountViewModel.mobAccountShow()
                }
            }

    /**
     * 初始化适配器 传入数据及点击条目事件
     */
    private fun setupAdapter() {
        // The panel is dismissed before the view model handles the click.
        adapter = SwitchAccountAdapter(requireContext(), switchAccountConfig) {
                type, data ->
            dismiss()
            switchAccountViewModel.onItemClick(type, data)
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Fragment可见时触发
     */
    override fun onStart() {
        super.onStart()
        // The window is resized only when the dialog is a BottomSheetDialog and pad adaptation is
        // off. The 90% height matches the maximum set in show().
        if (dialog is BottomSheetDialog) {
            val service = IESAccountSaasKit.getService(IHostDependCollection::class.java)
            val deviceStatusDepend = service?.deviceStatusDepend
            val height: Int =
                if (service != null && deviceStatusDepend != null && deviceStatusDepend.isFoldDevice) {
                    DuxWindowAdaptManager.instance.getWindowHeight()
                } else ScreenUtils.getScreenHeight(getContext())
            val window = (dialog as BottomSheetDialog).window
            if (window != null && !DuxConfig.isAdaptPadEnabled()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (height * 0.9).toInt())
                window.setGravity(Gravity.BOTTOM)
                window.attributes.gravity = Gravity.BOTTOM
            }
        }
        // Sets the background on every start, using the current context's white color.
        context?.let { setBgColor(ContextCompat.getColor(it, R.color.white)) }
    }

    private fun initView(v: View) {
        v.findViewById<View>(R.id.iv_close)?.apply {
            contentDescription = "返回"
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setOnClickListener {
                dismissClickPosition = "exit"
                this@SwitchAccountDialog.dismiss()
                switchAccountCallback.onClosePage()
            }
        }
        // On cancel, this reports the page close and logs an "exit" click. The close button
        // instead calls dismiss and onClosePage itself.
        setOnCancelListener {
            switchAccountCallback.onClosePage()
            switchAccountViewModel.mobAccountClick("exit")
        }
        val rv= v.findViewById<RecyclerView>(R.id.multi_user_list)
        if(DuxConfig.isAdaptPadEnabled()) {
            // In pad mode the top margin is 14dp plus the Spacing1_16 attribute, which falls back
            // to spacing_4. Otherwise it is 22dp, which at a density of 3 becomes 66 px. The dp
            // values use the system display metrics, not the list's context.
            val height=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,14f, Resources.getSystem().displayMetrics).roundToInt() +
                    DuxAttributes.instance.resolveDimensionPixelSize(rv.context, R.attr.Spacing1_16,R.dimen.spacing_4)
            rv.setMargin(0, height, 0, 0)
        }else {
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics)
            rv.setMargin(0, height.roundToInt(), 0, 0)
        }
        recyclerView = rv

        val manager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView?.layoutManager = manager

        // This has to run after recyclerView is assigned, because setupAdapter attaches the
        // adapter through recyclerView?.
        setupAdapter()
    }

    /**
     * Fragment生命周期view初始化完毕身调用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        val service = IESAccountSaasKit.getService(IHostDependCollection::class.java)
        // The monitor starts here, before loadData, and the provider callback ends it with the
        // item count.
        service?.switchAccountDepend?.switchAccountShowMonitor()?.startLoadData()
        switchAccountDataProvider.loadData()
    }

    /**
     * 界面初始化创建
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?
                              , savedInstanceState: Bundle?): View? {
        val v= LayoutInflater.from(context)
            .inflate(R.layout.aweme_account_saas_dialog_sign_out_saas, container, false)
        // This runs in onCreateView, before onViewCreated starts loading. The trailing lambda
        // takes a uid and removes that account from the adapter, and it does nothing while the
        // adapter is still null.
        switchAccountViewModel.init(
            requireContext(),
            switchAccountConfig,
            switchAccountCallback
        ) {adapter ?.remove(it)
        }
        return v
    }
}
