/*
 * Shows cloud material groups in a vertical list, with loading and error states. Init inflates the
 * layout, wires the RecyclerView and adapter, then starts loadData either at once or on the first
 * attach to a window. loadData shows the loading view and hides the list and error view. It then
 * asks the enterprise service or the cloud service for the group list, passing both the same
 * lazily built callback.
 */
package com.mimenix.gallery.ui.cloud

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.cloud.GetGroupListCallBackProxy
import com.mimenix.gallery.ui.BaseGridGallery
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.MarginItemDecoration
import com.mimenix.ui.widget.LoadingView

class CloudMaterialListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val cloudService = GalleryInjectModule.cloudService

    lateinit var adapter: CloudMaterialListAdapter
    var params: GalleryParams? = null
    /**
     * Set only through setFoldChangeListener; the adapter reads it through a lambda, so a listener
     * set later is still seen.
     */
    var foldChangeLsn: ((Int, Long, String) -> Unit)? = null
        private set
    private val enterpriseService = GalleryInjectModule.enterpriseService

    /**
     * Built on first use and then reused by every later loadData call.
     */
    private val groupListCallBackLazy = lazy {
        object : GetGroupListCallBackProxy {

        }
    }

    private val groupListCallBack by groupListCallBackLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_cloud_material_list, this, true)
        initView()
        // A view constructed before attachment defers loading; the listener removes itself first,
        // so the first attach triggers exactly one load.
        if (isAttachedToWindow) {
            loadData()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    removeOnAttachStateChangeListener(this)
                    loadData()
                }

                override fun onViewDetachedFromWindow(v: View?) {}
            })
        }
    }

    fun setFoldChangeListener(listener: ((Int, Long, String) -> Unit)?) {
        foldChangeLsn = listener
    }

    private fun initView() {
        // Lambdas are passed instead of values because params is still null at construction and
        // both fields may change afterwards.
        adapter = CloudMaterialListAdapter(cloudService, { foldChangeLsn }, { params })
        val recyclerView = findViewById<RecyclerView>(R.id.rv_material_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(MarginItemDecoration(SizeUtil.dpToPx(10f), false))

        // Tapping the error view retries the whole load.
        findViewById<View>(R.id.loadingError).setOnClickListener { loadData() }
    }

    fun loadData() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("CloudMaterialListView", "loadData")
        }
        findViewById<LoadingView>(R.id.loadingView).visible()
        findViewById<RecyclerView>(R.id.rv_material_list).gone()
        findViewById<View>(R.id.loadingError).gone()

        // A null enterprise service counts as inactive, so the cloud path is used.
        if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true) {
            enterpriseService?.loadGroupList(groupListCallBack)
        } else {
            // The search flag is consumed once: it is cleared here and forces hasMore to false.
            // Otherwise the service's answer is used, or false if there is no service.
            val hasMore = if (BaseGridGallery.isSearchEnabled) {
                BaseGridGallery.isSearchEnabled = false
                false
            } else {
                cloudService?.hasMoreData() ?: false
            }
            cloudService?.fetchGroupList(groupListCallBack, hasMore)
        }
    }

    companion object
}
