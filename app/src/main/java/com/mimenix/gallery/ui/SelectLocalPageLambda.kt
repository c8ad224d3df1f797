/*
 * Copies the gallery's current selection into a Local page state, taking the folder name from a
 * shared Ref.ObjectRef and the category from BaseGridGallery. Both values are read when invoke
 * runs, not when the lambda is created, so later writes to the ref or the gallery are what the
 * page receives.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.state.GalleryPage
import kotlin.jvm.internal.Ref

/**
 * Because the ref is a mutable box passed by reference, its creator can keep changing element
 * after this lambda is built.
 */
class SelectLocalPageLambda internal constructor(
    private val objectRef: Ref.ObjectRef<String>,
    private val baseGridGallery: BaseGridGallery
) : (GalleryPage.Local) -> Unit {

    /**
     * This field is kept for the hotfix runtime and is not used by this lambda.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        // Hotfix hook; constructors ignore the result.
        if (patchRedirect != null && PatchProxy.proxy(objectRef, baseGridGallery, this, patchRedirect, false, 164270).isSupported) {
        }
    }

    override fun invoke(local: GalleryPage.Local) {
        val patchRedirect = changeQuickRedirect
        // If a patch claims the call, the page state is left unchanged.
        if (patchRedirect != null && PatchProxy.proxy(local, this, patchRedirect, false, 164271).isSupported) {
            return
        }
        // The folder is read from the box at this moment; if another value was stored into element
        // after construction, that later value is the one used.
        local.currentFolderName = objectRef.element
        local.currentCategory = baseGridGallery.selectedCategory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
