/*
 * Contract for running a cut-same operation: reset and prepare default to no-ops, while
 * startCutSame must be implemented and should invoke onDone when finished.
 */
package com.mimenix.gallery.ui.editframe

import androidx.fragment.app.FragmentActivity
import com.mimenix.container.session.core.ISession
import com.mimenix.gallery.ui.editframe.data.CutSameData

interface CutSameCallback {

    fun reset(){}

    fun prepare(activity: FragmentActivity){}

    fun startCutSame(
        activity: FragmentActivity,
        data: CutSameData,
        session: ISession,
        onDone: () -> Unit
    )

}
