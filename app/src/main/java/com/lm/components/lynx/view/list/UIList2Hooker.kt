/*
 * Builds the list's RecyclerView and binds it to the app-wide performance config under the page's
 * template URL. When that config is enabled, the view's maximum fling velocity is scaled by the
 * config's sample rate. The cap is written by reflection, and a failure is only logged, which
 * leaves the default cap in place.
 */
package com.lm.components.lynx.view.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.zenlafen.tasm.behavior.ui.list.UIList
import java.lang.reflect.Field

class UIList2Hooker protected constructor() : UIList(null) {

    override fun createRecyclerView(context: Context): RecyclerView {
        val rc= RecyclerView(context)
        YxLynxModule.ctx.performanceConfig.bindRecyclerView(lynxContext.templateUrl, rc)
        if (YxLynxModule.ctx.performanceConfig.isEnabled()) {
            // For example, a sample rate of 0.5 and a cap of 8000 gives 4000. The product is
            // truncated toward zero.
            setMaxFlingVelocity(rc, (YxLynxModule.ctx.performanceConfig.getSampleRate() * rc.getMaxFlingVelocity()).toInt())
        }
        return rc
    }

    // RecyclerView offers no setter for its fling velocity cap, so the private field is written reflectively
    private fun setMaxFlingVelocity(rv: RecyclerView, velocity: Int) {
        try {
            val field: Field = rv.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(rv, velocity)
        } catch (e: Exception) {
            HLog.error("UIList2Hooker", "RV setMaxFlingVelocity error : " + e.message, e)
        }
    }

    companion object
}
