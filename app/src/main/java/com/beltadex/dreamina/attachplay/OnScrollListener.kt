/*
 * Callback interface for scroll state changes and scroll movement of an attachable list supplier.
 */
package com.beltadex.dreamina.attachplay

interface OnScrollListener {
    fun onScrollStateChanged(iAttachableListSupplier: IAttachableListSupplier?, newState: Int)

    fun onScrolled(iAttachableListSupplier: IAttachableListSupplier?)
}
