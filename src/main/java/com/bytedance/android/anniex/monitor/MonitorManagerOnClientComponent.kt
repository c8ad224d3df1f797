/*
 * Reports which client component hosts a container, based on the viewType string. The raw viewType
 * is always collected as annie_view_type. The when block then maps known tags to a view_type of
 * page or popup and to a client_component tag, and hands the matching Collect*Component object to
 * SLMonitorCompat so that monitor receives the same component. Only the AnnieXPage and LitePage
 * branches also store the component in SceneManager. A viewType that matches no branch produces
 * nothing beyond annie_view_type.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.android.anniex.scene.core.SceneManager
import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.ies.bullet.core.common.Scenes
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper

/**
 * 记录客户端组件类型
 */
internal class MonitorManagerOnClientComponent(
    private val containerId: String,
    private val viewType: String
) : () -> Unit {
    
    override fun invoke() {
        reportClientComponent()
    }
    
    private fun reportClientComponent() {
        // This is collected before the when block, so it is sent even for view types that no
        // branch matches.
        ContainerStandardMonitorWrapper.collectString(
            containerId,
            "annie_view_type",
            viewType
        )
        when (viewType) {
            // AnnieXPage is reported as a page with the Activity component tag. The same tag is
            // also set on SceneManager for this container.
            Scenes.AnnieXPage.getTag() -> {
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "view_type",
                    "page"
                )
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "client_component",
                    Components.Activity.getTag()
                )
                SceneManager.getInstance().setClientComponent(containerId, Components.Activity.getTag())
                SLMonitorCompat.collectContainerBaseStringField(containerId, CollectActivityComponent)
            }

            // LitePage is reported as a page but uses the DialogFragment component tag, both in
            // the wrapper and in SceneManager.
            Scenes.LitePage.getTag() -> {
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "view_type",
                    "page"
                )
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "client_component",
                    Components.DialogFragment.getTag()
                )
                SceneManager.getInstance().setClientComponent(containerId, Components.DialogFragment.getTag())
                SLMonitorCompat.collectContainerBaseStringField(containerId, CollectDialogFragmentComponent)
            }

            // PopupFragment is the only branch that reports view_type popup. Unlike the two
            // branches above, it does not update SceneManager.
            Scenes.PopupFragment.getTag() -> {
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "view_type",
                    "popup"
                )
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "client_component",
                    Components.DialogFragment.getTag()
                )
                SLMonitorCompat.collectContainerBaseStringField(containerId, CollectPopupComponent)
            }

            // Matches either the AbsActivity scene tag or the raw Activity component tag, so a
            // caller may pass either value. Both are reported as an Activity page.
            Scenes.AbsActivity.getTag(), Components.Activity.getTag() -> {
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "view_type",
                    "page"
                )
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "client_component",
                    Components.Activity.getTag()
                )
                SLMonitorCompat.collectContainerBaseStringField(containerId, CollectActivityFallbackComponent)
            }

            // ContainerFragment is reported as a page hosted by the Fragment component, without
            // updating SceneManager.
            Scenes.ContainerFragment.getTag() -> {
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "view_type",
                    "page"
                )
                ContainerStandardMonitorWrapper.collect(
                    containerId,
                    "client_component",
                    Components.Fragment.getTag()
                )
                SLMonitorCompat.collectContainerBaseStringField(containerId, CollectFragmentComponent)
            }
        }
    }
}
