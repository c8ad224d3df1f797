/*
 * Stateless factory function that builds a new LynxVideoBoxView for each Context it is given.
 */
package com.mimenix.lynx

import android.content.Context
import com.mimenix.lynx.widget.LynxVideoBoxView

object VideoDockerFactory : (Context) -> LynxVideoBoxView {
    override fun invoke(context: Context): LynxVideoBoxView {
        return LynxVideoBoxView(context)
    }
}
