/*
 * Implements the session settings interface with values held in private fields that nothing in the
 * class writes after construction. The init block fills tag, level, timeoutMs and mode unless the
 * static changeQuickRedirect is set and its PatchProxy.a result has a true a field; the Boolean
 * flags and state keep their declared values. Simple getters return these fields directly.
 * getSessionScene, getSessionFlag, getCopyResPathMap, canEnterSession and the setter-style methods
 * first offer the call to the redirect, and otherwise return a fixed default or do nothing.
 */
package com.ralmedor.edit.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.core.Scene
import com.mimenix.draft.proto.CopyResPathMapInfo
import com.mimenix.middlebridge.swig.Draft

class SessionSettingImpl : ISessionSetting {

    /**
     * There are two static redirects: changeQuickRedirect covers this class's own methods, while
     * defaultSessionSceneRedirect is read only by the anonymous ISessionScene built in
     * getSessionScene.
     */
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var defaultSessionSceneRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    /**
     * Default init sets level to 4, and getSessionCount returns it; a handled constructor leaves
     * it at 0.
     */
    private var level: Int = 0
    /**
     * timeoutMs becomes 10000 and backs getSessionDuration; a handled constructor leaves it at 0.
     */
    private var timeoutMs: Long = 0
    /**
     * mode becomes pip and backs getSessionKey.
     */
    private var mode: String = ""
    /**
     * No code in the class assigns the nine enabled flags after declaration, so every Boolean
     * getter backed by them returns false.
     */
    private var enabledA: Boolean = false
    private var enabledB: Boolean = false
    private var enabledC: Boolean = false
    private var enabledD: Boolean = false
    private var enabledE: Boolean = false
    private var enabledF: Boolean = false
    private var enabledG: Boolean = false
    private var enabledH: Boolean = false
    private var enabledI: Boolean = false
    /**
     * state is likewise never reassigned, so getSceneCode returns 0.
     */
    private var state: Int = 0

    init {
        // A hotfix patch that handles the constructor skips the default values
        if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 107368).a){
            tag = "SessionSettingImpl"
            level = 4
            timeoutMs = 10000
            mode = "pip"
        }
    }

    override fun getSessionKey(): String {
        return mode
    }

    override fun isDraftSaved(): Boolean {
        return enabledB
    }

    override fun isSessionActive(): Boolean {
        return enabledC
    }

    override fun isSessionPaused(): Boolean {
        return enabledD
    }

    override fun isSessionLocked(): Boolean {
        return enabledE
    }

    override fun isDebugMode(): Boolean {
        return enabledF
    }

    override fun isCacheEnabled(): Boolean {
        return enabledG
    }

    override fun getSessionCount(): Int {
        return level
    }

    override fun isRecoverable(): Boolean {
        return enabledH
    }

    override fun isSessionValid(): Boolean {
        return false
    }

    override fun getSessionDuration(): Long {
        return timeoutMs
    }

    override fun clearSession() {

    }

    override fun getSceneCode(): Int {
        return state
    }

    override fun isSaveEnabled(): Boolean {
        return enabledI
    }

    /**
     * Without a handling redirect, a new anonymous ISessionScene is created per call, so two calls
     * give distinct objects that both report Scene.Edit and the name edit.
     */
    override fun getSessionScene(): ISessionScene {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107364)
            if(patchProxyResult.a){
                return patchProxyResult.b as ISessionScene
            }
        }
        return object : ISessionScene {

            init {
                // This init reads defaultSessionSceneRedirect, not changeQuickRedirect, and
                // ignores the result, so scene and name are set either way.
                if(SessionSettingImpl.defaultSessionSceneRedirect != null){
                    PatchProxy.a(this, SessionSettingImpl.defaultSessionSceneRedirect, false, 107360)
                }
            }

            override val scene: Scene = Scene.Edit

            override val name: String = "edit"

        }
    }

    override fun isSessionEnabled(): Boolean {
        return enabledA
    }

    /**
     * The return type is Boolean?, so a patch may yield null through the cast, but the default
     * path gives false and never null.
     */
    override fun getSessionFlag(model: ISession): Boolean? {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(model, this, changeQuickRedirect, false, 107367)
            if(patchProxyResult.a){
                return patchProxyResult.b as Boolean?
            }
        }
        return false
    }

    /**
     * Without a handling patch this returns null, so callers get no path map by default.
     */
    override fun getCopyResPathMap(model: ISession): CopyResPathMapInfo? {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(model, this, changeQuickRedirect, false, 107366)
            if(patchProxyResult.a){
                return patchProxyResult.b as CopyResPathMapInfo?
            }
        }
        return null
    }

    override fun resetSession() {

    }

    /**
     * setDraft, putLong, putString, attachSession and detachSession only pass their arguments to
     * the redirect; without one, or when its a field is false, nothing is stored or changed.
     */
    override fun setDraft(config: Draft?) {
        if(changeQuickRedirect != null){
            if(PatchProxy.a(config, this, changeQuickRedirect, false, 107369).a){
                return
            }
        }
    }

    override fun putLong(json: String, value: Long) {
        if(changeQuickRedirect != null){
            if(PatchProxy.a(json, value, this, changeQuickRedirect, false, 107361).a){
                return
            }
        }
    }

    override fun putString(tag: String, text: String) {
        if(changeQuickRedirect != null){
            if(PatchProxy.a(tag, text, this, changeQuickRedirect, false, 107365).a){
                return
            }
        }
    }

    override fun attachSession(model: ISession) {
        if(changeQuickRedirect != null){
            if(PatchProxy.a(model, this, changeQuickRedirect, false, 107371).a){
                return
            }
        }
    }

    override fun detachSession(model: ISession) {
        if(changeQuickRedirect != null){
            if(PatchProxy.a(model, this, changeQuickRedirect, false, 107362).a){
                return
            }
        }
    }

    /**
     * This reads the result's e field directly instead of casting b; the default is false.
     */
    override fun canEnterSession(model: ISession): Boolean {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(model, this, changeQuickRedirect, false, 107363)
            if(patchProxyResult.a){
                return patchProxyResult.e
            }
        }
        return false
    }

}
