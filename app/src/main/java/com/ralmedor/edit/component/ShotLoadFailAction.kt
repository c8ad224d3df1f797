package com.ralmedor.edit.component

import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.draft.DraftResourceState

// 定义一个名为 ShotLoadFailAction 的类，实现了 Function1 接口
// Function1 是一个函数类型，接受一个参数并返回 Unit（空类型）
internal class ShotLoadFailAction(
    // 构造函数参数 shotId，表示镜头的 ID
    private val shotId: String,
    // 构造函数参数 state，表示草稿资源的状态
    private val state: DraftResourceState
) : Function1<IShot, Unit> {
    // 重写 invoke 方法，定义了当调用 ShotLoadFailAction 时要执行的操作
    override fun invoke(shot: IShot) {
        // 调用 shot 对象的 onResourceLoaded 方法，传入一个 ShotResLoadResult 对象作为参数
        // 这个 ShotResLoadResult 对象包含了 shotId、加载状态 FAIL、状态的错误代码以及状态的错误消息
        shot.onResourceLoaded(
            ShotResLoadResult(
                shotId = shotId,
                state = ShotResLoadState.FAIL,
                errorCode = (state as DraftResourceState.Error).errorCode,
                errorMsg = state.errorMessage,
            )
        )
    }
}
