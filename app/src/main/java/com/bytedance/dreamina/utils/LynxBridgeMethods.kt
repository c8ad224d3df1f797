/*
 * Holds a settable, initially null factory that maps an activity and an optional view owner to
 * bridge handlers keyed by name providers.
 */
package com.bytedance.dreamina.utils

import androidx.fragment.app.FragmentActivity

import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.widget.ILynxViewOwner

object LynxBridgeMethods {

    var methodsProvider: ((FragmentActivity, ILynxViewOwner?) -> Map<MethodNamesProvider, BaseMethod>)? =
        null

}
