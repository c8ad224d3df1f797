/*
 * Merges two locations level by level (country, province, city, district, street) for display,
 * blanking every level below the first one that differs. Each instance keeps up to three distinct
 * candidates per level in iterableField, plus up to three business lists.
 * mergeWithTopLevelLocation wraps plain Locations and folds the second's candidates into the
 * first's. It then builds a new instance from the mergeToStr results, carrying over the
 * accumulated lists.
 */
package cn.lorriren.domain.core.entity

class MergeableLocation : Location {
    /**
     * Wraps a business string list so that two lists compare by content; comparison with any other
     * type falls back to Any.equals.
     */
    class Business(
            val business: List<String>
    ) {
        override fun hashCode(): Int {
            return business.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other is Business) {
                return other.business == this.business
            }
            return super.equals(other)
        }
    }

    /**
     * These five getters index iterableField by level. They only work after
     * initIterableFieldByObjectField or the list-taking constructor has filled it with five lists.
     */
    private val countries: MutableList<String>
        get() = iterableField[0]
    private val provinces: MutableList<String>
        get() = iterableField[1]
    private val cities: MutableList<String>
        get() = iterableField[2]
    private val districts: MutableList<String>
        get() = iterableField[3]
    private val streets: MutableList<String>
        get() = iterableField[4]

    private val iterableField: MutableList<MutableList<String>> = ArrayList(5)
    val businesses: MutableList<Business> = ArrayList()

    constructor() {
        initIterableFieldByObjectField()
    }

    private constructor(loc: Location) : super(
            loc.id,
            loc.country,
            loc.province,
            loc.city,
            loc.district,
            loc.street,
            loc.business
    ) {
        initIterableFieldByObjectField()
    }

    private constructor(country: String?,
                        province: String?,
                        city: String?,
                        district: String?,
                        street: String?,
                        business: Business?,
                        iterableField: List<MutableList<String>>,
                        businesses: List<Business>) : super("", country, province, city, district, street, business?.business) {
        // The inner lists are added by reference, so the new instance shares them with the
        // location it was merged from.
        this.iterableField.addAll(iterableField)
        this.businesses.addAll(businesses)
    }

    /**
     * Seeds each level with the single inherited value, turning null into "". mergeToStr later
     * treats that "" as a blank level.
     */
    private fun initIterableFieldByObjectField() {
        for (i in 0 until 5) {
            iterableField.add(ArrayList())
        }
        countries.add(country ?: "")
        provinces.add(province ?: "")
        cities.add(city ?: "")
        districts.add(district ?: "")
        streets.add(street ?: "")
        business?.let { businesses.add(Business(it)) }
    }

    companion object {
        private fun mergeBusiness(businesses: List<Business>): Pair<Business?, Boolean> {
            return when (businesses.size) {
                1 -> Pair(businesses[0], false)
                // List plus string plus list concatenates, so ["A"] and ["B"] become ["A", "和",
                // "B"]. With three businesses the third is dropped and "等" is appended.
                2 -> Pair(Business(businesses[0].business + "和" + businesses[1].business), true)
                3 -> {
                    Pair(Business(businesses[0].business + "和" + businesses[1].business + "等"), true)
                }
                else -> Pair(null, true)
            }
        }

        /**
         * Removes blanks first and marks the result merged if any were removed: ["X", ""] gives
         * ("X", true).
         */
        private fun mergeToStrRegardEmptyAsLocation(list: List<String>): Pair<String, Boolean> {
            var isMerged = false
            var realList = list
            if (list.contains("")) {
                // 空值不算作位置，先过滤掉
                realList = list.filter { it != "" }
                isMerged = true
            }
            return when (realList.size) {
                1 -> Pair(realList[0], isMerged)
                2 -> Pair(realList[0] + "和" + realList[1], true)
                3 -> Pair(realList[0] + "和" + realList[1] + "等", true)
                else -> Pair("", true)
            }
        }

        private fun mergeToStr(list: List<String>): Pair<String, Boolean> {
            // One blank candidate blanks the whole level: ["X", ""] gives ("", true), which
            // mergeWithTopLevelLocation then counts as a merge.
            val isMerged = list.contains("")
            if (isMerged) { // 空值等价于不存在，不参与展示
                return Pair("", true)
            }
            return when (list.size) {
                1 -> Pair(list[0], false)
                2 -> Pair(list[0] + "和" + list[1], true)
                3 -> {
                    Pair(list[0] + "和" + list[1] + "等", true)
                }
                else -> Pair("", true)
            }
        }

        private fun <T> mergeToListAndDistinct(srcList: MutableList<T>, toMergeList: List<T>) {
            toMergeList.forEach {
                // Stops adding once the list holds three items, so [A] merged with [A, B, C, D]
                // becomes [A, B, C].
                if (srcList.size >= 3) {
                    return
                }
                if (!srcList.contains(it)) {
                    srcList.add(it)
                }
            }
        }

        /**
         * 按层级合并两个位置；某一层级合并后，更低的层级置空，商圈也不再保留
         */
        fun mergeWithTopLevelLocation(a: Location?, b: Location?): Location? {
            if (a == null && b == null) {
                return MergeableLocation()
            } else if (a == null) {
                return b
            } else if (b == null) {
                return a
            }

            // When a is already a MergeableLocation, its own lists are extended in place.
            val locationA = a as? MergeableLocation ?: MergeableLocation(a)
            val locationB = b as? MergeableLocation ?: MergeableLocation(b)
            for (i in 0..4) {
                mergeToListAndDistinct(locationA.iterableField[i], locationB.iterableField[i])
            }
            mergeToListAndDistinct(locationA.businesses, locationB.businesses)

            val mergeResult: MutableList<Any?> = ArrayList(6)
            for (i in 0 until 6) {
                mergeResult.add(null)
            }
            var isMerged = false
            // Walks the levels from the top down; once one level reports merged, every lower level
            // is "". For example, country [X], province [P] and city [C1, C2] give X, P, "C1和C2",
            // "", "". If a's country was null, its list holds "" and every level comes out blank.
            for (i in 0..4) {
                if (isMerged) {
                    mergeResult[i] = ""
                    continue
                }
                val (afterMerge, _isMerged) = mergeToStr(locationA.iterableField[i])
                isMerged = _isMerged
                mergeResult[i] = afterMerge
            }
            // Business is kept only when no level was merged, meaning each level had one non-blank
            // value.
            if (!isMerged) {
                mergeResult[5] = mergeBusiness(locationA.businesses).first
            } else {
                mergeResult[5] = null
            }

            return MergeableLocation(
                    mergeResult[0] as? String,
                    mergeResult[1] as? String,
                    mergeResult[2] as? String,
                    mergeResult[3] as? String,
                    mergeResult[4] as? String,
                    mergeResult[5] as? Business,
                    locationA.iterableField,
                    locationA.businesses
            )
        }
    }


}
