package com.lemon.lv.database.dao

/**
 * Declares an empty interface; it has no members to implement.
 */
interface AutoBackupDao
