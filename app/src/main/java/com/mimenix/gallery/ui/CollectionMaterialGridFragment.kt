/*
 * Shows the collection grid's login prompt when the user is not logged in. It wires the prompt's
 * click to the login service's login page, sets the tip text, registers the inherited
 * accountUpdateListener with the login service, and then makes the prompt visible.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.widget.CollectionLoginView

class CollectionMaterialGridFragment : BaseCollectionMaterialGridFragment(){
    public override fun showNotLogin() {
        // The Boolean from the click is passed unchanged to launchLoginPage.
        getView()?.findViewById<CollectionLoginView>(R.id.tikTokLogin)?.setOnLoginClick(fun(it: Boolean) {
            BLog.d("CollectionMaterialGridFragment", "GalleryInjectModule before collectionMaterialGridFragmentOpenAccount，it=" + it)
            var loginService: GalleryInjectModule.LoginService? = GalleryInjectModule.loginService
            loginService?.launchLoginPage(getView()!!.findViewById<CollectionLoginView>(R.id.tikTokLogin)!!.getContext(), it)
        }
        )
        getView()?.findViewById<CollectionLoginView>(R.id.tikTokLogin)?.setTips(getString(R.string.gallery_login_tips))
        BLog.d("CollectionMaterialGridFragment", "GalleryInjectModule before initLogin()-addAccountUpdateListener")
        var loginService: GalleryInjectModule.LoginService? = GalleryInjectModule.loginService
        // Nothing is registered when no login service is set.
        loginService?.addAccountListener(accountUpdateListener)
        getView()?.findViewById<CollectionLoginView>(R.id.tikTokLogin)?.visible()
    }
    companion object {
        const val spanCount2: Int = 8
    }
}
