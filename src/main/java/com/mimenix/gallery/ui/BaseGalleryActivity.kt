/*
 * Base activity that hosts the gallery fragment found under R.id.gallery_fragment. initView takes
 * that fragment as T, gives it the intent extras and wires two callbacks: once its view is
 * created, its grid gallery is stored and passed to onGalleryBound, and when it reports ready the
 * activity finishes.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewTreeObserver
import com.mimenix.core.di.DefaultViewModelFactory
import com.mimenix.gallery.R
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.ui.activity.ViewModelActivity
import javax.inject.Inject

public abstract class BaseGalleryActivity<T : StandardGalleryFragment> : ViewModelActivity(), GalleryActivity {

    lateinit var gallery: IGridGallery
    lateinit var galleryFragment: T

    @Inject
    override lateinit var viewModelFactory: DefaultViewModelFactory

    override val layoutId: Int = R.layout.activity_gallery

    private var resumeTimeMillis: Long = 0L

    override fun onResume() {
        super.onResume()

        resumeTimeMillis = System.currentTimeMillis()
    }

    open fun loadGalleryFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.gallery_fragment)
        galleryFragment = fragment as T
    }

    fun isGalleryFragmentReady(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.gallery_fragment)
        // Gives false when no StandardGalleryFragment sits under that id, otherwise whatever
        // onGalleryBackPressed returns.
        return (fragment as? StandardGalleryFragment)?.onGalleryBackPressed() ?: false
    }

    open fun adjustBaseLine(rootView: View) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                galleryFragment.params.backgroundColor?.let { rootView.setBackgroundColor(it) }
                // Unregistering keeps the background update to the first layout pass only.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun initView(contentView: View) {
        // Must run first, since the lateinit galleryFragment is set only here.
        loadGalleryFragment()
        galleryFragment.arguments = intent.extras
        galleryFragment.setOnViewCreatedCallback {
            // The gallery is assigned only in this callback, so reading it any earlier throws.
            gallery = galleryFragment.getGridGallery()
            onGalleryBound(gallery)
        }

        galleryFragment.setOnReadyCallback(::finish)
        adjustBaseLine(contentView)
    }

    // Hook for subclasses, called once the fragment's grid gallery is available.
    open fun onGalleryBound(gridGallery: IGridGallery) {

    }
}
