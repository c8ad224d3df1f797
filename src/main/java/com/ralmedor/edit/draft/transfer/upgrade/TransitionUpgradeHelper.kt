/*
 * Fills in missing effect data for transitions in an older template project. upgradeTransition
 * first drops transitions with empty names and then picks those that have no effectId. It maps
 * their distinct names through two fixed tables to effect ids and resource ids, fetches those
 * effects from the effect service and stores them in the local effect database. Each such
 * transition is then replaced by a copy that carries the fetched effect's fields. It returns true
 * when nothing needs upgrading or the upgrade completes, and false on a mapping, count or
 * exception failure.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import android.text.TextUtils
import com.lemon.lv.database.LVEffectDatabase
import com.mimenix.draft.data.template.Project
import com.mimenix.libeffectapi.EffectService
import com.mimenix.log.BLog

/**
 * 兼容历史包模板，补充转场部分的缺失数据
 * 老的特效包中的列表里有转场但是没有带效果id，这里补上
 */
@Deprecated("")
class TransitionUpgradeHelper(private val effectService: EffectService) {

    /**
     * Both tables use the same keys in the same order, so the id lists built from them line up
     * position by position when passed to getStateEffects.
     */
    private val transToEffectMap by lazy {
        mapOf(
            "white" to "322575",
            "black" to "321493",
            "fade" to "322577",
            "leftmove" to "322599",
            "rightmove" to "322601",
            "upoffset" to "322585",
            "downoffset" to "322593",
            "upwipe" to "322595",
            "downwipe" to "322597",
            "zoominblur" to "359359",
            "zoomoutblur" to "359365",
            "dissolve" to "322583",
            "roundmask" to "325117",
            "verticalline" to "322587",
            "horizontalline" to "322579"
        )
    }

    private val transToResourceIdMap by lazy {
        mapOf(
            "white" to "6724845376098013708",
            "black" to "6724239388189921806",
            "fade" to "6724845717472416269",
            "leftmove" to "6724849999336706573",
            "rightmove" to "6724849898857959950",
            "upoffset" to "6724846395116753416",
            "downoffset" to "6724849276100284942",
            "upwipe" to "6724849456891564557",
            "downwipe" to "6724849752921346573",
            "zoominblur" to "6724226861666144779",
            "zoomoutblur" to "6724226338418332167",
            "dissolve" to "6724846004274729480",
            "roundmask" to "6725767129519362573",
            "verticalline" to "6724846536041173511",
            "horizontalline" to "6724845810892149251"
        )
    }

    /**
     * Names that are not in the table are skipped without notice, so the result can be shorter
     * than the input.
     */
    private fun mapToEffectIds(names: List<String>): List<String> {
        val ret = ArrayList<String>()
        for (name in names) {
            transToEffectMap[name]?.let {
                ret.add(it)
            }
        }
        return ret
    }

    private fun mapToResourceIds(names: List<String>): List<String> {
        val ret = ArrayList<String>()
        for (name in names) {
            transToResourceIdMap[name]?.let {
                ret.add(it)
            }
        }
        return ret
    }

    /**
     * The list is rebuilt in place rather than reassigned, so anything holding the project's list
     * reference sees the filtered contents.
     */
    private fun filterNamedTransitions(project: Project) {
        // 处理name为空的历史包的情况
        val filteredTrans = project.materials
            .transitions
            .filter { transition -> !TextUtils.isEmpty(transition.name) }
        // 使用新的filtered列表
        project.materials.transitions.clear()
        project.materials.transitions.addAll(filteredTrans)
    }

    suspend fun upgradeTransition(project: Project): Boolean {
        filterNamedTransitions(project)
        // 所有的转场特效
        val allTrans = project.materials.transitions
        if (allTrans.isEmpty()) {
            return true
        }

        // 缺少新的转场效果信息的特效
        val transitionsWithoutId = allTrans.filter { transition ->
            transition.effectId.isNullOrEmpty()
        }
        if (transitionsWithoutId.isEmpty()) {
            return true
        }

        // 缺失id的特效名称
        val transitionNames = transitionsWithoutId.map { it.name }.toSet().toList()
        if (transitionNames.isEmpty()) {
            return true
        }

        val allEffectIds = mapToEffectIds(transitionNames)
        val allResourceIds = mapToResourceIds(transitionNames)

        // This fails only when no name maps at all. If some names map, the upgrade goes on with
        // those.
        if (allEffectIds.isEmpty()) {
            BLog.e(TAG, "error: map fail: $transitionNames")
            return false
        }

        try {
            val effects = effectService.getStateEffects(allEffectIds, allResourceIds) ?: emptyList()
            // A missing effect stops the upgrade here, before the database or the transition list
            // is changed.
            if (effects.size != allEffectIds.size) {
                BLog.e(TAG, "upgradeTransition, size error: ${allEffectIds.size} ${effects.size}")
                return false
            }
            val effectDao = LVEffectDatabase.getInstance().effectDao
            effectDao.insertStateEffects(effects)
            val id2EffectMap = effects.associateBy { it.effectId }

            // 更新素材信息
            val materialsToUpdate = transitionsWithoutId.mapNotNull { t ->
                val effect = id2EffectMap[transToEffectMap[t.name]]
                effect?.let {
                    // 覆盖转场信息
                    t.copy(
                        name = it.name,
                        effectId = it.effectId,
                        path = it.unzipPath,
                        duration = it.defaultDuration.toLong(),
                        isOverlap = it.isOverlap,
                        categoryId = it.categoryId,
                        categoryName = it.category
                    )
                }
            }

            // Every transition that lacked an id is removed, then the upgraded copies are
            // appended. Upgraded transitions therefore end up after the untouched ones, and
            // transitions that could not be mapped disappear.
            val newTransitions = allTrans - transitionsWithoutId
            allTrans.clear()
            allTrans.addAll(newTransitions)
            allTrans.addAll(materialsToUpdate)
        } catch (e: Exception) {
            BLog.e(TAG, "upgradeTransition, fail: $e")
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "TransitionUpgradeHelper"
    }
}
