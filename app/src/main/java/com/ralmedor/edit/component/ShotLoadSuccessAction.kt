package com.ralmedor.edit.component

import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.ralmedor.edit.component.shots.ShotResLoadState

// 定义一个名为 ShotLoadSuccessAction 的类，实现了 Function1 接口
// Function1 是一个函数类型，接受一个参数并返回 Unit（空类型）
internal class ShotLoadSuccessAction(
    // 构造函数参数 shotId，表示镜头的 ID
    private val shotId: String
) : Function1<IShot, Unit> {

    // 重写 invoke 方法，定义了当调用 ShotLoadSuccessAction 时要执行的操作
    override fun invoke(shot: IShot) {
        // 调用 shot 对象的 onResourceLoaded 方法，传入一个 ShotResLoadResult 对象作为参数
        // 这个 ShotResLoadResult 对象包含了 shotId 和加载状态 SUCCESS，其余字段使用默认值
        shot.onResourceLoaded(
            ShotResLoadResult(
                shotId = shotId,
                state = ShotResLoadState.SUCCESS
            )
        )
    }
}
