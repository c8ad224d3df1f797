/*
 * Declares the Java side of a SWIG binding to the native library loaded as "middle-bridge". Its
 * static native methods create, configure, run and free native draft-processing objects, and its
 * static SwigDirector_ methods are the entry points through which native code reaches Java
 * subclasses of callback and fetcher types. Proxy classes hold a raw native address and pass it,
 * together with themselves, to the matching native method here; native objects cross the boundary
 * only as long addresses, strings and primitives. Every non-native method first consults the
 * static changeQuickRedirect field and lets PatchProxy's result decide whether its own body runs.
 * The static initializer binds the library before any native method can be used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every method is static except the constructor, so callers use the class itself rather than
 * instances, and the JVM binds each native declaration by its exact name and signature.
 */
public class CloudDraftModuleJNI {
  /**
   * Read at the start of every non-native method. While it is null, each method runs its own body;
   * once it is set, it is handed to PatchProxy, and that call's result decides whether the body
   * runs. Each method copies the field into a local first, so a single call works with one value
   * throughout even if the field is reassigned midway.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * transient excludes this field from default Java serialization, and volatile makes each write
   * visible to later reads on other threads.
   */
  public transient volatile Object robustFieldMap;

  static {
    // The static variant of the redirect check passes null as the instance and true as its flag;
    // the constructor below passes this and false instead.
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    // The JVM runs this block once per class loader, so loading and module setup happen a single
    // time however often the class is used afterwards.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202793).a) {
      // Catching UnsatisfiedLinkError lets class initialization finish even when the library file
      // cannot be loaded. A native method whose symbol is still unbound then throws
      // UnsatisfiedLinkError at its first call, not here.
      try {
        // System.loadLibrary maps the bare name to the platform's file name, such as
        // libmiddle-bridge.so on Android, and makes that library's exported symbols available to
        // bind to the native methods declared in this class.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError monsters) {
      }

      // swig_module_init is itself native, so it can only run after the library is bound. In SWIG
      // director builds it looks up the static SwigDirector_ methods of this class, so it must
      // finish before native code calls back into any director object.
      swig_module_init();
    }
  }

    /**
     * The native symbol for each declaration is derived from the package, class and method name,
     * with underscores in Java names encoded as _1. Renaming or changing the signature of any
     * native method therefore leaves it unbound, and its first call fails with
     * UnsatisfiedLinkError. new_X methods return the address of a freshly allocated native object,
     * which Java code never dereferences.
     */
    public final static native long new_FunctionContext();
  /**
   * delete_X releases the object at the given address. The address must come from the matching
   * new_X or factory, and it must not be used again after this call.
   */
  public final static native void delete_FunctionContext(long jarg1);
  /**
   * Each FunctionContext setter takes the context's address and proxy, then an injector's address
   * and proxy. SWIG passes each proxy object alongside its address so the proxy stays reachable,
   * and its cleanup cannot free the native memory while the native call is still running.
   */
  public final static native void FunctionContext_setResourceFetcherInjector(long jarg1, FunctionContext jarg1_, long jarg2, ResourceFetcherInjector jarg2_);
  public final static native void FunctionContext_setPlayerConfigInjector(long jarg1, FunctionContext jarg1_, long jarg2, PlayerConfigInjector jarg2_);
  public final static native void FunctionContext_setFileInfoInjector(long jarg1, FunctionContext jarg1_, long jarg2, FileInfoInjector jarg2_);
  public final static native void FunctionContext_setCryptoInjector(long jarg1, FunctionContext jarg1_, long jarg2, CryptoInjector jarg2_);
  public final static native void FunctionContext_setObserverInjector(long jarg1, FunctionContext jarg1_, long jarg2, ObserverInjector jarg2_);
  public final static native void FunctionContext_setCloudConsumeJsonPreprocessInjector(long jarg1, FunctionContext jarg1_, long jarg2, CloudConsumeJsonPreprocessInjector jarg2_);
  public final static native void FunctionContext_setPlatFormCompatibleInjector(long jarg1, FunctionContext jarg1_, long jarg2, PlatformCompatibleInjector jarg2_);
  public final static native void FunctionContext_setCloudUploadInjector(long jarg1, FunctionContext jarg1_, long jarg2, CloudUploadInjector jarg2_);
  public final static native void FunctionContext_setDraftMigrationInjector(long jarg1, FunctionContext jarg1_, long jarg2, DraftMigrationInjector jarg2_);
  /**
   * This is the only getter among the FunctionContext methods. It returns a bare address, which a
   * proxy wraps on the Java side; whether that wrapper frees the object depends on the ownership
   * flag its constructor receives.
   */
  public final static native long FunctionContext_getDraftMigrationInjector(long jarg1, FunctionContext jarg1_);
  /**
   * CloudDraftConsumer is built through the create factory rather than a new_ constructor, and it
   * is released through this delete method.
   */
  public final static native void delete_CloudDraftConsumer(long jarg1);
  /**
   * The three strings arrive as Java strings and the fourth argument is a bare address with no
   * proxy beside it. Nothing in this call keeps that argument's Java owner reachable, so the
   * caller has to.
   */
  public final static native long CloudDraftConsumer_create(String jarg1, String jarg2, String jarg3, long jarg4);
  /**
   * Each of these setters attaches one helper object to the consumer, passing both the consumer
   * and the helper as address-and-proxy pairs.
   */
  public final static native void CloudDraftConsumer_setRealVideoMetaDataInfoFetcher(long jarg1, CloudDraftConsumer jarg1_, long jarg2, IVideoMetaDataInfoFetcher jarg2_);
  public final static native void CloudDraftConsumer_setUnsupportedVideoHandler(long jarg1, CloudDraftConsumer jarg1_, long jarg2, IUnsupportedVideoHandler jarg2_);
  public final static native void CloudDraftConsumer_setLowerVersionUpdater(long jarg1, CloudDraftConsumer jarg1_, long jarg2, ILowerVersionUpdater jarg2_);
  public final static native void CloudDraftConsumer_setMigrationConfigInject(long jarg1, CloudDraftConsumer jarg1_, long jarg2, MigrationConfigInject jarg2_);
  public final static native void CloudDraftConsumer_setAVFilePathFetcher(long jarg1, CloudDraftConsumer jarg1_, long jarg2, IAVFilePathFetcher jarg2_);
  public final static native void CloudDraftConsumer_setEffectResourceFetcher(long jarg1, CloudDraftConsumer jarg1_, long jarg2, EffectResourceFetcher jarg2_);
  /**
   * The only consumer method that returns a Java String. Its result comes back as a new Java
   * string, so it does not point into native memory after the call.
   */
  public final static native String CloudDraftConsumer_preProcess(long jarg1, CloudDraftConsumer jarg1_, String jarg2, long jarg3, long jarg4, String jarg5, String jarg6);
  /**
   * Returns a raw long computed on the native side, taking three long values besides the consumer
   * itself.
   */
  public final static native long CloudDraftConsumer_startJsonParse(long jarg1, CloudDraftConsumer jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Returns the consumer's current draft as a Java string, built from native data on each call
   * rather than cached here.
   */
  public final static native String CloudDraftConsumer_getCurrentDraftJsonString(long jarg1, CloudDraftConsumer jarg1_);
  /**
   * MiniDraftUpgrader, CloudDraftGenerator and CloudDraftConsumerNew share one shape: a delete
   * method, a no-argument create factory, a getFunctionContext accessor, a start entry point and a
   * Cancel entry point.
   */
  public final static native void delete_MiniDraftUpgrader(long jarg1);
  public final static native long MiniDraftUpgrader_create();
  /**
   * Returns the address of a FunctionContext, the type whose setters are declared at the top of
   * this class, so the injectors for this upgrader are attached through that context.
   */
  public final static native long MiniDraftUpgrader_getFunctionContext(long jarg1, MiniDraftUpgrader jarg1_);
  /**
   * The method is spelled Start here but start for the generator and the new consumer. The native
   * symbols follow the exact Java names, so the two spellings cannot be unified without also
   * changing the library.
   */
  public final static native void MiniDraftUpgrader_Start(long jarg1, MiniDraftUpgrader jarg1_, long jarg2);
  public final static native void MiniDraftUpgrader_Cancel(long jarg1, MiniDraftUpgrader jarg1_);
  public final static native void delete_CloudDraftGenerator(long jarg1);
  public final static native long CloudDraftGenerator_create();
  public final static native long CloudDraftGenerator_getFunctionContext(long jarg1, CloudDraftGenerator jarg1_);
  /**
   * Takes two bare long values after the generator, where MiniDraftUpgrader_Start takes one.
   */
  public final static native void CloudDraftGenerator_start(long jarg1, CloudDraftGenerator jarg1_, long jarg2, long jarg3);
  /**
   * Cancel receives only the generator, with no extra arguments.
   */
  public final static native void CloudDraftGenerator_Cancel(long jarg1, CloudDraftGenerator jarg1_);
  public final static native void delete_CloudDraftConsumerNew(long jarg1);
  public final static native long CloudDraftConsumerNew_create();
  public final static native long CloudDraftConsumerNew_getFunctionContext(long jarg1, CloudDraftConsumerNew jarg1_);
  /**
   * Takes the same argument shape as CloudDraftGenerator_start: the object, then two bare long
   * values.
   */
  public final static native void CloudDraftConsumerNew_start(long jarg1, CloudDraftConsumerNew jarg1_, long jarg2, long jarg3);
  public final static native void CloudDraftConsumerNew_Cancel(long jarg1, CloudDraftConsumerNew jarg1_);
  /**
   * Each VideoMetaData field becomes a get/set pair that takes the object's address and proxy. The
   * string fields travel as Java strings.
   */
  public final static native String VideoMetaData_id_get(long jarg1, VideoMetaData jarg1_);
  public final static native void VideoMetaData_id_set(long jarg1, VideoMetaData jarg1_, String jarg2);
  public final static native String VideoMetaData_type_get(long jarg1, VideoMetaData jarg1_);
  public final static native void VideoMetaData_type_set(long jarg1, VideoMetaData jarg1_, String jarg2);
  public final static native String VideoMetaData_path_get(long jarg1, VideoMetaData jarg1_);
  public final static native void VideoMetaData_path_set(long jarg1, VideoMetaData jarg1_, String jarg2);
  /**
   * width and height cross as Java int, a 32-bit signed value, so values beyond that range cannot
   * be represented on this side.
   */
  public final static native int VideoMetaData_width_get(long jarg1, VideoMetaData jarg1_);
  public final static native void VideoMetaData_width_set(long jarg1, VideoMetaData jarg1_, int jarg2);
  public final static native int VideoMetaData_height_get(long jarg1, VideoMetaData jarg1_);
  public final static native void VideoMetaData_height_set(long jarg1, VideoMetaData jarg1_, int jarg2);
  /**
   * VideoMetaData uses a plain new_ constructor with no arguments, so its fields start at whatever
   * the native default constructor gives them.
   */
  public final static native long new_VideoMetaData();
  public final static native void delete_VideoMetaData(long jarg1);
  /**
   * Map methods whose names end in Impl or Unchecked are the low-level halves that the map proxy
   * builds its Java-facing methods on. sizeImpl returns a Java int, so the size reported to Java
   * is limited to the int range.
   */
  public final static native int MapOfStringReplacedVideoInfo_sizeImpl(long jarg1, MapOfStringReplacedVideoInfo jarg1_);
  public final static native boolean MapOfStringReplacedVideoInfo_isEmpty(long jarg1, MapOfStringReplacedVideoInfo jarg1_);
  /**
   * containsImpl and find both take the key as a Java string. find returns an iterator address
   * instead of a value, so a result equal to end means the key is absent.
   */
  public final static native boolean MapOfStringReplacedVideoInfo_containsImpl(long jarg1, MapOfStringReplacedVideoInfo jarg1_, String jarg2);
  public final static native long MapOfStringReplacedVideoInfo_find(long jarg1, MapOfStringReplacedVideoInfo jarg1_, String jarg2);
  /**
   * putUnchecked takes the key string plus the value's address and proxy, so the value is handed
   * over as a native object, not as Java fields.
   */
  public final static native void MapOfStringReplacedVideoInfo_putUnchecked(long jarg1, MapOfStringReplacedVideoInfo jarg1_, String jarg2, long jarg3, ReplacedVideoInfo jarg3_);
  public final static native void MapOfStringReplacedVideoInfo_clear(long jarg1, MapOfStringReplacedVideoInfo jarg1_);
  /**
   * begin and end return iterator addresses. A walk over the map starts from begin, moves with
   * getNextUnchecked and stops once isNot against the end iterator returns false. Each iterator
   * address is freed through delete_MapOfStringReplacedVideoInfo_Iterator.
   */
  public final static native long MapOfStringReplacedVideoInfo_begin(long jarg1, MapOfStringReplacedVideoInfo jarg1_);
  public final static native long MapOfStringReplacedVideoInfo_end(long jarg1, MapOfStringReplacedVideoInfo jarg1_);
  /**
   * getKey returns a Java string, while getValue returns the address of the ReplacedVideoInfo held
   * in the map.
   */
  public final static native String MapOfStringReplacedVideoInfo_Iterator_getKey(long jarg1, MapOfStringReplacedVideoInfo.Iterator jarg1_);
  public final static native long MapOfStringReplacedVideoInfo_Iterator_getValue(long jarg1, MapOfStringReplacedVideoInfo.Iterator jarg1_);
  /**
   * isNot compares two iterators, passing both addresses with their proxies so that neither
   * iterator is cleaned up during the comparison.
   */
  public final static native boolean MapOfStringReplacedVideoInfo_Iterator_isNot(long jarg1, MapOfStringReplacedVideoInfo.Iterator jarg1_, long jarg2, MapOfStringReplacedVideoInfo.Iterator jarg2_);
  /**
   * setValue replaces the value at the iterator's position with the given ReplacedVideoInfo, which
   * also travels as an address-and-proxy pair.
   */
  public final static native void MapOfStringReplacedVideoInfo_Iterator_setValue(long jarg1, MapOfStringReplacedVideoInfo.Iterator jarg1_, long jarg2, ReplacedVideoInfo jarg2_);
  /**
   * getNextUnchecked returns the address of a new iterator one position further on.
   */
  public final static native long MapOfStringReplacedVideoInfo_Iterator_getNextUnchecked(long jarg1, MapOfStringReplacedVideoInfo.Iterator jarg1_);
  public final static native void delete_MapOfStringReplacedVideoInfo_Iterator(long jarg1);
  /**
   * removeUnchecked erases the entry at the given iterator, so that iterator has to come from this
   * same map.
   */
  public final static native void MapOfStringReplacedVideoInfo_removeUnchecked(long jarg1, MapOfStringReplacedVideoInfo jarg1_, long jarg2, MapOfStringReplacedVideoInfo.Iterator jarg2_);
  /**
   * Two constructor overloads: _SWIG_0 takes no arguments, and _SWIG_1 takes an existing map's
   * address and proxy.
   */
  public final static native long new_MapOfStringReplacedVideoInfo__SWIG_0();
  public final static native long new_MapOfStringReplacedVideoInfo__SWIG_1(long jarg1, MapOfStringReplacedVideoInfo jarg1_);
  public final static native void delete_MapOfStringReplacedVideoInfo(long jarg1);
  /**
   * ReplacedVideoInfo has six string fields, each exposed as a get/set pair that takes the
   * object's address and proxy.
   */
  public final static native String ReplacedVideoInfo_id_get(long jarg1, ReplacedVideoInfo jarg1_);
  public final static native void ReplacedVideoInfo_id_set(long jarg1, ReplacedVideoInfo jarg1_, String jarg2);
  public final static native String ReplacedVideoInfo_origin_path_get(long jarg1, ReplacedVideoInfo jarg1_);
  public final static native void ReplacedVideoInfo_origin_path_set(long jarg1, ReplacedVideoInfo jarg1_, String jarg2);
  public final static native String ReplacedVideoInfo_meta_type_get(long jarg1, ReplacedVideoInfo jarg1_);
  public final static native void ReplacedVideoInfo_meta_type_set(long jarg1, ReplacedVideoInfo jarg1_, String jarg2);
  public final static native String ReplacedVideoInfo_reverse_path_get(long jarg1, ReplacedVideoInfo jarg1_);
  public final static native void ReplacedVideoInfo_reverse_path_set(long jarg1, ReplacedVideoInfo jarg1_, String jarg2);
  public final static native String ReplacedVideoInfo_intensifies_path_get(long jarg1, ReplacedVideoInfo jarg1_);
  public final static native void ReplacedVideoInfo_intensifies_path_set(long jarg1, ReplacedVideoInfo jarg1_, String jarg2);
  public final static native String ReplacedVideoInfo_reverse_intensifies_path_get(long jarg1, ReplacedVideoInfo jarg1_);
  public final static native void ReplacedVideoInfo_reverse_intensifies_path_set(long jarg1, ReplacedVideoInfo jarg1_, String jarg2);
  /**
   * ReplacedVideoInfo is created empty through its no-argument constructor and filled in through
   * the setters above.
   */
  public final static native long new_ReplacedVideoInfo();
  public final static native void delete_ReplacedVideoInfo(long jarg1);
  /**
   * VectorOfUploadFilePath methods named doX are the low-level operations behind a Java list view.
   * Elements cross as addresses because each element is a native UploadFileInfo.FilePath
   * structure. __SWIG_0 takes only the element, while __SWIG_1 also takes a Java int position.
   */
  public final static native void VectorOfUploadFilePath_doAdd__SWIG_0(long jarg1, VectorOfUploadFilePath jarg1_, long jarg2);
  public final static native void VectorOfUploadFilePath_doAdd__SWIG_1(long jarg1, VectorOfUploadFilePath jarg1_, int jarg2, long jarg3);
  /**
   * doRemove, doSet and doGet each return a long address and take the index as a Java int, so
   * indices above Integer.MAX_VALUE cannot be reached from here.
   */
  public final static native long VectorOfUploadFilePath_doRemove(long jarg1, VectorOfUploadFilePath jarg1_, int jarg2);
  public final static native long VectorOfUploadFilePath_doSet(long jarg1, VectorOfUploadFilePath jarg1_, int jarg2, long jarg3);
  public final static native long VectorOfUploadFilePath_doGet(long jarg1, VectorOfUploadFilePath jarg1_, int jarg2);
  /**
   * doSize returns a Java int, while capacity and reserve use long to carry the native size type.
   */
  public final static native int VectorOfUploadFilePath_doSize(long jarg1, VectorOfUploadFilePath jarg1_);
  public final static native boolean VectorOfUploadFilePath_isEmpty(long jarg1, VectorOfUploadFilePath jarg1_);
  public final static native void VectorOfUploadFilePath_clear(long jarg1, VectorOfUploadFilePath jarg1_);
  /**
   * reserve takes a long count and only affects allocation; doSize and isEmpty keep reporting the
   * same contents.
   */
  public final static native void VectorOfUploadFilePath_reserve(long jarg1, VectorOfUploadFilePath jarg1_, long jarg2);
  public final static native long VectorOfUploadFilePath_capacity(long jarg1, VectorOfUploadFilePath jarg1_);
  public final static native long new_VectorOfUploadFilePath();
  public final static native void delete_VectorOfUploadFilePath(long jarg1);
  /**
   * doRemoveRange takes two int indices, passed together in one native call.
   */
  public final static native void VectorOfUploadFilePath_doRemoveRange(long jarg1, VectorOfUploadFilePath jarg1_, int jarg2, int jarg3);
  /**
   * UploadFileInfo.FilePath holds two string paths and a boolean, each exposed as a get/set pair
   * on the nested type's address and proxy.
   */
  public final static native String UploadFileInfo_FilePath_download_relative_path_get(long jarg1, UploadFileInfo.FilePath jarg1_);
  public final static native void UploadFileInfo_FilePath_download_relative_path_set(long jarg1, UploadFileInfo.FilePath jarg1_, String jarg2);
  public final static native String UploadFileInfo_FilePath_upload_absolute_path_get(long jarg1, UploadFileInfo.FilePath jarg1_);
  public final static native void UploadFileInfo_FilePath_upload_absolute_path_set(long jarg1, UploadFileInfo.FilePath jarg1_, String jarg2);
  public final static native boolean UploadFileInfo_FilePath_required_get(long jarg1, UploadFileInfo.FilePath jarg1_);
  public final static native void UploadFileInfo_FilePath_required_set(long jarg1, UploadFileInfo.FilePath jarg1_, boolean jarg2);
  public final static native long new_UploadFileInfo_FilePath();
  public final static native void delete_UploadFileInfo_FilePath(long jarg1);
  /**
   * file_paths_get returns the address of the FilePath vector held by the UploadFileInfo. The
   * setter passes a vector's address with its proxy.
   */
  public final static native long UploadFileInfo_file_paths_get(long jarg1, UploadFileInfo jarg1_);
  public final static native void UploadFileInfo_file_paths_set(long jarg1, UploadFileInfo jarg1_, long jarg2, VectorOfUploadFilePath jarg2_);
  public final static native long new_UploadFileInfo();
  public final static native void delete_UploadFileInfo(long jarg1);
  /**
   * Each director-enabled callback type here exposes a virtual call, a SwigExplicit variant,
   * director_connect, change_ownership, a constructor, a destructor and a functor pair. The plain
   * call dispatches virtually, so on a connected Java subclass it comes back through the matching
   * SwigDirector_ method near the end of this class. The SwigExplicit variant runs the native base
   * implementation directly, which prevents an endless loop when the Java class does not override
   * the method.
   */
  public final static native void DraftCrossCompletionCallback_onDraftCrossCompletionCallback(long jarg1, DraftCrossCompletionCallback jarg1_, long jarg2, DraftCrossResultDraft jarg2_);
  public final static native void DraftCrossCompletionCallback_onDraftCrossCompletionCallbackSwigExplicitDraftCrossCompletionCallback(long jarg1, DraftCrossCompletionCallback jarg1_, long jarg2, DraftCrossResultDraft jarg2_);
  /**
   * director_connect binds a Java object to its native director so that native virtual calls reach
   * the Java override. In SWIG the two booleans carry the memory-ownership flag and whether the
   * director holds only a weak global reference to the Java object.
   */
  public final static native void DraftCrossCompletionCallback_director_connect(DraftCrossCompletionCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * change_ownership switches the native director between holding the Java object weakly and
   * strongly, so the Java object stays alive while native code owns the callback.
   */
  public final static native void DraftCrossCompletionCallback_change_ownership(DraftCrossCompletionCallback jarg1, long jarg2, boolean jarg3);
  public final static native long new_DraftCrossCompletionCallback();
  public final static native void delete_DraftCrossCompletionCallback(long jarg1);
  /**
   * createFunctor takes the callback's address and proxy and returns a separate address. That
   * returned address is the only argument destroyFunctor accepts, and it is released by passing it
   * there.
   */
  public final static native long DraftCrossCompletionCallback_createFunctor(long swigCPtr, DraftCrossCompletionCallback obj);
  public final static native void DraftCrossCompletionCallback_destroyFunctor(long swigCPtrFunctor);
  /**
   * MiniDraftCompletionCallback has the same director shape as DraftCrossCompletionCallback, but
   * its onFinish receives a DraftCrossResultString instead of a DraftCrossResultDraft.
   */
  public final static native void MiniDraftCompletionCallback_onFinish(long jarg1, MiniDraftCompletionCallback jarg1_, long jarg2, DraftCrossResultString jarg2_);
  public final static native void MiniDraftCompletionCallback_onFinishSwigExplicitMiniDraftCompletionCallback(long jarg1, MiniDraftCompletionCallback jarg1_, long jarg2, DraftCrossResultString jarg2_);
  public final static native void MiniDraftCompletionCallback_director_connect(MiniDraftCompletionCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void MiniDraftCompletionCallback_change_ownership(MiniDraftCompletionCallback jarg1, long jarg2, boolean jarg3);
  public final static native long new_MiniDraftCompletionCallback();
  public final static native void delete_MiniDraftCompletionCallback(long jarg1);
  public final static native long MiniDraftCompletionCallback_createFunctor(long swigCPtr, MiniDraftCompletionCallback obj);
  public final static native void MiniDraftCompletionCallback_destroyFunctor(long swigCPtrFunctor);
  /**
   * The progress value crosses as a plain long. It is passed by value straight through to the Java
   * override, with no object to wrap.
   */
  public final static native void DraftCrossProgressCallback_onConsumeProgressChanged(long jarg1, DraftCrossProgressCallback jarg1_, long jarg2);
  public final static native void DraftCrossProgressCallback_onConsumeProgressChangedSwigExplicitDraftCrossProgressCallback(long jarg1, DraftCrossProgressCallback jarg1_, long jarg2);
  public final static native void DraftCrossProgressCallback_director_connect(DraftCrossProgressCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void DraftCrossProgressCallback_change_ownership(DraftCrossProgressCallback jarg1, long jarg2, boolean jarg3);
  public final static native long new_DraftCrossProgressCallback();
  public final static native void delete_DraftCrossProgressCallback(long jarg1);
  public final static native long DraftCrossProgressCallback_createFunctor(long swigCPtr, DraftCrossProgressCallback obj);
  public final static native void DraftCrossProgressCallback_destroyFunctor(long swigCPtrFunctor);
  /**
   * The fetcher and handler interfaces from here on declare director_connect and change_ownership
   * but no SwigExplicit entry, so this class offers no way to run a native base version of their
   * methods.
   */
  public final static native void IVideoMetaDataInfoFetcher_change_ownership(IVideoMetaDataInfoFetcher jarg1, long jarg2, boolean jarg3);
  public final static native void IVideoMetaDataInfoFetcher_director_connect(IVideoMetaDataInfoFetcher jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * fetchInfo returns the address of a VideoMetaData. The matching SwigDirector_ method near the
   * end of this class produces that address from the Java override's result.
   */
  public final static native long IVideoMetaDataInfoFetcher_fetchInfo(long jarg1, IVideoMetaDataInfoFetcher jarg1_, String jarg2);
  public final static native long new_IVideoMetaDataInfoFetcher();
  public final static native void delete_IVideoMetaDataInfoFetcher(long jarg1);
  public final static native void IUnsupportedVideoHandler_change_ownership(IUnsupportedVideoHandler jarg1, long jarg2, boolean jarg3);
  public final static native void IUnsupportedVideoHandler_director_connect(IUnsupportedVideoHandler jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * handle takes two strings and returns a string. Native callers reach the Java override through
   * SwigDirector_IUnsupportedVideoHandler_handle.
   */
  public final static native String IUnsupportedVideoHandler_handle(long jarg1, IUnsupportedVideoHandler jarg1_, String jarg2, String jarg3);
  public final static native long new_IUnsupportedVideoHandler();
  public final static native void delete_IUnsupportedVideoHandler(long jarg1);
  /**
   * IAndroidResourceSupporter has no director entries, so it cannot be subclassed from Java.
   * isMediaSupport takes a string and an int, and an IUnsupportedVideoInjector can be attached
   * through the setter below.
   */
  public final static native boolean IAndroidResourceSupporter_isMediaSupport(long jarg1, IAndroidResourceSupporter jarg1_, String jarg2, int jarg3);
  public final static native void IAndroidResourceSupporter_setIUnsupportedVideoInjector(long jarg1, IAndroidResourceSupporter jarg1_, long jarg2, IUnsupportedVideoInjector jarg2_);
  /**
   * instance takes no object address at all and returns one, so it is a static native function
   * that hands out an IAndroidResourceSupporter.
   */
  public final static native long IAndroidResourceSupporter_instance();
  public final static native void delete_IAndroidResourceSupporter(long jarg1);
  public final static native void IUnsupportedVideoInjector_change_ownership(IUnsupportedVideoInjector jarg1, long jarg2, boolean jarg3);
  public final static native void IUnsupportedVideoInjector_director_connect(IUnsupportedVideoInjector jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * isFileSupported takes a path and a boolean flag and returns a boolean. This is the one
   * director call in this class whose redirect path yields a boolean.
   */
  public final static native boolean IUnsupportedVideoInjector_isFileSupported(long jarg1, IUnsupportedVideoInjector jarg1_, String jarg2, boolean jarg3);
  public final static native long new_IUnsupportedVideoInjector();
  public final static native void delete_IUnsupportedVideoInjector(long jarg1);
  public final static native void IRelativePathFetcher_change_ownership(IRelativePathFetcher jarg1, long jarg2, boolean jarg3);
  public final static native void IRelativePathFetcher_director_connect(IRelativePathFetcher jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * getRelativePath on IRelativePathFetcher takes one string. Its director counterpart near the
   * end of this class forwards that string unchanged.
   */
  public final static native String IRelativePathFetcher_getRelativePath(long jarg1, IRelativePathFetcher jarg1_, String jarg2);
  public final static native long new_IRelativePathFetcher();
  public final static native void delete_IRelativePathFetcher(long jarg1);
  public final static native void IFinalPathFetcher_change_ownership(IFinalPathFetcher jarg1, long jarg2, boolean jarg3);
  public final static native void IFinalPathFetcher_director_connect(IFinalPathFetcher jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * getFinalPath takes two strings in the order type, then path, which is the order
   * SwigDirector_IFinalPathFetcher_getFinalPath passes them to the Java override.
   */
  public final static native String IFinalPathFetcher_getFinalPath(long jarg1, IFinalPathFetcher jarg1_, String jarg2, String jarg3);
  public final static native long new_IFinalPathFetcher();
  public final static native void delete_IFinalPathFetcher(long jarg1);
  public final static native void IReplacedVideoQuery_change_ownership(IReplacedVideoQuery jarg1, long jarg2, boolean jarg3);
  public final static native void IReplacedVideoQuery_director_connect(IReplacedVideoQuery jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * queryReplacedVideos returns the address of a MapOfStringReplacedVideoInfo built from the Java
   * override's returned map.
   */
  public final static native long IReplacedVideoQuery_queryReplacedVideos(long jarg1, IReplacedVideoQuery jarg1_, String jarg2);
  public final static native long new_IReplacedVideoQuery();
  public final static native void delete_IReplacedVideoQuery(long jarg1);
  /**
   * DraftTransformConfig has two constructor overloads: _SWIG_0 takes no arguments, and _SWIG_1
   * takes an existing config's address and proxy. Its five string fields are exposed as get/set
   * pairs, and to_json__SWIG_80 further down turns a config into a string.
   */
  public final static native long new_DraftTransformConfig__SWIG_0();
  public final static native long new_DraftTransformConfig__SWIG_1(long jarg1, DraftTransformConfig jarg1_);
  public final static native String DraftTransformConfig_module_get(long jarg1, DraftTransformConfig jarg1_);
  public final static native void DraftTransformConfig_module_set(long jarg1, DraftTransformConfig jarg1_, String jarg2);
  public final static native String DraftTransformConfig_platform_get(long jarg1, DraftTransformConfig jarg1_);
  public final static native void DraftTransformConfig_platform_set(long jarg1, DraftTransformConfig jarg1_, String jarg2);
  public final static native String DraftTransformConfig_env_get(long jarg1, DraftTransformConfig jarg1_);
  public final static native void DraftTransformConfig_env_set(long jarg1, DraftTransformConfig jarg1_, String jarg2);
  public final static native String DraftTransformConfig_target_version_get(long jarg1, DraftTransformConfig jarg1_);
  public final static native void DraftTransformConfig_target_version_set(long jarg1, DraftTransformConfig jarg1_, String jarg2);
  public final static native String DraftTransformConfig_extra_json_get(long jarg1, DraftTransformConfig jarg1_);
  public final static native void DraftTransformConfig_extra_json_set(long jarg1, DraftTransformConfig jarg1_, String jarg2);
  public final static native void delete_DraftTransformConfig(long jarg1);
  /**
   * DraftTransformResult carries a boolean success flag and four strings, each as a get/set pair
   * on the result's address and proxy.
   */
  public final static native long new_DraftTransformResult();
  public final static native boolean DraftTransformResult_success_get(long jarg1, DraftTransformResult jarg1_);
  public final static native void DraftTransformResult_success_set(long jarg1, DraftTransformResult jarg1_, boolean jarg2);
  public final static native String DraftTransformResult_error_msg_get(long jarg1, DraftTransformResult jarg1_);
  public final static native void DraftTransformResult_error_msg_set(long jarg1, DraftTransformResult jarg1_, String jarg2);
  public final static native String DraftTransformResult_new_draft_get(long jarg1, DraftTransformResult jarg1_);
  public final static native void DraftTransformResult_new_draft_set(long jarg1, DraftTransformResult jarg1_, String jarg2);
  public final static native String DraftTransformResult_pre_version_get(long jarg1, DraftTransformResult jarg1_);
  public final static native void DraftTransformResult_pre_version_set(long jarg1, DraftTransformResult jarg1_, String jarg2);
  public final static native String DraftTransformResult_current_version_get(long jarg1, DraftTransformResult jarg1_);
  public final static native void DraftTransformResult_current_version_set(long jarg1, DraftTransformResult jarg1_, String jarg2);
  public final static native void delete_DraftTransformResult(long jarg1);
  /**
   * DraftMigrationInjector fields that hold other objects are read back as bare addresses and
   * written as address-and-proxy pairs. The two Lua package paths are plain strings.
   */
  public final static native long DraftMigrationInjector_transform_util_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_transform_util_set(long jarg1, DraftMigrationInjector jarg1_, long jarg2, DraftTransformUtil jarg2_);
  public final static native String DraftMigrationInjector_lua_upgrade_package_path_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_lua_upgrade_package_path_set(long jarg1, DraftMigrationInjector jarg1_, String jarg2);
  public final static native String DraftMigrationInjector_lua_package_path_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_lua_package_path_set(long jarg1, DraftMigrationInjector jarg1_, String jarg2);
  public final static native long DraftMigrationInjector_lower_version_updater_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_lower_version_updater_set(long jarg1, DraftMigrationInjector jarg1_, long jarg2, ILowerVersionUpdater jarg2_);
  public final static native long DraftMigrationInjector_migration_config_inject_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_migration_config_inject_set(long jarg1, DraftMigrationInjector jarg1_, long jarg2, MigrationConfigInject jarg2_);
  /**
   * config_get and downgrade_result_get return the addresses of the DraftTransformConfig and
   * DraftTransformResult held inside the injector.
   */
  public final static native long DraftMigrationInjector_config_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_config_set(long jarg1, DraftMigrationInjector jarg1_, long jarg2, DraftTransformConfig jarg2_);
  public final static native long DraftMigrationInjector_downgrade_result_get(long jarg1, DraftMigrationInjector jarg1_);
  public final static native void DraftMigrationInjector_downgrade_result_set(long jarg1, DraftMigrationInjector jarg1_, long jarg2, DraftTransformResult jarg2_);
  public final static native long new_DraftMigrationInjector();
  public final static native void delete_DraftMigrationInjector(long jarg1);
  /**
   * Every DraftTransformUtil query takes the util's address and proxy plus one bare long, and
   * returns an int computed on the native side.
   */
  public final static native int DraftTransformUtil_getMidVideoTemplateDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_getMidVideoTemplateDraftScripInfo(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_getOneoffDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_getVipDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isVipDraft2(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isVipDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isCommonScriptTemplateDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isAIVideoToMusicTemplateDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_getAIGCGenerateDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_getAicPostEditInfo(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isQualityAutoEnhanceOn(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isAiCreateDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_containsFreeUnlockTemplate(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_hasFreidBuffer(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_isDefaultHDRSettings(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  /**
   * defaultHDRMode is the only DraftTransformUtil function without an object address. It takes two
   * ints and returns an int, so it maps a static native function.
   */
  public final static native int DraftTransformUtil_defaultHDRMode(int jarg1, int jarg2);
  public final static native int DraftTransformUtil_isCapCut(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_downGradeTemplateIntelligent(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_downGradeCombinationSubdraftUniquify(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_canLyricsEffectGroupDowngrade(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_toFullDraft(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  /**
   * setWorkSpace passes a single Java string to the util.
   */
  public final static native void DraftTransformUtil_setWorkSpace(long jarg1, DraftTransformUtil jarg1_, String jarg2);
  /**
   * Two constructor overloads: _SWIG_0 takes no arguments, and _SWIG_1 takes one bare address with
   * no proxy beside it.
   */
  public final static native long new_DraftTransformUtil__SWIG_0();
  public final static native long new_DraftTransformUtil__SWIG_1(long jarg1);
  /**
   * registerTo and log each take the util plus one bare long. registerTo returns nothing, while
   * log returns an int.
   */
  public final static native void DraftTransformUtil_registerTo(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native int DraftTransformUtil_log(long jarg1, DraftTransformUtil jarg1_, long jarg2);
  public final static native void delete_DraftTransformUtil(long jarg1);
  public final static native void IMaterialFilePathRecorder_change_ownership(IMaterialFilePathRecorder jarg1, long jarg2, boolean jarg3);
  public final static native void IMaterialFilePathRecorder_director_connect(IMaterialFilePathRecorder jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * This getRelativePath takes four strings in the order matId, draftId, imagePath, filePath, the
   * same order its SwigDirector_ counterpart forwards them in.
   */
  public final static native String IMaterialFilePathRecorder_getRelativePath(long jarg1, IMaterialFilePathRecorder jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native long new_IMaterialFilePathRecorder();
  public final static native void delete_IMaterialFilePathRecorder(long jarg1);
  /**
   * CloudDraftUploadPreProcessor is built through create. startPreProcess takes a string and
   * returns an address, and modifyDraftEnterpriseMaterialSourcePlatform takes no object address,
   * so it is a static native function taking a string and a VectorOfString.
   */
  public final static native long CloudDraftUploadPreProcessor_startPreProcess(long jarg1, CloudDraftUploadPreProcessor jarg1_, String jarg2);
  public final static native String CloudDraftUploadPreProcessor_modifyDraftEnterpriseMaterialSourcePlatform(String jarg1, long jarg2, VectorOfString jarg2_);
  /**
   * The two setters attach an IReplacedVideoQuery and an IMaterialFilePathRecorder, both director
   * types whose Java overrides are reached through the SwigDirector_ methods near the end of this
   * class.
   */
  public final static native void CloudDraftUploadPreProcessor_setReplacedVideoQuery(long jarg1, CloudDraftUploadPreProcessor jarg1_, long jarg2, IReplacedVideoQuery jarg2_);
  public final static native void CloudDraftUploadPreProcessor_setMaterialFilePathRecorder(long jarg1, CloudDraftUploadPreProcessor jarg1_, long jarg2, IMaterialFilePathRecorder jarg2_);
  public final static native long CloudDraftUploadPreProcessor_create();
  public final static native void delete_CloudDraftUploadPreProcessor(long jarg1);
  /**
   * ITaskDowngradeListener has no constructor or director entries here. Its three task methods
   * each take a string and a DraftTransformConfig; the before and after hooks return an address,
   * and the finished hook returns nothing.
   */
  public final static native long ITaskDowngradeListener_TaskAfterDowngrade(long jarg1, ITaskDowngradeListener jarg1_, String jarg2, long jarg3, DraftTransformConfig jarg3_);
  public final static native long ITaskDowngradeListener_TaskBeforeDowngrade(long jarg1, ITaskDowngradeListener jarg1_, String jarg2, long jarg3, DraftTransformConfig jarg3_);
  public final static native void ITaskDowngradeListener_TaskFinishedDowngrade(long jarg1, ITaskDowngradeListener jarg1_, String jarg2, long jarg3, DraftTransformConfig jarg3_);
  public final static native void ITaskDowngradeListener_RegisterDowngradeTasks(long jarg1, ITaskDowngradeListener jarg1_);
  public final static native void delete_ITaskDowngradeListener(long jarg1);
  /**
   * GetAdapaterConfigCallback, spelled as in the native library, follows the director shape used
   * by the completion callbacks. getAdapterConfig returns a bare address, which the director
   * method near the end of this class builds from a SWIGTYPE_p_void.
   */
  public final static native long GetAdapaterConfigCallback_getAdapterConfig(long jarg1, GetAdapaterConfigCallback jarg1_);
  public final static native long GetAdapaterConfigCallback_getAdapterConfigSwigExplicitGetAdapaterConfigCallback(long jarg1, GetAdapaterConfigCallback jarg1_);
  public final static native void GetAdapaterConfigCallback_director_connect(GetAdapaterConfigCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void GetAdapaterConfigCallback_change_ownership(GetAdapaterConfigCallback jarg1, long jarg2, boolean jarg3);
  public final static native long new_GetAdapaterConfigCallback();
  public final static native void delete_GetAdapaterConfigCallback(long jarg1);
  public final static native long GetAdapaterConfigCallback_createFunctor(long swigCPtr, GetAdapaterConfigCallback obj);
  public final static native void GetAdapaterConfigCallback_destroyFunctor(long swigCPtrFunctor);
  /**
   * SWIGSmartPtrUpcast methods take the address of a smart pointer to the derived type and return
   * an address usable as a smart pointer to its base type. Only PlayerConfigInjector,
   * DraftCrossResultDraft, ResourceFetcherInjector, DraftCrossResultUploadFileInfo,
   * CloudConsumeJsonPreprocessInjector, PlatformCompatibleInjector and ObserverInjector declare
   * one.
   */
  public final static native long PlayerConfigInjector_SWIGSmartPtrUpcast(long jarg1);
  public final static native long PlayerConfigInjector_get_adapter_config_get(long jarg1, PlayerConfigInjector jarg1_);
  /**
   * get_adapter_config_set takes a bare address with no proxy, so nothing in this call keeps the
   * owner of the stored value reachable.
   */
  public final static native void PlayerConfigInjector_get_adapter_config_set(long jarg1, PlayerConfigInjector jarg1_, long jarg2);
  public final static native long new_PlayerConfigInjector();
  public final static native void delete_PlayerConfigInjector(long jarg1);
  /**
   * DraftCrossResultDraft has two constructors: _SWIG_0 takes two ints, a string and a Draft's
   * address and proxy, and _SWIG_1 takes no arguments.
   */
  public final static native long DraftCrossResultDraft_SWIGSmartPtrUpcast(long jarg1);
  public final static native long DraftCrossResultDraft_result_get(long jarg1, DraftCrossResultDraft jarg1_);
  public final static native void DraftCrossResultDraft_result_set(long jarg1, DraftCrossResultDraft jarg1_, long jarg2, Draft jarg2_);
  public final static native long new_DraftCrossResultDraft__SWIG_0(int jarg1, int jarg2, String jarg3, long jarg4, Draft jarg4_);
  public final static native long new_DraftCrossResultDraft__SWIG_1();
  public final static native void delete_DraftCrossResultDraft(long jarg1);
  /**
   * ResourceFetcherInjector stores one DraftCrossResourceFetcher, read back as an address and
   * written as an address-and-proxy pair.
   */
  public final static native long ResourceFetcherInjector_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ResourceFetcherInjector_resource_fetcher_get(long jarg1, ResourceFetcherInjector jarg1_);
  public final static native void ResourceFetcherInjector_resource_fetcher_set(long jarg1, ResourceFetcherInjector jarg1_, long jarg2, DraftCrossResourceFetcher jarg2_);
  public final static native long new_ResourceFetcherInjector();
  public final static native void delete_ResourceFetcherInjector(long jarg1);
  /**
   * crypto_key_store crosses as a bare address in both directions, while encryptedPaths is written
   * with a VectorOfString proxy.
   */
  public final static native long CryptoInjector_crypto_key_store_get(long jarg1, CryptoInjector jarg1_);
  public final static native void CryptoInjector_crypto_key_store_set(long jarg1, CryptoInjector jarg1_, long jarg2);
  public final static native long CryptoInjector_encryptedPaths_get(long jarg1, CryptoInjector jarg1_);
  public final static native void CryptoInjector_encryptedPaths_set(long jarg1, CryptoInjector jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long new_CryptoInjector();
  public final static native void delete_CryptoInjector(long jarg1);
  /**
   * DraftCrossUploadCompletionCallback mirrors DraftCrossCompletionCallback, but its result type
   * is DraftCrossResultUploadFileInfo.
   */
  public final static native void DraftCrossUploadCompletionCallback_onDraftCrossUploadCompletionCallback(long jarg1, DraftCrossUploadCompletionCallback jarg1_, long jarg2, DraftCrossResultUploadFileInfo jarg2_);
  public final static native void DraftCrossUploadCompletionCallback_onDraftCrossUploadCompletionCallbackSwigExplicitDraftCrossUploadCompletionCallback(long jarg1, DraftCrossUploadCompletionCallback jarg1_, long jarg2, DraftCrossResultUploadFileInfo jarg2_);
  public final static native void DraftCrossUploadCompletionCallback_director_connect(DraftCrossUploadCompletionCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void DraftCrossUploadCompletionCallback_change_ownership(DraftCrossUploadCompletionCallback jarg1, long jarg2, boolean jarg3);
  public final static native long new_DraftCrossUploadCompletionCallback();
  public final static native void delete_DraftCrossUploadCompletionCallback(long jarg1);
  public final static native long DraftCrossUploadCompletionCallback_createFunctor(long swigCPtr, DraftCrossUploadCompletionCallback obj);
  public final static native void DraftCrossUploadCompletionCallback_destroyFunctor(long swigCPtrFunctor);
  /**
   * DraftCrossResultUploadFileInfo mirrors DraftCrossResultDraft, holding an UploadFileInfo
   * instead of a Draft and taking the same int, int, string leading arguments in its _SWIG_0
   * constructor.
   */
  public final static native long DraftCrossResultUploadFileInfo_SWIGSmartPtrUpcast(long jarg1);
  public final static native long DraftCrossResultUploadFileInfo_result_get(long jarg1, DraftCrossResultUploadFileInfo jarg1_);
  public final static native void DraftCrossResultUploadFileInfo_result_set(long jarg1, DraftCrossResultUploadFileInfo jarg1_, long jarg2, UploadFileInfo jarg2_);
  public final static native long new_DraftCrossResultUploadFileInfo__SWIG_0(int jarg1, int jarg2, String jarg3, long jarg4, UploadFileInfo jarg4_);
  public final static native long new_DraftCrossResultUploadFileInfo__SWIG_1();
  public final static native void delete_DraftCrossResultUploadFileInfo(long jarg1);
  /**
   * CloudConsumeJsonPreprocessInjector mixes string fields, a fetcher held as an address, and
   * update_time and duration carried as 64-bit long values.
   */
  public final static native long CloudConsumeJsonPreprocessInjector_SWIGSmartPtrUpcast(long jarg1);
  public final static native String CloudConsumeJsonPreprocessInjector_id_get(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_);
  public final static native void CloudConsumeJsonPreprocessInjector_id_set(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_, String jarg2);
  public final static native String CloudConsumeJsonPreprocessInjector_name_get(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_);
  public final static native void CloudConsumeJsonPreprocessInjector_name_set(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_, String jarg2);
  public final static native long CloudConsumeJsonPreprocessInjector_video_info_fetcher_get(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_);
  public final static native void CloudConsumeJsonPreprocessInjector_video_info_fetcher_set(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_, long jarg2, IVideoMetaDataInfoFetcher jarg2_);
  public final static native long CloudConsumeJsonPreprocessInjector_update_time_get(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_);
  public final static native void CloudConsumeJsonPreprocessInjector_update_time_set(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_, long jarg2);
  public final static native long CloudConsumeJsonPreprocessInjector_duration_get(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_);
  public final static native void CloudConsumeJsonPreprocessInjector_duration_set(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_, long jarg2);
  public final static native String CloudConsumeJsonPreprocessInjector_type_get(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_);
  public final static native void CloudConsumeJsonPreprocessInjector_type_set(long jarg1, CloudConsumeJsonPreprocessInjector jarg1_, String jarg2);
  public final static native long new_CloudConsumeJsonPreprocessInjector();
  public final static native void delete_CloudConsumeJsonPreprocessInjector(long jarg1);
  /**
   * CloudUploadInjector holds a single UploadFileInfo, read back as an address and set with an
   * address-and-proxy pair.
   */
  public final static native long CloudUploadInjector_upload_file_info_get(long jarg1, CloudUploadInjector jarg1_);
  public final static native void CloudUploadInjector_upload_file_info_set(long jarg1, CloudUploadInjector jarg1_, long jarg2, UploadFileInfo jarg2_);
  public final static native long new_CloudUploadInjector();
  public final static native void delete_CloudUploadInjector(long jarg1);
  /**
   * Most FileInfoInjector fields are path strings, each with its own get/set pair. The
   * fetcher-typed fields cross as addresses, and the flags cross as Java booleans.
   */
  public final static native String FileInfoInjector_loaded_json_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_loaded_json_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native String FileInfoInjector_resave_json_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_resave_json_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native String FileInfoInjector_upload_root_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_upload_root_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native String FileInfoInjector_template_workspace_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_template_workspace_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native String FileInfoInjector_shoot_script_loaded_json_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_shoot_script_loaded_json_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native String FileInfoInjector_shoot_script_resave_json_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_shoot_script_resave_json_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  /**
   * mute_video_fetcher is set from a bare address with no proxy, unlike the av, relative and final
   * path fetchers below, which pass their proxies.
   */
  public final static native long FileInfoInjector_mute_video_fetcher_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_mute_video_fetcher_set(long jarg1, FileInfoInjector jarg1_, long jarg2);
  public final static native String FileInfoInjector_ai_text_template_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_ai_text_template_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native String FileInfoInjector_draft_root_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_draft_root_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native boolean FileInfoInjector_mute_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_mute_set(long jarg1, FileInfoInjector jarg1_, boolean jarg2);
  /**
   * Two independent booleans control decryption when JSON is loaded and encryption when it is
   * saved, so either one can be enabled without the other.
   */
  public final static native boolean FileInfoInjector_json_load_decrypt_enable_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_json_load_decrypt_enable_set(long jarg1, FileInfoInjector jarg1_, boolean jarg2);
  public final static native boolean FileInfoInjector_json_save_encrypt_enable_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_json_save_encrypt_enable_set(long jarg1, FileInfoInjector jarg1_, boolean jarg2);
  public final static native String FileInfoInjector_matting_unzip_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_matting_unzip_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  /**
   * The av, relative and final path fetchers set here are director types, so native lookups
   * through them can end in the SwigDirector_ methods near the end of this class.
   */
  public final static native long FileInfoInjector_av_file_path_fetcher_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_av_file_path_fetcher_set(long jarg1, FileInfoInjector jarg1_, long jarg2, IAVFilePathFetcher jarg2_);
  public final static native long FileInfoInjector_relative_path_fetcher_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_relative_path_fetcher_set(long jarg1, FileInfoInjector jarg1_, long jarg2, IRelativePathFetcher jarg2_);
  public final static native long FileInfoInjector_final_path_fetcher_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_final_path_fetcher_set(long jarg1, FileInfoInjector jarg1_, long jarg2, IFinalPathFetcher jarg2_);
  public final static native String FileInfoInjector_realtime_denosie_algorithm_path_get(long jarg1, FileInfoInjector jarg1_);
  public final static native void FileInfoInjector_realtime_denosie_algorithm_path_set(long jarg1, FileInfoInjector jarg1_, String jarg2);
  public final static native long new_FileInfoInjector();
  public final static native void delete_FileInfoInjector(long jarg1);
  /**
   * PlatformCompatibleInjector holds one string field, from_platform, and supports a smart-pointer
   * upcast.
   */
  public final static native long PlatformCompatibleInjector_SWIGSmartPtrUpcast(long jarg1);
  public final static native String PlatformCompatibleInjector_from_platform_get(long jarg1, PlatformCompatibleInjector jarg1_);
  public final static native void PlatformCompatibleInjector_from_platform_set(long jarg1, PlatformCompatibleInjector jarg1_, String jarg2);
  public final static native long new_PlatformCompatibleInjector();
  public final static native void delete_PlatformCompatibleInjector(long jarg1);
  /**
   * ObserverInjector holds three callback slots. Each is read and written as a bare address with
   * no proxy, so the caller must keep whatever owns those callbacks alive.
   */
  public final static native long ObserverInjector_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ObserverInjector_will_execute_callback_get(long jarg1, ObserverInjector jarg1_);
  public final static native void ObserverInjector_will_execute_callback_set(long jarg1, ObserverInjector jarg1_, long jarg2);
  public final static native long ObserverInjector_did_success_callback_get(long jarg1, ObserverInjector jarg1_);
  public final static native void ObserverInjector_did_success_callback_set(long jarg1, ObserverInjector jarg1_, long jarg2);
  public final static native long ObserverInjector_did_fail_callback_get(long jarg1, ObserverInjector jarg1_);
  public final static native void ObserverInjector_did_fail_callback_set(long jarg1, ObserverInjector jarg1_, long jarg2);
  public final static native long new_ObserverInjector();
  public final static native void delete_ObserverInjector(long jarg1);
  /**
   * IFunctionInjector exposes only construction and deletion in this class.
   */
  public final static native long new_IFunctionInjector();
  public final static native void delete_IFunctionInjector(long jarg1);

  /**
   * Private, because it must run exactly once from the static initializer after the library is
   * loaded.
   */
  private static final native void swig_module_init();

  /**
   * to_json__SWIG_80 is the to_json overload for DraftTransformConfig and returns the config as a
   * Java string.
   */
  public final static native String to_json__SWIG_80(long jarg1, DraftTransformConfig jarg1_);

  /**
   * Both branches leave the object unchanged, because the constructor has no body beyond the
   * redirect check; only the PatchProxy call itself can have an effect.
   */
  public CloudDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 202796);
      if (dispatch.a) {
        return;
      }
    }
  }

  /**
   * Native code calls this static method with the Java director object when a native caller
   * invokes getAdapterConfig on a connected GetAdapaterConfigCallback. The call needs
   * swig_module_init to have run.
   */
  public static long SwigDirector_GetAdapaterConfigCallback_getAdapterConfig(GetAdapaterConfigCallback self) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // When a redirect is installed and PatchProxy's result has its a flag set, the long held in
      // that result's h field is returned as the address, and self is never called.
      PatchProxyResult dispatch = PatchProxy.a(self, null, changeQuickRedirect, true, 202789);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // The Java result is reduced to a raw address with SWIGTYPE_p_void.getCPtr. Native code gets
    // only that pointer, so the Java object it came from has to stay reachable for as long as the
    // pointer is used.
    return SWIGTYPE_p_void.getCPtr(self.getAdapterConfig());
  }

  /**
   * The progress value is passed unchanged to the Java override, and nothing is returned, so a
   * redirect that reports the call handled simply suppresses the notification.
   */
  public static void SwigDirector_DraftCrossProgressCallback_onConsumeProgressChanged(DraftCrossProgressCallback self, long progress) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(self, progress, null, changeQuickRedirect, true, 202786).a) {
      self.onConsumeProgressChanged(progress);
    }
  }

  /**
   * Native code reaches a Java IRelativePathFetcher here. The string argument is forwarded
   * unchanged, and the returned Java string is handed back to native code.
   */
  public static String SwigDirector_IRelativePathFetcher_getRelativePath(IRelativePathFetcher self, String path) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, path, null, changeQuickRedirect, true, 202795);
      if (dispatch.a) {
        // On the redirect path, the result's b field is cast to String. A non-string value there
        // would fail with ClassCastException before native code sees anything.
        return (String) dispatch.b;
      }
    }
    return self.getRelativePath(path);
  }

  /**
   * Entry point for native calls to a Java IReplacedVideoQuery. The Java map is reduced to its
   * native address with MapOfStringReplacedVideoInfo.getCPtr, so the map proxy must outlive native
   * use of that address.
   */
  public static long SwigDirector_IReplacedVideoQuery_queryReplacedVideos(IReplacedVideoQuery self, String videoId) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, videoId, null, changeQuickRedirect, true, 202784);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return MapOfStringReplacedVideoInfo.getCPtr(self.queryReplacedVideos(videoId));
  }

  /**
   * Native calls to a Java IVideoMetaDataInfoFetcher arrive here with the path string. The
   * VideoMetaData returned by the override is passed back as its native address through
   * VideoMetaData.getCPtr.
   */
  public static long SwigDirector_IVideoMetaDataInfoFetcher_fetchInfo(IVideoMetaDataInfoFetcher self, String path) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, path, null, changeQuickRedirect, true, 202792);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return VideoMetaData.getCPtr(self.fetchInfo(path));
  }

  // Runs the given action once the referent becomes phantom reachable.
  public static void setupCleanup(Object referent, final Runnable instance) {
    // The redirect check comes first, so a redirect that reports the call handled means no cleanup
    // action is registered at all.
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, instance, null, changeQuickRedirect, true, 202790).a) {
      // Cleaner.create keeps the returned Cleaner in its own static list, so discarding the return
      // value does not cancel the registration. The runnable must not hold a reference to
      // referent, or referent never becomes phantom reachable and the action never runs. With a
      // null runnable, create registers nothing.
      Cleaner.create(referent, instance);
    }
  }

  /**
   * Native code passes the result as an address. Zero is delivered to the Java override as null;
   * any other value is wrapped in a new DraftCrossResultDraft whose constructor receives true.
   */
  public static void SwigDirector_DraftCrossCompletionCallback_onDraftCrossCompletionCallback(DraftCrossCompletionCallback self, long result) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(self, result, null, changeQuickRedirect, true, 202788).a) {
      // With SWIG's proxy convention, the true argument makes the new Java wrapper responsible for
      // deleting the native result. For example, result 0 yields
      // onDraftCrossCompletionCallback(null), and any non-zero result yields one owning wrapper
      // per call.
      self.onDraftCrossCompletionCallback((long) 0 == result ? null : new DraftCrossResultDraft(result, true));
    }
  }

  /**
   * Same steps as the draft completion director, but a non-zero address is wrapped as
   * DraftCrossResultUploadFileInfo, again with true as the constructor's second argument.
   */
  public static void SwigDirector_DraftCrossUploadCompletionCallback_onDraftCrossUploadCompletionCallback(DraftCrossUploadCompletionCallback self, long result) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(self, result, null, changeQuickRedirect, true, 202797).a) {
      self.onDraftCrossUploadCompletionCallback((long) 0 == result ? null : new DraftCrossResultUploadFileInfo(result, true));
    }
  }

  /**
   * The same zero-to-null rule applies: address 0 reaches onFinish as null, and any other address
   * becomes a new DraftCrossResultString constructed with true.
   */
  public static void SwigDirector_MiniDraftCompletionCallback_onFinish(MiniDraftCompletionCallback self, long result) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(self, result, null, changeQuickRedirect, true, 202787).a) {
      self.onFinish((long) 0 == result ? null : new DraftCrossResultString(result, true));
    }
  }

  /**
   * The two strings reach the Java override in the order type, then path, exactly as native code
   * supplied them. The redirect path returns the result's b field cast to String instead.
   */
  public static String SwigDirector_IFinalPathFetcher_getFinalPath(IFinalPathFetcher self, String type, String path) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, type, path, null, changeQuickRedirect, true, 202798);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return self.getFinalPath(type, path);
  }

  /**
   * Forwards file and type unchanged to the Java IUnsupportedVideoHandler and returns its string,
   * which may be null if the override returns null.
   */
  public static String SwigDirector_IUnsupportedVideoHandler_handle(IUnsupportedVideoHandler self, String file, String type) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, file, type, null, changeQuickRedirect, true, 202794);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return self.handle(file, type);
  }

  /**
   * The only boolean director call here. The redirect path returns the result's e field, while the
   * normal path returns the Java override's answer for the given path and check flag.
   */
  public static boolean SwigDirector_IUnsupportedVideoInjector_isFileSupported(IUnsupportedVideoInjector self, String path, boolean check) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, path, check, null, changeQuickRedirect, true, 202791);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return self.isFileSupported(path, check);
  }

  /**
   * The four strings are forwarded in the order matId, draftId, imagePath, filePath, which is the
   * argument order of the native IMaterialFilePathRecorder_getRelativePath declaration above.
   */
  public static String SwigDirector_IMaterialFilePathRecorder_getRelativePath(IMaterialFilePathRecorder self, String matId, String draftId, String imagePath, String filePath) {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.CloudDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(self, matId, draftId, imagePath, filePath, null, changeQuickRedirect, true, 202785);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return self.getRelativePath(matId, draftId, imagePath, filePath);
  }
}
