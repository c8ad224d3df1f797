/*
 * Lists photo buckets and keeps at most one of them marked as selected. The adapter holds the
 * caller's mutable list and changes its isSelected flags in place when a row is tapped. It then
 * redraws every row and tells OnBucketSelectedListener the position, the bucket and whether the
 * selection changed. BucketsHolder fills each row's cover image, name and count, and shows the
 * arrow only on the selected bucket.
 */
package com.alvabex.publish.vega.mediachooser.view.bucketview

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.utility.Lists
import com.bytedance.common.utility.UIUtils
import com.ralmedor.and.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.alvabex.publish.common.entity.BucketInfo
import com.alvabex.publish.common.util.OnSingleTapUtils
import com.alvabex.publish.vega.view.SimpleDraweeViewCompat

class XiguaBucketsAdapter(bucketInfos: MutableList<BucketInfo>?, onBucketSelectedListener: OnBucketSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * This list is shared with the caller, not copied, so selection changes made here are visible
     * to its owner.
     */
    private var buckets: MutableList<BucketInfo>? = null
    @JvmField
    var bucketSelectedListener: OnBucketSelectedListener? = null
    
    init {
        this.buckets = bucketInfos
        this.bucketSelectedListener = onBucketSelectedListener
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound until setBuckets supplies data.
        return if (buckets != null) buckets!!.size else 0
    }

    fun setBucketSelectedListener(onBucketSelectedListener: OnBucketSelectedListener?) {
        this.bucketSelectedListener = onBucketSelectedListener
    }

    /**
     * Replaces the list and redraws every row. Passing null clears the view.
     */
    fun setBuckets(bucketInfos: MutableList<BucketInfo>?) {
        this.buckets = bucketInfos
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindBucketsHolder(viewHolder as BucketsHolder, i)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createBucketsHolder(viewGroup, i)
    }
    
    /**
     * The click handler keeps the list and the position from bind time. Because
     * notifyDataSetChanged rebinds every row after a selection, those captured values are
     * refreshed each time.
     */
    fun bindBucketsHolder(bucketsHolder: BucketsHolder, i: Int) {
        if (!Lists.isEmpty(this.buckets)) {
            val bucketInfos = this.buckets
            if (bucketInfos != null) {
                bucketsHolder.bind(i, bucketInfos[i])
                bucketsHolder.itemView.setOnClickListener {
                    if (!OnSingleTapUtils.isSingleTap()) {
                        return@setOnClickListener
                    }
                    // Tapping the bucket that is already selected only reports it again
                    if (bucketInfos[i].isSelected) {
                        bucketSelectedListener?.onBucketSelected(i, bucketInfos[i], false)
                        return@setOnClickListener
                    }
                    // Select the tapped bucket and clear all others
                    for (i2 in bucketInfos.indices) {
                        bucketInfos[i2].isSelected = i2 == i
                    }
                    // The full redraw is what moves the selected arrow from the old row to the new
                    // one.
                    notifyDataSetChanged()
                    bucketSelectedListener?.onBucketSelected(i, bucketInfos[i], true)
                }
            }
        }
    }

    fun createBucketsHolder(viewGroup: ViewGroup, i: Int): BucketsHolder {
        return BucketsHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.ii, viewGroup, false)
        )
    }
    
    class BucketsHolder(view: View):RecyclerView.ViewHolder(view) {
        
        private val imageSize: Int
        private var image: SimpleDraweeViewCompat
        private var nameText: TextView
        private var numberText: TextView
        private var selectedArrow: View
        
        init {
            // Converts 64 dp to pixels for this device.
            imageSize = UIUtils.dip2Px(itemView.context, 64f).toInt()
            
            image = view.findViewById<SimpleDraweeViewCompat>(R.id.bucket_image)
            nameText = view.findViewById<TextView>(R.id.tv_bucket_name)
            numberText = view.findViewById<TextView>(R.id.tv_bucket_number)
            selectedArrow = view.findViewById<View>(R.id.selected_arrow)

            // On API 21 and above the row gets the v8 background.
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackgroundResource(R.drawable.v8)
            }
        }
        
        fun bind(i:Int, bucketInfo: BucketInfo?) {
            // When the bucket is null the method returns at once and leaves whatever the row
            // showed before.
            if(bucketInfo == null) {
                return
            }
            
            val uri = bucketInfo.uri
            if(uri != null) {
                val controller = Fresco.newDraweeControllerBuilder().setUri("file://${uri.path}").build()
                image.setController(controller)
            } else {
                image.setActualImageResource(R.color.as0)
            }
            
            nameText.text = bucketInfo.name
            numberText.text = bucketInfo.count.toString()
            if(bucketInfo.isSelected) {
                selectedArrow.visibility = View.VISIBLE
            } else {
                selectedArrow.visibility = View.GONE
            }
        }
    }
    
    interface OnBucketSelectedListener {
        fun onBucketSelected(position:Int, bucketInfo: BucketInfo, selected:Boolean)
    }
}
