package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.BooleanRecord
import com.lemon.lv.database.entity.FollowGuideRecord
import com.lemon.lv.database.entity.ListStringRecord
import com.lemon.lv.database.entity.LongRecord

/**
 * Declares four read queries, each returning all stored records of one record type: boolean, long,
 * string list and follow-guide.
 */
interface AllRecordDao {
    /**
     * None of the queries take a filter argument, so callers filter the returned lists themselves,
     * and an empty list means nothing matched.
     */
    fun queryBooleanRecords(): List<BooleanRecord>

    fun queryLongRecords(): List<LongRecord>

    fun queryListStringRecords(): List<ListStringRecord>

    fun queryFollowGuideRecords(): List<FollowGuideRecord>
}
