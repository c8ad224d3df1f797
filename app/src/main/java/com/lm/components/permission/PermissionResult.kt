/*
 * Holds a permission request's outcome as three sets of permission names: granted, denied, and
 * denied with never-ask, each copied from an optional list.
 */
package com.lm.components.permission

class PermissionResult(succeedList: List<String>?,
                       deniedSet: List<String>? = null,
                       neverAskDeniedSet: List<String>? = null) {

    val succeedList: HashSet<String>
    val deniedList: HashSet<String>
    val neverAskDeniedList: HashSet<String>

    private fun toHashSet(list: List<String>?): HashSet<String> {
        // A null list becomes an empty set.
        return if (list != null) HashSet(list) else HashSet(0)
    }

    init {
        this.succeedList = toHashSet(succeedList)
        deniedList = toHashSet(deniedSet)
        neverAskDeniedList = toHashSet(neverAskDeniedSet)
    }
}
