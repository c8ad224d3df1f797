package com.bytedance.sdk.account.settings

/**
 * Callers hold this object rather than the installed depend. getHostOption and getHostFlag
 * forward to the installed depend.
 */
object AccountHostSettingsManager: IAccountHostSettingsDepend() {
    /**
     * Until setSettingsDepend is called, both values come from the base class defaults, which are
     * 0.
     */
    private var settingsDepend: IAccountHostSettingsDepend = object: IAccountHostSettingsDepend() {}

    @JvmStatic
    fun getDepend(): IAccountHostSettingsDepend {
        // Returns the manager itself, so a reference taken earlier still follows any later
        // setSettingsDepend.
        return this
    }

    override fun getHostOption(): Int {
        return settingsDepend.getHostOption()
    }

    override fun getHostFlag(): Int {
        return settingsDepend.getHostFlag()
    }

    @JvmStatic
    fun setSettingsDepend(settingsGetter: IAccountHostSettingsDepend) {
        settingsDepend = settingsGetter
    }
}
