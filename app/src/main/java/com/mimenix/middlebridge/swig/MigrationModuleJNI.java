/*
 * Binds the migration module's Java classes to the native middle-bridge library. Initializing the
 * class loads the library and then runs swig_module_init. The static natives take a raw native
 * pointer and, for instance calls, the Java object it belongs to. Calls also run the other way:
 * the SwigDirector_ methods are static entry points that native code calls to reach Java overrides
 * of the callback and resource-ID mapper classes. setupCleanup ties a release runnable to a Java
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationModuleJNI {
   /**
    * Read by every Java-bodied method and by the static initializer; while it is null, the plain
    * path runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public MigrationModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(new Object[0], this, redirect, false, 234324).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once target becomes phantom-reachable. The returned Cleaner
    * need not be stored, because Cleaner keeps itself reachable until it runs. cleanup must not
    * reference target, or target would never become unreachable.
    */
   public static void setupCleanup(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{target, cleanup}, (Object)null, redirect, true, 234322).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }

   /**
    * Native code calls this to reach the Java override. An error pointer of 0 means no error and
    * arrives as null; any other value is wrapped as new Error(errorPtr, true).
    */
   public static void SwigDirector_MigrationResultCallback_onMigrationFinish(MigrationResultCallback callback, String arg1, long errorPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(new Object[]{callback, arg1, new Long(errorPtr)}, (Object)null, redirect, true, 234319).a) {
         return;
      }

      callback.onMigrationFinish(arg1, errorPtr == 0L ? null : new Error(errorPtr, true));
   }

   /**
    * Same mapping as the result-callback upcall; for example, errorPtr 0 yields
    * onMigrationFinish(arg1, null).
    */
   public static void SwigDirector_MigrationTaskCallback_onMigrationFinish(MigrationTaskCallback callback, String arg1, long errorPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(new Object[]{callback, arg1, new Long(errorPtr)}, (Object)null, redirect, true, 234320).a) {
         return;
      }

      callback.onMigrationFinish(arg1, errorPtr == 0L ? null : new Error(errorPtr, true));
   }

   /**
    * Hands the Java mapper's string back to native code; a patched call returns PatchProxy's
    * object result cast to String instead.
    */
   public static String SwigDirector_EffectResourceIDMapperWrapper_mapResourceID(EffectResourceIDMapperWrapper wrapper, String arg1, String arg2) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[]{wrapper, arg1, arg2}, (Object)null, redirect, true, 234321);
         if (result.a) {
            return (String)result.b;
         }
      }

      return wrapper.mapResourceID(arg1, arg2);
   }

   /**
    * From here on, new_ and create calls return a native pointer as a long, and delete_ calls take
    * one back. Instance calls take the object's pointer followed by the Java object itself.
    */
   public static final native long new_MigrationConfigInject(long arg1);

   public static final native void delete_MigrationConfigInject(long cPtr);

   /**
    * The setter takes the mapper only as a raw pointer, with no Java object alongside it.
    */
   public static final native long MigrationConfigInject_resource_id_mapper_get(long selfPtr, MigrationConfigInject self);

   public static final native void MigrationConfigInject_resource_id_mapper_set(long selfPtr, MigrationConfigInject self, long mapperPtr);

   public static final native void delete_EffectResourceIDMapperWrapper(long cPtr);

   public static final native long new_EffectResourceIDMapperWrapper();

   /**
    * In each __SWIG_0/__SWIG_1 pair, the _1 form takes one String fewer than the _0 form.
    */
   public static final native long CreateLimitedMigrationManager__SWIG_0(String arg1, String arg2, String arg3);

   public static final native long CreateLimitedMigrationManager__SWIG_1(String arg1, String arg2);

   public static final native long createMigrationManager__SWIG_0(String arg1, String arg2);

   public static final native long createMigrationManager__SWIG_1(String arg1);

   public static final native void delete_MigrationManager(long cPtr);

   public static final native void MigrationManager_setGeckoPath(long selfPtr, MigrationManager self, String geckoPath);

   /**
    * The two overloads differ only in the trailing String; fetcher and config are each passed as a
    * pointer plus the Java object.
    */
   public static final native void MigrationManager_startMigrateFlow__SWIG_0(long selfPtr, MigrationManager self, long arg2, long fetcherPtr, DraftCrossResourceFetcher fetcher, long configPtr, MigrationConfigInject config, String arg5);

   public static final native void MigrationManager_startMigrateFlow__SWIG_1(long selfPtr, MigrationManager self, long arg2, long fetcherPtr, DraftCrossResourceFetcher fetcher, long configPtr, MigrationConfigInject config);

   public static final native void MigrationManager_cancel(long selfPtr, MigrationManager self);

   public static final native boolean MigrationManager_needUpgrade(long selfPtr, MigrationManager self);

   public static final native boolean MigrationManager_isTimeConsuming(long selfPtr, MigrationManager self);

   /**
    * TaskBeforeUpgrade and TaskAfterUpgrade return a long, while TaskFinishedUpgrade takes an
    * extra boolean and returns nothing.
    */
   public static final native long ITaskUpgradeListener_TaskBeforeUpgrade(long selfPtr, ITaskUpgradeListener self, long arg2, String arg3);

   public static final native long ITaskUpgradeListener_TaskAfterUpgrade(long selfPtr, ITaskUpgradeListener self, long arg2, String arg3);

   public static final native void ITaskUpgradeListener_TaskFinishedUpgrade(long selfPtr, ITaskUpgradeListener self, long arg2, String arg3, boolean arg4);

   public static final native void delete_ITaskUpgradeListener(long cPtr);

   public static final native void delete_MigrationCommonConfig(long cPtr);

   public static final native long new_MigrationCommonConfig();

   public static final native long MigrationCommonConfig_GetCommonTasks(long selfPtr, MigrationCommonConfig self);

   public static final native void delete_MigrationPlatformConfig(long cPtr);

   public static final native long MigrationPlatformConfig_Create();

   public static final native long MigrationPlatformConfig_GetPreTasks(long selfPtr, MigrationPlatformConfig self);

   public static final native long MigrationPlatformConfig_GetPostTasks(long selfPtr, MigrationPlatformConfig self);

   public static final native void delete_MigrationResultCallback(long cPtr);

   public static final native long new_MigrationResultCallback();

   /**
    * These are the SWIG director hooks. director_connect links the native director to this Java
    * object, with memOwn choosing ownership and weakGlobal choosing whether native code holds only
    * a weak global reference.
    */
   public static final native void MigrationResultCallback_change_ownership(MigrationResultCallback self, long selfPtr, boolean takeOwnership);

   public static final native void MigrationResultCallback_director_connect(MigrationResultCallback self, long selfPtr, boolean memOwn, boolean weakGlobal);

   public static final native void MigrationResultCallback_onMigrationFinish(long selfPtr, MigrationResultCallback self, String arg2, long errorPtr, Error error);

   /**
    * The SwigExplicit form calls the native base implementation directly instead of dispatching
    * back into a Java override, which avoids endless recursion when an override calls super.
    */
   public static final native void MigrationResultCallback_onMigrationFinishSwigExplicitMigrationResultCallback(long selfPtr, MigrationResultCallback self, String arg2, long errorPtr, Error error);

   public static final native void delete_MigrationTaskCallback(long cPtr);

   public static final native long new_MigrationTaskCallback();

   public static final native void MigrationTaskCallback_change_ownership(MigrationTaskCallback self, long selfPtr, boolean takeOwnership);

   public static final native void MigrationTaskCallback_director_connect(MigrationTaskCallback self, long selfPtr, boolean memOwn, boolean weakGlobal);

   public static final native void MigrationTaskCallback_onMigrationFinish(long selfPtr, MigrationTaskCallback self, String arg2, long errorPtr, Error error);

   public static final native void MigrationTaskCallback_onMigrationFinishSwigExplicitMigrationTaskCallback(long selfPtr, MigrationTaskCallback self, String arg2, long errorPtr, Error error);

   /**
    * Each _get fetches the constant's string value from native code on every call.
    */
   public static final native String MIGRATION_SERIALIZR_JSON_ERROR_get();

   public static final native String MIGRATION_JSON_VERSION_EMPTY_ERROR_get();

   public static final native String MIGRATION_FETCH_RESOURCE_ERROR_get();

   public static final native String MIGRATION_DESERIALIZR_JSON_ERROR_get();

   public static final native String MIGRATION_CANCEL_ERROR_get();

   public static final native String MIGRATION_NO_NEED_UPGRADE_ERROR_get();

   /**
    * create takes the wrapper's pointer and object and returns a long, while each destroyFunctor
    * native takes a single long.
    */
   public static final native long EffectResourceIDMapperWrapper_create(long selfPtr, EffectResourceIDMapperWrapper self);

   public static final native void EffectResourceIDMapperWrapper_destroyFunctor(long functorPtr);

   public static final native void EffectResourceIDMapperWrapper_change_ownership(EffectResourceIDMapperWrapper self, long selfPtr, boolean takeOwnership);

   public static final native void EffectResourceIDMapperWrapper_director_connect(EffectResourceIDMapperWrapper self, long selfPtr, boolean memOwn, boolean weakGlobal);

   public static final native String EffectResourceIDMapperWrapper_mapResourceID(long selfPtr, EffectResourceIDMapperWrapper self, String arg2, String arg3);

   public static final native String EffectResourceIDMapperWrapper_mapResourceIDSwigExplicitEffectResourceIDMapperWrapper(long selfPtr, EffectResourceIDMapperWrapper self, String arg2, String arg3);

   public static final native void MigrationResultCallback_destroyFunctor(long functorPtr);

   public static final native long MigrationResultCallback_createFunctor(long selfPtr, MigrationResultCallback self);

   public static final native void MigrationTaskCallback_destroyFunctor(long functorPtr);

   public static final native long MigrationTaskCallback_createFunctor(long selfPtr, MigrationTaskCallback self);

   /**
    * Called only from the static initializer, after the library load attempt.
    */
   private static final native void swig_module_init();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When PatchProxy handles the initializer, neither the library load nor swig_module_init
      // runs.
      if (redirect == null || !PatchProxy.a(new Object[0], (Object)null, redirect, true, 234323).a) {
         // An UnsatisfiedLinkError from loadLibrary is caught and dropped, so initialization goes
         // on to swig_module_init, which needs the library's symbols to be linked.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

         swig_module_init();
      }
   }
}
