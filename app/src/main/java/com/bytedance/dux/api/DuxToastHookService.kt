/*
 * Routes toast placement hooks to the implementation registered with ServiceManager, falling back
 * to DuxToastHookServiceDefault. Each method passes its arguments through and returns the hook's
 * answer unchanged, and the object holds no state beyond the resolved instance.
 */
package com.bytedance.dux.api

import com.bytedance.dux.toast.DuxToastLocation
import com.ss.android.ugc.aweme.framework.services.ServiceManager

object DuxToastHookService : IDuxToastHookService {
    /**
     * Resolved once, on first access to the object, so registrations made later are not seen.
     */
    private val service: IDuxToastHookService =
        ServiceManager.get()
            .getService<IDuxToastHookService?>(IDuxToastHookService::class.java) ?: DuxToastHookServiceDefault()

    override fun changeDuxToastSystemLocation(
        originGravity: Int,
        originYOffset: Int,
        hasTopIcon: Boolean
    ): HookToastStyle {
        return service.changeDuxToastSystemLocation(originGravity, originYOffset, hasTopIcon)
    }

    override fun changeDuxToastV2CustomLocation(
        originToastLocation: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation {
        return service.changeDuxToastV2CustomLocation(originToastLocation, hasTopIcon)
    }

    override fun changeDuxToastV2SystemLocation(
        originToastLocation: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation {
        return service.changeDuxToastV2SystemLocation(originToastLocation, hasTopIcon)
    }

    /**
     * onToastShow returns Unit, so this return simply forwards the call.
     */
    override fun onToastShow(text: CharSequence?, hasTopIcon: Boolean, gravity: Int, duration: Int) {
        return service.onToastShow(text, hasTopIcon, gravity, duration)
    }
}
