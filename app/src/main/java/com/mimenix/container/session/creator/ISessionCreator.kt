package com.mimenix.container.session.creator

import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene

/*
    session的构建者接口
 */
interface ISessionCreator {
    /*
        同步创建session
     */
    fun createSession(scene: ISessionScene, config: CreateSessionConfig): ISession

    /*
        同步创建session，定制需求都放置在companionList里面
     */
    fun createSession(scene: ISessionScene, companionList: List<ISessionCompanion>): ISession
}
