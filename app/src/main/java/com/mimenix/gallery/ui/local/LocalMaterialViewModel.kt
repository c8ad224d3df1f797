/*
 * Keeps the gallery parameters and the example-video configuration for the local material screen,
 * and exposes a list of material items as LiveData. updateParams, which initParams also calls,
 * builds the configuration from the params. reportExampleShow sends an analytics event that names
 * the items currently held. Each method first offers the call to a patch through the static
 * changeQuickRedirect and skips its own body when the patch reports it handled.
 */
package com.mimenix.gallery.ui.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.gallery.api.GalleryExampleVideoConfig
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.local.repo.MaterialRepo
import com.mimenix.report.ReportManagerWrapper

class LocalMaterialViewModel : ViewModel() {
    @JvmField
    var params: GalleryParams? = null
    private lateinit var items: LiveData<List<UIMaterialItem>>
    private var exampleVideoConfig: GalleryExampleVideoConfig? = null
    private lateinit var materialRepo: MaterialRepo

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(this, redirect, false, 168058).a) {
            materialRepo = MaterialRepo()
            // The LiveData is created with no value, so observers of getItems see nothing until a
            // value is set.
            items = MutableLiveData<List<UIMaterialItem>>()
        }
    }

    fun reportExampleShow() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 168059).a) {
            return
        }
        // Nothing is reported when the list is null or empty. For example, items with ids "a" and
        // "b" give show_video "a,b".
        val value: List<UIMaterialItem>? = this.items.getValue()
        if (value != null) {
            if (!value.isEmpty()) {
                ReportManagerWrapper.instance.reportEventWithParams("example_if_show") { `object` ->
                    `object`.put("show_video", value.joinToString(",") { it.id })
                    `object`.putOpt("refer_from", params?.reportParams?.get("refer_from"))
                }
                return
            }
        }
    }

    fun getItems(): LiveData<List<UIMaterialItem>> {
        return this.items
    }

    fun initParams(params: GalleryParams) = updateParams(params)

    fun updateParams(params: GalleryParams) {
        var exampleVideoConfig: GalleryExampleVideoConfig
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 168056).a) {
            val cfg: GalleryExampleVideoConfig? = params.exampleVideoConfig
            // A missing config becomes GalleryExampleVideoConfig.EMPTY, so the steps below never
            // deal with null.
            if (cfg == null) {
                exampleVideoConfig = GalleryExampleVideoConfig.EMPTY
            } else {
                exampleVideoConfig = cfg
            }
            if (params.exampleMaterialIds.isNotEmpty()) {
                // Append the extra ids, keeping each id once
                val ids = (exampleVideoConfig.materialIds + params.exampleMaterialIds).distinct()
                // The config's tag URL is kept when nonEmptyOrNull returns it. Otherwise the
                // params' exampleTagUrl is used.
                var value = exampleVideoConfig.tagUrl.nonEmptyOrNull()
                if (value == null) {
                    value = params.exampleTagUrl
                }
                exampleVideoConfig = exampleVideoConfig.copy(materialIds = ids, tagUrl = value)
            }
            this.params = params
            this.exampleVideoConfig = exampleVideoConfig
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
