/*
 * Holds preview UI businesses and attaches them into one layout. Eager businesses attach as soon
 * as a layout is bound or when they are added. The rest wait until activate, which attaches every
 * business with no managed view. deactivate only clears the flag, so attached views stay in place.
 */
package com.mimenix.container.previewer

import android.view.ViewGroup

class PreviewUIManager : IPreviewUIManager {

    override val container: ViewGroup?
        get() {
            return this.layout
        }

    private var businesses: MutableList<PreviewUIBusiness> = mutableListOf()

    private var layout: ViewGroup? = null
    private var autoAttach = true
    private var active = false

    fun deactivate() {
        active = false
    }

    fun activate() {
        // Without a layout, activate does nothing and does not set active.
        container?.let {
            this.active = true

            businesses.filter {
                    business ->
                business.managedView == null
            }.forEach { business ->
                business.attach(this,it)
            }
        }
    }

    fun setLayout(layout: ViewGroup?) {
        this.layout = layout
    }

    override fun removeBusiness(uiBusiness: PreviewUIBusiness) {
        businesses.remove(uiBusiness)
        // The business's view is removed from the current container, which may differ from the
        // layout it was attached to.
        container?.removeViewInLayout(uiBusiness.view)
    }

    override fun addBusiness(uiBusiness: PreviewUIBusiness) {
        businesses.add(uiBusiness)

        // Attaches only if a layout is already set; otherwise a later activate or bindLayout picks
        // it up.
        if (active || uiBusiness.isEager) {
            container?.let {
                uiBusiness.attach(this,it)
            }
        }
    }

    fun bindLayout(layout: ViewGroup) {
        this.setLayout(layout)

        businesses.filter {
                business -> business.isEager && business.managedView == null
        }.forEach { business: PreviewUIBusiness ->
            business.attach(this,layout)
        }
    }
}
