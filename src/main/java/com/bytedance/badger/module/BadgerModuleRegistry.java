/*
 * Singleton front for a native provider table. Java checks the arguments and forwards each
 * registration, keyed by module id, to a native method.
 */
package com.bytedance.badger.module;

import java.util.Map;

public final class BadgerModuleRegistry {
   public static final BadgerModuleRegistry INSTANCE = new BadgerModuleRegistry();

   private BadgerModuleRegistry() {
   }

   private final native int nativeGetProviderCount();

   private final native boolean nativeRegisterProvider(int moduleId, BadgerModuleBase provider);

   private final native boolean nativeUnregisterProvider(int moduleId);

   /**
    * An id that is already a key in InternalModuleRegistry's map throws IllegalArgumentException.
    * A null provider is ignored, and the native boolean result is discarded.
    */
   public final void registerExternalProvider(int moduleId, BadgerModuleBase provider) {
      Map internalModules2 = InternalModuleRegistry.getInternalModules2();
      if (internalModules2.containsKey(moduleId)) {
         throw new IllegalArgumentException("registerExternalProvider: " + moduleId + " is already occupied");
      } else {
         if (provider != null) {
            this.nativeRegisterProvider(moduleId, provider);
         }
      }
   }

   /**
    * Internal path: no reserved-id check, and only BadgerInternalModuleBase providers are
    * accepted.
    */
   public static final void registerProvider(int moduleId, BadgerInternalModuleBase provider) {
      if (provider != null) {
         INSTANCE.nativeRegisterProvider(moduleId, provider);
      }
   }
}
