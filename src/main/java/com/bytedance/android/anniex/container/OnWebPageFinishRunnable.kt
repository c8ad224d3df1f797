/*
 * Runnable that shows the container's status and navigation bar when the web view has back history
 * and hides it otherwise.
 */
package com.bytedance.android.anniex.container

import android.view.View
import android.webkit.WebView

internal class OnWebPageFinishRunnable(private val view: WebView?,private val container: AnnieXPopupContainer) : Runnable {
	override fun run() {
		// A null view counts as having no history, so the bar is hidden.
		if(view?.canGoBack() == true) {
			container.statusBarAndNavImp.updateVisibility(container.containerView, View.VISIBLE)
		}else{
			container.statusBarAndNavImp.updateVisibility(container.containerView, View.GONE)
		}
	}
}
