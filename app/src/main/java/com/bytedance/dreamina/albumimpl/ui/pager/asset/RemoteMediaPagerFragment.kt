/*
 * Reuses all of LocalMediaPagerFragment's behavior but inflates a layout for remote media instead.
 * Instances are built through newInstance, which passes the given bundle straight to setArguments.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.pager.LocalMediaPagerFragment

class RemoteMediaPagerFragment : LocalMediaPagerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_local_media_pager_remote, container, false)
    }

    companion object {
        fun newInstance(bundle: Bundle?): RemoteMediaPagerFragment {
            val fragment = RemoteMediaPagerFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
