/*
 * Shows one picked local file as a thumbnail in a lazy list item. invoke reads the file at the
 * given index and builds a remove callback from onRemove and that file. That callback is held
 * across recompositions and passed to HalfAlbumSelectedLocalFileThumbnail.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.LocalPickedFile

class HalfAlbumSelectionFooterItemsContent8(private val list: List<LocalPickedFile>,
                                            private val onRemove: (LocalPickedFile) -> Unit,
                                            private val offset: Int) {
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

	}
	@Volatile
	@Transient
	var robustFieldMap: Any? = null
	
	init {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			PatchProxy.a(list, onRemove, offset, this, redirect, false, 77204)
		}
	}
	
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		// When changeQuickRedirect is set, the call goes to PatchProxy.a first, and nothing is
		// drawn if the result's a flag is true.
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val dispatch = PatchProxy.a(scope, index, this, redirect, false, 77203)
			if (dispatch.a) {
				return
			}
		}
		
		// The index must be in 0 until list.size, or this lookup throws IndexOutOfBoundsException.
		val file = list[index]
		// Keyed on onRemove and file, so the same callback object is reused until either of them
		// changes, and the thumbnail keeps a stable onRemove.
		val onRemoveFile = remember(onRemove,file){
			HalfAlbumSelectionFooterFileClick(onRemove,file)
		}
		
		HalfAlbumSelectedLocalFileThumbnail(file, onRemove = onRemoveFile)
	}

}
