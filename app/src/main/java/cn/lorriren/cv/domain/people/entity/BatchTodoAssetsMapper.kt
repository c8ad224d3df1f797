package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.AssetEntry

internal class BatchTodoAssetsMapper(private val cvMgr: CvMgrNew) : (List<AssetEntry>) -> CvMgrNew.TodoAssets {
    override fun invoke(assetEntries: List<AssetEntry>): CvMgrNew.TodoAssets {
        return cvMgr.getTodoAssets(assetEntries)
    }

}
