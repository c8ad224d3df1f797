package com.alvabex.publish.vega.mediachooser.view.bucketview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvabex.publish.common.entity.BucketInfo

/**
 * Shows a vertical list of buckets backed by its own XiguaBucketsAdapter. The adapter is created
 * with no data and no listener, and the two setters pass both to it later.
 */
class XiguaBucketsRecyclerView(context: Context, attributeSet: AttributeSet) : RecyclerView(context,attributeSet) {
    
    private var adapter:XiguaBucketsAdapter? = null

    init {
        init(context)
    }
    
    private fun init(context: Context) {
        val linearLayoutManager = LinearLayoutManager(context, VERTICAL, false)
        setLayoutManager(linearLayoutManager)
        // The adapter is created here and never replaced, so the let blocks below always run.
        adapter = XiguaBucketsAdapter(null, null)
        setAdapter(adapter)
    }
    
    fun setBuckInfoList(bucketInfos: MutableList<BucketInfo>?) {
        adapter?.let {
            it.setBuckets(bucketInfos)
        }
    }

    fun setBucketUpdatedListener(onBucketUpdatedListener: XiguaBucketsAdapter.OnBucketSelectedListener?) {
        adapter?.let {
            it.setBucketSelectedListener(onBucketUpdatedListener)
        }
    }
    
}
