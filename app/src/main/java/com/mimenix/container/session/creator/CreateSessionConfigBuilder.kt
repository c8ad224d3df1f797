/*
 * Collects session-creation settings in mutable fields that start at defaults, then turns them
 * into a CreateSessionConfig. Setters return the builder so calls chain, and build reads the
 * fields when called, so later setter calls leave an already built config unchanged.
 */
package com.mimenix.container.session.creator

import com.mimenix.container.session.DraftType
import com.mimenix.container.session.SessionType
import com.mimenix.container.session.action.ISessionActionListener
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.VEAdapterConfig

class CreateSessionConfigBuilder(private var source: ICreateSessionSource) {

    private var companionList: List<ISessionCompanion> = emptyList()
    /**
     * actionListenerList, preloadSession, replaceCreator, sessionType, subType, draftType and
     * setupCompanionsBlock have no setter in this class, so every build passes their defaults.
     */
    private var actionListenerList: List<ISessionActionListener> = ArrayList()
    private var preloadSession: ISession? = null
    private var replaceCreator: ISessionCreator? = null
    private var syncCreate: Boolean = false
    private var veConfig: VEAdapterConfig? = null
    /**
     * Drafts save automatically unless setSaveDraftAuto(false) is called.
     */
    private var saveDraftAuto = true
    private var sessionType: SessionType = SessionType.GENERATE
    private var subType: String = ""
    private var draftType: DraftType? = null
    private var setupCompanionsBlock: ((ISessionCompanion) -> Unit)? = null


    /**
     * The arguments are positional, so their order must match CreateSessionConfig's constructor;
     * syncCreate and saveDraftAuto are both Boolean, so swapping them would still compile.
     */
    fun build(): CreateSessionConfig {
        return CreateSessionConfig(
            source,
            companionList,
            actionListenerList,
            preloadSession,
            replaceCreator,
            syncCreate,
            veConfig,
            saveDraftAuto,
            sessionType,
            subType,
            draftType,
            setupCompanionsBlock
        )
    }


    /**
     * Passing null clears any earlier engine config.
     */
    fun setVeConfig(config: VEAdapterConfig?): CreateSessionConfigBuilder {
        this.veConfig = config
        return this
    }

    fun setSyncCreate(syncCreate: Boolean): CreateSessionConfigBuilder {
        this.syncCreate = syncCreate
        return this
    }

    fun setSaveDraftAuto(saveDraftAuto: Boolean): CreateSessionConfigBuilder {
        this.saveDraftAuto = saveDraftAuto
        return this
    }

    fun setCompanionList(companionList: List<ISessionCompanion>): CreateSessionConfigBuilder {
        this.companionList = companionList
        return this
    }
}
