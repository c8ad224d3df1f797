/*
 * Supplies a draft's project directory and reads its content through an IDraftHelper obtained from
 * Broker.
 */
package com.mimenix.container.session.resource

import com.bytedance.android.broker.Broker
import com.mimenix.container.session.save.IDraftHelper
import com.mimenix.core.utils.DirectoryUtil
import java.io.File

class EditSessionResourceProvider(private val draftId: String): ISessionResourceProvider {
    override val draftDir: File = DirectoryUtil.getProjectDir(draftId)
    private var draftResourceDir: File = DirectoryUtil.getProjectJsonFile(draftId)

    /**
     * Casts the Broker result to IDraftHelper, then suspends until it returns this draftId's
     * content.
     */
    override suspend fun getDraftContent(): String {
        return (Broker.b.a().a(IDraftHelper::class.java).e() as IDraftHelper).getDraftContent(draftId)
    }
}
