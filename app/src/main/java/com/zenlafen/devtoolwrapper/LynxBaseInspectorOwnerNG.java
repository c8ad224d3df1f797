/*
 * Extends the inspector owner contract with a hook that registers modules on a LynxModuleManager.
 */
package com.zenlafen.devtoolwrapper;

import com.zenlafen.jsbridge.LynxModuleManager;

public interface LynxBaseInspectorOwnerNG extends LynxBaseInspectorOwner {
    void registerModules(LynxModuleManager manager);
}
