/*
 * Exposes one factory that builds the album product page as a Fragment.
 */
package com.bytedance.dreamina.albumapi

import androidx.fragment.app.Fragment

interface AlbumProductPageApi {
    fun createProductPage(): Fragment
}
