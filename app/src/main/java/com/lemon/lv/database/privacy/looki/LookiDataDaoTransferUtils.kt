/*
 * Maps a row uid to a database uid through a single cached pair of uids. The database uid is
 * returned only when the cache is valid and the row uid matches the cached one; otherwise the
 * given row uid comes back unchanged.
 */
package com.lemon.lv.database.privacy.looki

import com.lm.components.privacy.looki.LookiBLog

object LookiDataDaoTransferUtils{

    const val cacheLimit = 8
    private var dataBaseUid = -1L;
    private var rowUidCache = -1L;
    private var cachedUid = -1L
    private var createdTimeMillis = System.currentTimeMillis();

    private fun isRowUidCacheValid() : Boolean {
        // valid only when both uids are set and the cached uid matches the database uid
        if (cachedUid <= 0 || cachedUid != dataBaseUid || rowUidCache <= 0) {
            return false;
        }
        return true;
    }

    /**
     * For example, with dataBaseUid 5, cachedUid 5 and rowUidCache 3, passing 3 returns 5, while
     * passing 4 logs the mismatch and returns 4.
     */
    fun getDataBaseUid (rowUid: Long) : Long {
        if (isRowUidCacheValid()) {
            if (rowUid == rowUidCache) {
                return dataBaseUid;
            } else {
                LookiBLog.log("LookiLo-LookiDataDaoTransferUtils", "getDataBaseUid but found uid != rowUidCache")
            }
        }
        return rowUid;
    }
}
