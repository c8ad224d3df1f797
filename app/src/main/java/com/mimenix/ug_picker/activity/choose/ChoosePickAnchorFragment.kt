/*
 * Runs an anchor picker screen with tabbed pages, keeping its state in a ChoosePickAnchorViewModel
 * scoped to the activity. Once the view exists, it wires the back and confirm buttons and observes
 * the view model's LiveData for pages, confirm state, loading, share text and tips. It then passes
 * the fragment arguments to the view model and requests anchor info. Observed values drive the
 * pager, the confirm button style, a reused loading dialog and toasts. On destroy the view model
 * is reset and any open dialog is dismissed.
 */
package com.mimenix.ug_picker.activity.choose

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.R
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoPageUI
import com.mimenix.ug_picker.ui.LoadingDialog

class ChoosePickAnchorFragment : Fragment() {

    private val tag = "ChoosePickAnchorFragment"
    private var confirmButton: TextView? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * activityViewModels gives the instance that belongs to the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModelLazy = activityViewModels<ChoosePickAnchorViewModel>()

    private fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.ibBack).setOnClickListener(::onCloseClicked)

        val tabLayout = rootView.findViewById<TabLayout>(R.id.tlTab)
        val viewPager = rootView.findViewById<ViewPager2>(R.id.vpPages)
        rootView.findViewById<TextView>(R.id.btnConfirm).also {
            it.setOnClickListener(::onConfirmClicked)
            this.confirmButton = it
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when the view is recreated.
        viewModelLazy.value.pages.observe(viewLifecycleOwner) { setupPager(it, viewPager, tabLayout) }
        viewModelLazy.value.confirmEnabled.observe(viewLifecycleOwner) { setConfirmEnabled(it ?: false) }
        viewModelLazy.value.loading.observe(viewLifecycleOwner, ::changeLoadingState)
        viewModelLazy.value.shareInfoExtra.observe(viewLifecycleOwner, ::handleShare)
        viewModelLazy.value.tip.observe(viewLifecycleOwner, ::handleTip)
    }

    private fun setupPager(pages: List<AnchorInfoPageUI>?, viewPager: ViewPager2, tabLayout: TabLayout) {
        val activity = activity ?: return
        val nonNullPages = pages ?: emptyList()
        // The adapter work is posted to the pager's message queue, so it runs after the current
        // observer callback returns.
        viewPager.post {
            // The adapter and tab mediator are created once; later emissions only replace the pages.
            if (viewPager.adapter == null) {
                viewPager.adapter = ChoosePickAnchorInfoItemPageAdapter(activity, nonNullPages)
                // The title is read from the adapter each time a tab is configured, so it follows
                // the pages the adapter holds at that moment; a null title gives an empty label.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    val pageHeader = (viewPager.adapter as? ChoosePickAnchorInfoItemPageAdapter)?.getPageTitle(position) ?: ""
                    tab.text = pageHeader
                }.attach()
            } else {
                (viewPager.adapter as? ChoosePickAnchorInfoItemPageAdapter)?.setPages(nonNullPages)
            }
        }
    }

    fun setConfirmEnabled(enabled: Boolean) {
        if (context == null) return
        val confirmButton = confirmButton ?: return

        confirmButton.isEnabled = enabled
        // When disabled, the alpha is (255 * 0.2).toInt() = 51, which gives white at about 20%
        // opacity.
        when {
            enabled -> confirmButton.setTextColor(Color.WHITE)
            !enabled -> confirmButton.setTextColor(Color.argb((255 * 0.2).toInt(), 255, 255, 255))
        }
    }

    private fun changeLoadingState(loading: Boolean?) {
        if (loading == true) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun handleShare(data: String?) {
        if (data.isNullOrBlank()) return
        activity?.let { getViewModel().copyAndShare(it, data) }
    }

    private fun handleTip(data: Pair<String?, Int>?) {
        if (data == null) {
            return
        }
        // The literal text wins if it is not blank. Otherwise the Int is resolved as a string
        // resource. runCatching turns a failed lookup into an empty string.
        val tip = if (data.first?.isNotBlank() == true) {
            data.first
        } else {
            runCatching {
                context?.getString(data.second)
            }.getOrNull() ?: ""
        } ?: ""

        if (tip.isNotBlank()) {
            context?.let {
                UGSdkManager.getConfig()?.ugConfigInitData?.toastHandler?.showToast(it, tip, 3000)
            }
        }
        // This runs for every non-null tip, whether or not a toast was shown.
        getViewModel().clearTip()
    }

    private fun onCloseClicked(v: View) {
        activity?.finish()
    }

    private fun onConfirmClicked(v: View) {
        getViewModel().onConfirm()
    }

    fun getViewModel(): ChoosePickAnchorViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.ug_picker_fragment_choose_pick_anchor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        loadAnchorInfo()
    }

    /**
     * Arguments reach the view model before the request is issued, and this happens on every view
     * creation.
     */
    private fun loadAnchorInfo() {
        getViewModel().restoreState(arguments)
        getViewModel().requestTieAnchorInfo()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading() {
        val context = context ?: return
        // The dialog is created once per fragment and reused on later shows.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so its state is reset here.
        getViewModel().reset()
        dismissLoading()
        super.onDestroy()
    }

    companion object
}
