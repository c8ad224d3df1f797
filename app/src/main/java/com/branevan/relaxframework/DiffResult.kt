/*
 * Holds six mutable index lists for insertions, paired moves, removals and paired updates.
 */
package com.branevan.relaxframework

class DiffResult(
    var insertions: ArrayList<Int>,
    var move_from: ArrayList<Int>,
    var move_to: ArrayList<Int>,
    var removals: ArrayList<Int>,
    var update_from: ArrayList<Int>,
    var update_to: ArrayList<Int>
) {
}
