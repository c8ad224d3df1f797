/*
 * Session input given as a list of MetaData items plus an optional LyraSession.
 */
package com.mimenix.container.session.creator

import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.ve.bean.MetaData

data class MetaDataSource(
    val metaDataList: List<MetaData>,
    override val lyraSession: LyraSession?
) : ICreateSessionSource
