/*
 * View model for one selected media resource in the bottom selection list, drawn by
 * BottomSelectedItemView. bindResource stores the resource twice: in a private field that the diff
 * checks compare, and in resourceField. notifyDelete and notifyClick read resourceField and pass
 * its value to the constructor callbacks. They do nothing until a resource has been bound.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.mvvm.item.BaseVMField
import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.dreamina.mvvm.item.CommonView

class BottomSelectedMediaItemVM(
    private val onItemDeleteCallback: (MediaResource) -> Unit,
    private val onItemClickCallback: (MediaResource) -> Unit
) : CommonVM() {

    override fun getViewClass(): Class<out CommonView<*>> = BottomSelectedItemView::class.java

    val resourceField = BaseVMField<MediaResource>()
    private lateinit var data: MediaResource

    fun notifyDelete() {
        resourceField.value?.let {
            onItemDeleteCallback.invoke(it)
        }
    }

    fun notifyClick() {
        resourceField.value?.let {
            onItemClickCallback.invoke(it)
        }
    }

    fun bindResource(data: MediaResource) {
        this.data = data
        val originalVal = resourceField.value
        // resourceField is reassigned only when the incoming resource differs from the current
        // value, so rebinding an equal resource leaves the field untouched.
        if (originalVal == null || originalVal != data) {
            resourceField.value = data
        }
    }

    /**
     * Identity compares ids only. isSameContent also requires the same path and coverPath, so a
     * new cover for the same id counts as the same item with changed content.
     */
    fun isSameItem(vm: CommonVM?): Boolean {
        return when (vm) {
            is BottomSelectedMediaItemVM -> {
                vm.data.id == data.id
            }

            else -> {
                false
            }
        }
    }

    fun isSameContent(vm: CommonVM?): Boolean {
        return when (vm) {
            is BottomSelectedMediaItemVM -> {
                vm.data.id == data.id &&
                        vm.data.path == data.path &&
                        vm.data.coverPath == data.coverPath
            }

            else -> {
                false
            }
        }
    }
}
