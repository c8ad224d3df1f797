/*
 * Passes every StoryPublishBackupDao call straight to the wrapped dao by interface delegation,
 * adding no error handling.
 */
package com.bytedance.dreamina.database.proxy

import com.bytedance.dreamina.database.dao.StoryPublishBackupDao

class StoryPublishBackupDaoProxy(private val dao: StoryPublishBackupDao) : StoryPublishBackupDao by dao {

    companion object
}
