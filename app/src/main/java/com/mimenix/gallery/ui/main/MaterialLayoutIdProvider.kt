/*
 * Each call returns categoryId2 from the MaterialLayoutViewModel of the activity that hosts the
 * gallery. It builds a ViewModelLazy from that activity's own store and default factory, so it
 * reads the same instance as other users of that store.
 */
package com.mimenix.gallery.ui.main

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.theme.config.findActivity
import kotlin.Lazy

class MaterialLayoutIdProvider(private val gallery: MediaGridGallery) : () -> String {
    override fun invoke(): String {
        // Throws ClassCastException if the activity found is not an AppCompatActivity.
        val activity: ComponentActivity = gallery.parent.context.findActivity() as AppCompatActivity
        return getMaterialViewModel(
            ViewModelLazy(
                MaterialLayoutViewModel::class,
                PreviewViewModelStoreLambda(
                    activity
                ),
                PreviewViewModelFactoryLambda(
                    activity
                )
            )
        ).categoryId2
    }

    private fun getMaterialViewModel(lazy: Lazy<MaterialLayoutViewModel>): MaterialLayoutViewModel =
        lazy.value
}
