package cn.lorriren.domain.core.entity

/** Something that hands out a list of asset entries each time it is asked (a query's result). */
interface AssetsGetter {
    fun get(): List<AssetEntry>
}
