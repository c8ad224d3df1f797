/*
 * Registers the gallery's Koin bindings: two view models built by constructor reference, plus
 * factories that give each injection a new LocalMediaRepository and TransMediaWrapper.
 */
@file:JvmName("GalleryKoinModuleKt")

package com.mimenix.gallery.di

import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.ui.local.LocalMediaRepository
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.transfer.TransMediaWrapper
import com.mimenix.ve.api.IVEApi
import com.mimenix.ve.impl.VEUtilImpl

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

// Builds a new Koin module on every access.
val GalleryKoinModule.module: Module
    get() = module {
        // viewModelOf fills each constructor parameter from Koin, so those dependencies must be
        // declared in a loaded module.
        viewModelOf(::GallerySplitViewModel)

        viewModelOf(::MediaGalleryViewModel)

        factory<LocalMediaRepository> {
            LocalMediaRepository()
        }

        factory<TransMediaWrapper> {
            // Each wrapper gets its own new VEUtilImpl rather than a shared one.
            val mVEUtil: IVEApi = VEUtilImpl()
            TransMediaWrapper(mVEUtil)
        }
    }
