/*
 * Starts the session's long-running work in a caller-supplied scope: draft observation,
 * input-state publishing and, for preview hosts, a busy watcher, all sharing the coordinator and
 * session and stopping when the scope is cancelled.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryLayoutState
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 为当前 session 绑定草稿观察和输入状态发布。
 */
internal class SessionBindBlock(
    private val coordinator: UnifiedAgentInputSessionCoordinator,
    private val session: UnifiedAgentInputSessionRuntimeStore.Session,
) {
    /**
     * Returns right after launching, and the jobs run concurrently, so launch order does not order
     * draft observation before state publishing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            coordinator.observeSessionDraft(session)
        }
        scope.launch {
            coordinator.publishInputState(session)
        }
        // 预览宿主下，每次 busy 状态变化时，若输入框处于收起状态，则同步收起附件布局。
        if (coordinator.isPreviewHost) {
            scope.launch {
                session.busyFlow.collect {
                    // Presentation mode is only read when busy emits, so a collapse without a busy
                    // change does not reach the accessory layout here.
                    if (coordinator.inputViewModel.state.presentationMode == InputBoxPresentationMode.COLLAPSED) {
                        session.setAccessoryState(
                            ImageViewerAccessoryLayoutState.Collapsed(
                                coordinator.accessoryHeightPx,
                            ),
                        )
                    }
                }
            }
        }
    }
}
