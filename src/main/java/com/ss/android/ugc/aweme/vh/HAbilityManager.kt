/*
 * Keeps one ability object per interface class, so components can look each other up by interface
 * rather than by concrete type.
 */
package com.ss.android.ugc.aweme.vh

/**
 *  组件能力管理器
 */
class HAbilityManager {

    companion object {}

    /**
     * Keeps insertion order; reset empties it.
     */
    private val abilitys: MutableMap<Class<out IHAbility>, IHAbility> = linkedMapOf()

    fun reset() {
        abilitys.clear()
    }


    fun <T : IHAbility> get(clazz: Class<T>?): T? {
        return clazz?.let {
            abilitys[clazz] as? T
        }
    }

    /**
     * A second bind for the same class replaces the old one only when replace is true. Otherwise
     * throwException runs, and the old binding stays if it returns.
     */
    fun <T : IHAbility> bind(clazz: Class<T>?, ability: T, replace: Boolean = false) {
        clazz ?: return
        val old = abilitys[clazz]
        if (old != null && !replace) {
            throwException("$clazz has been bound, from $ability")
            return
        }
        abilitys[clazz] = ability
    }
}
