/*
 * Batches list edits in three separate lists: insert actions, removals given as integers, and
 * update actions.
 */
package com.branevan.relaxframework

import java.util.ArrayList

class ListOperations(
    var insertAction: ArrayList<ListInsertAction>,
    var removeAction: ArrayList<Int>,
    var updateAction: ArrayList<ListUpdateAction>
)
