/*
 * Holds an unbound property reference to vmList on CommonVMListState of AlbumImage.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import com.bytedance.dreamina.mvvm.list.model.CommonVMListState

private val vmListProperty = CommonVMListState<AlbumImage>::vmList
