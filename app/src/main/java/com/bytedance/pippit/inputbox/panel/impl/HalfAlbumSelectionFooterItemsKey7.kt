/*
 * Maps an index to a key by applying the key function to the list element at that position, so it
 * can serve as an (Int) -> Any? key lambda.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class HalfAlbumSelectionFooterItemsKey7(private val key: (Any) -> Any,val list: List<Any>) : Function1<Int, Any?> {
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
			PatchProxy.a(key, list, this, redirect, false, 77202)
		}
	}
	
	override fun invoke(index: Int): Any? {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val dispatch = PatchProxy.a(index, this, redirect, false, 77201)
			if (dispatch.a) {
				return dispatch.b
			}
		}
		// An index outside 0 until list.size throws here instead of returning null.
		return key.invoke(list[index])
	}

}
