/*
 * Shows a swipeable full-screen preview of image URLs passed in the launching intent, opening at a
 * given index. onCreate sets the layout and then calls initView, which checks the extras, inflates
 * one page per URL, starts each load and hands the pages to PhotoPagerAdapter. The title reads
 * current/total and is updated on each page selection. A failed load shows a retry text and makes
 * the image tappable so it can be reloaded.
 */
package com.bytedance.dreamina.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.services.apm.api.EnsureManager
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.log.BLog

class PreviewPhotoActivity : AppCompatActivity() {
    private val ivPreviewClose: ImageView by lazy { findViewById(2131953328) };
    val previewTitle: TextView by lazy { findViewById(2131953802) };
    private val viewPager: ViewPager by lazy { findViewById(2131955170) };

    private fun initView() {
        val index = intent?.getIntExtra("index", 0) ?: 0
        val images = intent?.getStringArrayListExtra("images")

        // Covers a missing or empty list and an index past the end, for example index 3 with 3
        // images; the error is logged and reported, and initView returns before the close button,
        // title or pager are set up.
        if (images.isNullOrEmpty() || index >= images.size) {
            BLog.e("PreviewPhotoActivity", "imageList out of bound")
            EnsureManager.reportError("imageList out of bound")
            return
        }

        ivPreviewClose.setOnDebouncedClickListener {
            finish()
        }

        // The title is 1-based, so index 0 of 5 images shows "1/5".
        previewTitle.text = "${index + 1}/${images.size}"

        val listView = mutableListOf<View>()

        // Every page is inflated and its load started here, before the pager is attached, rather
        // than as pages scroll into view.
        for (i in images.indices) {
            val view = LayoutInflater.from(applicationContext)
                .inflate(2131558997, null);
            val interviewImage = view.findViewById<SimpleDraweeView>(2131953803);
            val retryTips = view.findViewById<TextView>(2131954042)
            interviewImage.setAdjustViewBounds(true)
            interviewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            loadImage(images[i], interviewImage, retryTips)
            listView.add(view)
        }

        val adapter = PhotoPagerAdapter(listView)
        viewPager.adapter = adapter
        // The starting page is selected after the adapter is set, so the pager already has pages
        // to select from.
        viewPager.setCurrentItem(index)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                previewTitle.text = "${position + 1}/${images.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558505)
        initView()
    }

    override fun onStop() {
        // Any Throwable from the pre-draw dispatch is dropped, so onStop still finishes normally.
        super.onStop()
        // Flush pending pre-draw callbacks while the enter-transition optimizer is active
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * On failure the retry text appears and a click listener is set on the image that hides the
     * text and calls loadImage again with the same arguments, so each new failure sets up a fresh
     * retry; on success the text is hidden.
     */
    fun loadImage(
        imageUrl: String,
        imageView: SimpleDraweeView,
        textView: TextView,
    ) {
        getImageLoader().load(
            imageUrl,
            imageView,
            loadErrorListener = {
                textView.visibility = View.VISIBLE;
                imageView.setOnDebouncedClickListener {
                    textView.visibility = View.GONE;
                    loadImage(imageUrl, imageView, textView)
                }
            },
            loadSuccessListener = {
                textView.visibility = View.GONE;
            },
        )
    }

}
