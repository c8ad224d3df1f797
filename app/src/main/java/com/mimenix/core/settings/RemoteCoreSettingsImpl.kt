/*
 * Implements RemoteCoreSettings as a keyed settings reader: every getter or function is tied to
 * one string key, and its private read method tries, in order, a PatchProxy redirect, a
 * MockManager override, the per-instance sticky map, the parsed-object cache and finally the raw
 * string in Storage, parsed with the shared Gson. Object-typed keys fall back to a default built
 * through InstanceCache.a with the anonymous InstanceCreator when Storage has nothing or parsing
 * fails, while the string keys fall back to an empty literal. updateSettings writes incoming
 * values into Storage and drops the matching cache entries, but it never touches the sticky map,
 * so a value a reader has once returned stays fixed for the life of this instance. The
 * constructor's normal path must run before any read, because every reader uses the maps, the mock
 * manager and the exposure manager it sets up.
 */
package com.mimenix.core.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor parameter mStorage shadows the field of the same name: inside init, a bare
 * mStorage means the parameter, and it reaches the field only on the normal path. Readers and
 * updateSettings use the field, so a null argument makes every storage lookup take its default
 * branch and makes updateSettings write nothing.
 */
class `RemoteCoreSettings$$Impl`(mStorage: Storage?) : RemoteCoreSettings {
    companion object {
        /**
         * Shared by all instances and all methods, including the companion init. While it is null
         * each method runs its own body; when it is set, each method first hands its arguments and
         * its own numeric id to PatchProxy.a and, if the result's a field is true, returns the
         * result's b field without running the body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * A single Gson shared by all instances for turning stored JSON strings into config
         * objects; it is lateinit and assigned only by the companion init below.
         */
        private lateinit var GSON: Gson
        init {
            val redirect = changeQuickRedirect
            // The companion init runs once, when the class is first used, so GSON is assigned
            // before any constructor or reader runs; a true a field from PatchProxy.a skips the
            // assignment.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 149179).a) {
                GSON = Gson()
            }
        }
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap : Any? = null

    /**
     * Holds the first non-null value each reader resolved, keyed by settings key. It is checked
     * before the cache and Storage, and nothing in this class removes entries, so once a key is
     * pinned here the reader returns that object for every later call on this instance, whatever
     * updateSettings writes.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed objects from Storage, keyed by settings key. In this class every put here is followed
     * in the same call by a put into mStickySettings, so a read reaches this map only while
     * another thread sits between those two puts. ConcurrentHashMap refuses null values, so only
     * non-null objects are ever stored.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * Receives ensureNotReachHere reports for exposure hits, null cache reads and parse failures;
     * every call goes through ?., so a null reporter drops the reports without changing any
     * result.
     */
    private var iEnsure: IEnsure? = null
    /**
     * Read through ?. everywhere, so a null storage never throws: readers compare mStorage?.g(key)
     * with true, which is false for null, and go to each key's default.
     */
    private var mStorage: Storage? = null
    /**
     * Assigned from MockManager.f in init. When its a check passes for a key, the reader returns
     * its b result for that key and skips exposure recording, both maps and Storage.
     */
    private var mockManager: MockManager? = null
    /**
     * Passed together with a class to InstanceCache.a whenever an object reader needs a default
     * instance; it builds the listed config types with their no-arg constructors and returns null
     * for any other class.
     */
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * Built in init from GlobalConfig.b(); each non-mocked read passes its key to this manager's a
     * method before looking at any map.
     */
    private lateinit var mExposedManager: ExposedManager

    init {
        val changeQuickRedirect1 = changeQuickRedirect
        // Passes the constructor argument to PatchProxy.a; when the result's a field is true none
        // of the lateinit fields below are assigned. Every reader depends on this normal path
        // having run.
        if (changeQuickRedirect1 == null || !PatchProxy.a(mStorage, this, changeQuickRedirect1, false, 149177).a) {
            // Three separate thread-safe maps, one per role, so readers on different threads can
            // check and fill them without external locking.
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Compares the requested class by identity (===) against each supported type in turn;
            // the first match returns a new instance from its no-arg constructor, so two calls for
            // the same class give two distinct objects.
            mInstanceCreator = object : InstanceCreator {
                private var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun <T> create(type: Class<T>): T? {
                    val redirect = changeQuickRedirect
                    if (redirect != null) {
                        val proxyResult: PatchProxyResult = PatchProxy.a(type, this, redirect, false, 149099)
                        if (proxyResult.a) {
                            return proxyResult.b as T?
                        }
                    }
                    // Example: create(VideoPlayerOpt::class.java) fails the first four identity
                    // checks and returns VideoPlayerOpt() at the fifth. The unchecked cast to T
                    // holds because the matched class is exactly the requested one.
                    if (type === GlideBufferConfig::class.java) {
                        return GlideBufferConfig() as T
                    }
                    if (type === ImageLoaderConfig::class.java) {
                        return ImageLoaderConfig() as T
                    }
                    if (type === QrCodeEntranceConfig::class.java) {
                        return QrCodeEntranceConfig() as T
                    }
                    if (type === VideoPlayerConfig::class.java) {
                        return VideoPlayerConfig() as T
                    }
                    if (type === VideoPlayerOpt::class.java) {
                        return VideoPlayerOpt() as T
                    }
                    if (type === PlayerLogConfig::class.java) {
                        return PlayerLogConfig() as T
                    }
                    if (type === SharkReportConfig::class.java) {
                        return SharkReportConfig() as T
                    }
                    if (type === SliderViewDrawShadowConfig::class.java) {
                        return SliderViewDrawShadowConfig() as T
                    }
                    if (type === VideoCacheControlConfig::class.java) {
                        return VideoCacheControlConfig() as T
                    }
                    if (type === VideoNativeMdlConfig::class.java) {
                        return VideoNativeMdlConfig() as T
                    }
                    if (type === LynxPlayerHlsConfig::class.java) {
                        return LynxPlayerHlsConfig() as T
                    }
                    if (type === AbVideoCloseIoWhenStop::class.java) {
                        return AbVideoCloseIoWhenStop() as T
                    }
                    if (type === AnrOptimizeConfig::class.java) {
                        return AnrOptimizeConfig() as T
                    }
                    if (type === UGLynxOptConfig::class.java) {
                        return UGLynxOptConfig() as T
                    }
                    if (type === PanelOpenOptConfig::class.java) {
                        return PanelOpenOptConfig() as T
                    }
                    if (type === SimplePlayerConfig::class.java) {
                        return SimplePlayerConfig() as T
                    }
                    if (type === FixManualFaceLiftVipConfig::class.java) {
                        return FixManualFaceLiftVipConfig() as T
                    }
                    if (type === LynxEditConfig::class.java) {
                        return LynxEditConfig() as T
                    }
                    if (type === FeedDetailActionCache::class.java) {
                        return FeedDetailActionCache() as T
                    }
                    if (type === PopCenterConfig::class.java) {
                        return PopCenterConfig() as T
                    }
                    if (type === ViewPreInflateConfig::class.java) {
                        return ViewPreInflateConfig() as T
                    }
                    if (type === RemoveAITemplateOneoffType::class.java) {
                        return RemoveAITemplateOneoffType() as T
                    }
                    // Any class not listed gets null. LocalTestConfig has no entry, and its map
                    // reader never uses this creator, so nothing here needs to change for it.
                    return null
                }

                init {
                    val redirect = changeQuickRedirect
                    if (redirect != null && PatchProxy.a(this@`RemoteCoreSettings$$Impl`, this, redirect, false, 149100).a) {
                    }
                }
            }
            // Copies the constructor parameter into the field; before this line the field is still
            // its initial null.
            this.mStorage = mStorage
            // The exposure manager and the reporter are each fetched once here and reused by every
            // reader and by updateSettings.
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    /**
     * Callers receive a non-null map: the !! turns a null from the reader, which it yields when
     * nothing is redirected, mocked, pinned, cached or parsed, into a NullPointerException.
     */
    override val localTestConfig: Map<String, LocalTestConfig> get() = readLocalTestConfig()!!

    /**
     * Unlike the object readers, this one builds no default: when Storage has nothing or parsing
     * fails it yields null, and a null is neither cached nor pinned, so the next call repeats the
     * whole lookup.
     */
    private fun readLocalTestConfig(): Map<String, LocalTestConfig>? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            // Each method passes its own numeric id; a true a field short-circuits the read with
            // the b field, even when b is null.
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149155)
            if (proxyResult.a) {
                return proxyResult.b as MutableMap<String, LocalTestConfig>?
            }
        }
        // A mocked value wins over everything else and is not pinned. Exceptions from the mock
        // lookup or from the cast are caught, printed, and the read continues to the normal
        // sources.
        mockManager?.takeIf { it.a("cc_local_test_config") }?.let { try{ return it.b("cc_local_test_config", object : TypeToken<Map<String, LocalTestConfig>>(){}.type) as MutableMap<String, LocalTestConfig>?} catch(e: Exception){ e.printStackTrace() } }
        // Recorded before the sticky check, so every non-mocked call reaches mExposedManager.a,
        // even when the value is already pinned.
        mExposedManager.a("cc_local_test_config")
        // When ExposedManager.d answers true for this key, a report with ExposedManager.d() and
        // the current thread's name goes to iEnsure; the read still continues and returns
        // normally.
        if (ExposedManager.d("cc_local_test_config")){
            iEnsure?.ensureNotReachHere("get settings key = cc_local_test_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Only non-null values are ever put into the sticky map, so containsKey being true means
        // the get below returns a map.
        return if (mStickySettings.containsKey("cc_local_test_config")) {
            mStickySettings["cc_local_test_config"] as MutableMap<String, LocalTestConfig>?
        } else {
            // Second tier, the parsed cache; updateSettings removes this key from it whenever new
            // data for cc_local_test_config arrives.
            val value: MutableMap<String, LocalTestConfig>? = if (mCachedSettings.containsKey("cc_local_test_config")) {
                mCachedSettings["cc_local_test_config"] as MutableMap<String, LocalTestConfig>?
            } else {
                // With mStorage null, null == true is false, so the method skips straight to null
                // without touching Gson.
                val gsonValue: MutableMap<String, LocalTestConfig>? = if (mStorage?.g("cc_local_test_config") == true){
                    val value = mStorage?.a("cc_local_test_config")
                    try {
                        // The TypeToken carries the full Map<String, LocalTestConfig> type at
                        // runtime, so Gson builds LocalTestConfig values for the map entries
                        // instead of generic nested maps.
                        GSON.fromJson<Map<String, LocalTestConfig>>(value, object : TypeToken<Map<String, LocalTestConfig>>(){
                        }.type) as MutableMap<String, LocalTestConfig>?
                    } catch (e: Exception) {
                        // Parse errors are only printed; the method then yields null, so malformed
                        // text stays in Storage and is parsed again on each call until an update
                        // replaces it.
                        e.printStackTrace()
                        null
                    }
                } else{
                    null
                }
                // Only a successful, non-null parse is cached; ConcurrentHashMap would throw on a
                // null value.
                gsonValue?.let { mCachedSettings.put("cc_local_test_config", it) }
                gsonValue
            }
            // Pins the first non-null map; from then on this method returns it from the first tier
            // and no longer reads the cache or Storage.
            value?.let { mStickySettings.put("cc_local_test_config", it) }
            value   
        }
    }

    /**
     * Returns the raw stored string for lv_range_algo_config with no Gson parsing; the !! fires
     * only if mStorage.g is true for the key while mStorage.a gives null.
     */
    override fun rangeAlgoConfig(): String = readRangeAlgoConfig()!!

    /**
     * String readers have no parsed-cache tier: the order is redirect, mock, sticky map, then
     * Storage, which is why updateSettings writes these keys without touching mCachedSettings.
     */
    private fun readRangeAlgoConfig(): String? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149165)
            if (proxyResult.a) {
                return proxyResult.b as String?
            }
        }
        // The mock receives a String TypeToken so its override comes back as text; a failing
        // lookup or cast is printed and ignored.
        mockManager?.takeIf { it.a("lv_range_algo_config") }?.let { try{ return it.b("lv_range_algo_config", object : TypeToken<String>(){}.type) as String?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_range_algo_config")
        if (ExposedManager.d("lv_range_algo_config")){
            iEnsure?.ensureNotReachHere("get settings key = lv_range_algo_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Once any string, the empty default included, has been pinned here, later updateSettings
        // calls that rewrite lv_range_algo_config in Storage do not change what this method
        // returns.
        return if (mStickySettings.containsKey("lv_range_algo_config")) {
            mStickySettings["lv_range_algo_config"] as String?
        } else {
            // Example: with mStorage null, or with mStorage.g false for the key, the empty literal
            // is chosen and then pinned below.
            val value: String? = if (mStorage?.g("lv_range_algo_config") == true){
                mStorage?.a("lv_range_algo_config")
            } else{
                ""
            }
            // The empty default is non-null and is pinned like a stored value; only a null from
            // mStorage.a leaves the sticky map empty, so the next call reads Storage again.
            value?.let { mStickySettings.put("lv_range_algo_config", it) }
            value   
        }
    }

    /**
     * Same four-tier string lookup as rangeAlgoConfig, under video_engine_custom_ua_1; the !!
     * fires only if the storage read gives null.
     */
    override fun videoEngineUa1(): String = readVideoEngineUa1()!!

    /**
     * Each of the three numbered variants is an independent key with its own redirect id, mock
     * entry, sticky slot and storage entry; they share no state.
     */
    private fun readVideoEngineUa1(): String? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149176)
            if (proxyResult.a) {
                return proxyResult.b as String?
            }
        }
        // A mocked string is returned as is and never pinned, so turning the mock off later
        // exposes the normal value on the next call.
        mockManager?.takeIf { it.a("video_engine_custom_ua_1") }?.let { try{ return it.b("video_engine_custom_ua_1", object : TypeToken<String>(){}.type) as String?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("video_engine_custom_ua_1")
        if (ExposedManager.d("video_engine_custom_ua_1")){
            iEnsure?.ensureNotReachHere("get settings key = video_engine_custom_ua_1 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // A pinned string, including an empty default, is served for the life of this instance.
        return if (mStickySettings.containsKey("video_engine_custom_ua_1")) {
            mStickySettings["video_engine_custom_ua_1"] as String?
        } else {
            // No Gson step: the stored text is returned verbatim, so whatever updateSettings wrote
            // with optString is what callers see on a first read.
            val value: String? = if (mStorage?.g("video_engine_custom_ua_1") == true){
                mStorage?.a("video_engine_custom_ua_1")
            } else{
                ""
            }
            // Pinning happens only for a non-null string; ConcurrentHashMap cannot hold null.
            value?.let { mStickySettings.put("video_engine_custom_ua_1", it) }
            value   
        }
    }

    /**
     * Reads video_engine_custom_ua_2 through the same string path; the !! throws only when the
     * stored read gives null.
     */
    override fun videoEngineUa2(): String = readVideoEngineUa2()!!

    /**
     * Tiers in order: redirect id, mock override, sticky map, then the raw text in Storage or an
     * empty literal.
     */
    private fun readVideoEngineUa2(): String? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149175)
            if (proxyResult.a) {
                return proxyResult.b as String?
            }
        }
        mockManager?.takeIf { it.a("video_engine_custom_ua_2") }?.let { try{ return it.b("video_engine_custom_ua_2", object : TypeToken<String>(){}.type) as String?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("video_engine_custom_ua_2")
        if (ExposedManager.d("video_engine_custom_ua_2")){
            iEnsure?.ensureNotReachHere("get settings key = video_engine_custom_ua_2 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // After the first non-null read, updateSettings changes to this key no longer reach
        // callers of this instance.
        return if (mStickySettings.containsKey("video_engine_custom_ua_2")) {
            mStickySettings["video_engine_custom_ua_2"] as String?
        } else {
            // Example: Storage present but mStorage.g false for the key gives the empty literal,
            // which is pinned and returned from then on.
            val value: String? = if (mStorage?.g("video_engine_custom_ua_2") == true){
                mStorage?.a("video_engine_custom_ua_2")
            } else{
                ""
            }
            // A null from mStorage.a is not pinned, so the next call retries Storage.
            value?.let { mStickySettings.put("video_engine_custom_ua_2", it) }
            value   
        }
    }

    /**
     * Reads video_engine_custom_ua_3 through the same string path as the other two numbered
     * variants.
     */
    override fun videoEngineUa3(): String = readVideoEngineUa3()!!

    /**
     * Its redirect id differs from the other variants, so a redirect can replace this reader
     * alone.
     */
    private fun readVideoEngineUa3(): String? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149154)
            if (proxyResult.a) {
                return proxyResult.b as String?
            }
        }
        mockManager?.takeIf { it.a("video_engine_custom_ua_3") }?.let { try{ return it.b("video_engine_custom_ua_3", object : TypeToken<String>(){}.type) as String?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("video_engine_custom_ua_3")
        if (ExposedManager.d("video_engine_custom_ua_3")){
            iEnsure?.ensureNotReachHere("get settings key = video_engine_custom_ua_3 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky hit returns immediately; exposure recording above has already run for this call.
        return if (mStickySettings.containsKey("video_engine_custom_ua_3")) {
            mStickySettings["video_engine_custom_ua_3"] as String?
        } else {
            // A null storage field makes the comparison false and selects the empty literal.
            val value: String? = if (mStorage?.g("video_engine_custom_ua_3") == true){
                mStorage?.a("video_engine_custom_ua_3")
            } else{
                ""
            }
            // Guarded put: only non-null strings are pinned.
            value?.let { mStickySettings.put("video_engine_custom_ua_3", it) }
            value   
        }
    }

    /**
     * Getter for ab_test_stop_close_io; the reader fills every gap with an InstanceCache.a
     * default, so the !! depends on that default, a redirect result or a mock result being
     * non-null.
     */
    override val abVideoCloseIoWhenStop: AbVideoCloseIoWhenStop get() = readAbVideoCloseIoWhenStop()!!

    /**
     * Object readers share one five-tier order: redirect, mock, sticky map, parsed cache, Storage.
     * The first three behave as in readLocalTestConfig; the last two add default instances
     * wherever that reader yields null.
     */
    private fun readAbVideoCloseIoWhenStop(): AbVideoCloseIoWhenStop? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149169)
            if (proxyResult.a) {
                return proxyResult.b as AbVideoCloseIoWhenStop?
            }
        }
        // The mock gets a TypeToken of the non-null type, while the Storage path uses a nullable
        // one; both resolve to the same runtime class.
        mockManager?.takeIf { it.a("ab_test_stop_close_io") }?.let { try{ return it.b("ab_test_stop_close_io", object : TypeToken<AbVideoCloseIoWhenStop>(){}.type) as AbVideoCloseIoWhenStop?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("ab_test_stop_close_io")
        if (ExposedManager.d("ab_test_stop_close_io")){
            iEnsure?.ensureNotReachHere("get settings key = ab_test_stop_close_io time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        return if (mStickySettings.containsKey("ab_test_stop_close_io")) {
            mStickySettings["ab_test_stop_close_io"] as AbVideoCloseIoWhenStop?
        } else {
            val value: AbVideoCloseIoWhenStop? = if (mCachedSettings.containsKey("ab_test_stop_close_io")) {
                val cachedValue = mCachedSettings["ab_test_stop_close_io"] as AbVideoCloseIoWhenStop?
                if (cachedValue == null){
                    val instance = InstanceCache.a(AbVideoCloseIoWhenStop::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null ab_test_stop_close_io") }
                } else{
                    cachedValue
                }
            } else {
                // Parsing happens only when mStorage.g is true for the key; otherwise the else
                // branch supplies a default without any report.
                val gsonValue: AbVideoCloseIoWhenStop? = if (mStorage?.g("ab_test_stop_close_io") == true){
                    val value = mStorage?.a("ab_test_stop_close_io")
                    try {
                        GSON.fromJson<AbVideoCloseIoWhenStop?>(value, object : TypeToken<AbVideoCloseIoWhenStop?>(){
                        }.type) as AbVideoCloseIoWhenStop?
                    } catch (e: Exception) {
                        // On a parse failure the report carries the exception and the raw stored
                        // text, and the default takes the parsed value's place, so it is cached
                        // and pinned like a good parse.
                        val instance = InstanceCache.a(AbVideoCloseIoWhenStop::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // A default from this branch is non-null and is therefore cached and pinned,
                    // so later storage writes for this key do not reach this instance.
                    InstanceCache.a(AbVideoCloseIoWhenStop::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("ab_test_stop_close_io", gsonValue)
                    gsonValue
                } else {
                    // Reached when Gson returned null, for example for a stored JSON null literal;
                    // the default is reported and pinned but, unlike the branches above, not
                    // cached.
                    val instance = InstanceCache.a(AbVideoCloseIoWhenStop::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = ab_test_stop_close_io") }
                }
            }
            // Every non-null outcome of the branches above is pinned here.
            value?.let { mStickySettings.put("ab_test_stop_close_io", it) }
            value   
        }
    }

    /**
     * Getter for lv_anr_opt_config; after the first non-null result, every access returns the same
     * pinned object from mStickySettings.
     */
    override val anrOptimizeConfig: AnrOptimizeConfig get() = readAnrOptimizeConfig()!!

    /**
     * Example first call with valid JSON stored: no redirect, no mock, sticky and cache both miss,
     * Gson parses the text, the object is cached at the put below and pinned at the end, and the
     * second call returns it from the sticky map.
     */
    private fun readAnrOptimizeConfig(): AnrOptimizeConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149162)
            if (proxyResult.a) {
                return proxyResult.b as AnrOptimizeConfig?
            }
        }
        mockManager?.takeIf { it.a("lv_anr_opt_config") }?.let { try{ return it.b("lv_anr_opt_config", object : TypeToken<AnrOptimizeConfig>(){}.type) as AnrOptimizeConfig?} catch(e: Exception){ e.printStackTrace() } }
        // Runs on every non-mocked call, before the sticky check, so each access is recorded even
        // once the value is pinned.
        mExposedManager.a("lv_anr_opt_config")
        if (ExposedManager.d("lv_anr_opt_config")){
            iEnsure?.ensureNotReachHere("get settings key = lv_anr_opt_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        return if (mStickySettings.containsKey("lv_anr_opt_config")) {
            mStickySettings["lv_anr_opt_config"] as AnrOptimizeConfig?
        } else {
            val value: AnrOptimizeConfig? = if (mCachedSettings.containsKey("lv_anr_opt_config")) {
                val cachedValue = mCachedSettings["lv_anr_opt_config"] as AnrOptimizeConfig?
                if (cachedValue == null){
                    val instance = InstanceCache.a(AnrOptimizeConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_anr_opt_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: AnrOptimizeConfig? = if (mStorage?.g("lv_anr_opt_config") == true){
                    val value = mStorage?.a("lv_anr_opt_config")
                    try {
                        // The nullable TypeToken lets Gson return null for a JSON null literal;
                        // that null is handled by the null branch further down.
                        GSON.fromJson<AnrOptimizeConfig?>(value, object : TypeToken<AnrOptimizeConfig?>(){
                        }.type) as AnrOptimizeConfig?
                    } catch (e: Exception) {
                        // Example: the stored text is not valid JSON for this type; fromJson
                        // throws, a default is built, the exception plus the raw text is reported,
                        // and the stack trace printed.
                        val instance = InstanceCache.a(AnrOptimizeConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // No storage or no stored entry: default without report.
                    InstanceCache.a(AnrOptimizeConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    // Caching the result, whether parsed or a default, lets a concurrent reader
                    // between these two puts reuse it.
                    mCachedSettings.put("lv_anr_opt_config", gsonValue)
                    gsonValue
                } else {
                    val instance = InstanceCache.a(AnrOptimizeConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_anr_opt_config") }
                }
            }
            // Pinned for the life of this instance.
            value?.let { mStickySettings.put("lv_anr_opt_config", it) }
            value   
        }
    }

    /**
     * Getter for lv_feed_detail_action_cache_config, resolved through the shared object-reader
     * order.
     */
    override val feedDetailActionCache: FeedDetailActionCache get() = readFeedDetailActionCache()!!

    /**
     * Returns the redirect's b field, a mock result, the pinned object, a cached object, a parsed
     * object or a default, in that order of precedence.
     */
    private fun readFeedDetailActionCache(): FeedDetailActionCache? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149157)
            if (proxyResult.a) {
                return proxyResult.b as FeedDetailActionCache?
            }
        }
        // A mock hit returns before exposure recording, so mocked reads leave no record with
        // mExposedManager.
        mockManager?.takeIf { it.a("lv_feed_detail_action_cache_config") }?.let { try{ return it.b("lv_feed_detail_action_cache_config", object : TypeToken<FeedDetailActionCache>(){}.type) as FeedDetailActionCache?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_feed_detail_action_cache_config")
        if (ExposedManager.d("lv_feed_detail_action_cache_config")){
            iEnsure?.ensureNotReachHere("get settings key = lv_feed_detail_action_cache_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // A pinned object is returned even if Storage has since been rewritten by updateSettings.
        return if (mStickySettings.containsKey("lv_feed_detail_action_cache_config")) {
            mStickySettings["lv_feed_detail_action_cache_config"] as FeedDetailActionCache?
        } else {
            val value: FeedDetailActionCache? = if (mCachedSettings.containsKey("lv_feed_detail_action_cache_config")) {
                val cachedValue = mCachedSettings["lv_feed_detail_action_cache_config"] as FeedDetailActionCache?
                if (cachedValue == null){
                    // Report text here is "value == null" followed by the key, which tells this
                    // race apart from the later null branch, whose text includes "key =".
                    val instance = InstanceCache.a(FeedDetailActionCache::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_feed_detail_action_cache_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: FeedDetailActionCache? = if (mStorage?.g("lv_feed_detail_action_cache_config") == true){
                    val value = mStorage?.a("lv_feed_detail_action_cache_config")
                    try {
                        // Gson builds the object from the stored text; fields absent from the JSON
                        // keep whatever Gson leaves for them, which this class does not fill in.
                        GSON.fromJson<FeedDetailActionCache?>(value, object : TypeToken<FeedDetailActionCache?>(){
                        }.type) as FeedDetailActionCache?
                    } catch (e: Exception) {
                        // Parse failure: the default replaces the parsed value, and the raw text
                        // is appended to the report message.
                        val instance = InstanceCache.a(FeedDetailActionCache::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Taken when mStorage is null or mStorage.g is false for the key.
                    InstanceCache.a(FeedDetailActionCache::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lv_feed_detail_action_cache_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse result: a separate default, reported, not cached.
                    val instance = InstanceCache.a(FeedDetailActionCache::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_feed_detail_action_cache_config") }
                }
            }
            // Only non-null values are pinned; ConcurrentHashMap cannot store null.
            value?.let { mStickySettings.put("lv_feed_detail_action_cache_config", it) }
            value   
        }
    }

    /**
     * Getter for fix_manual_facelift_vip_config, following the same object-reader tiers.
     */
    override val fixManualFaceLiftVipConfig: FixManualFaceLiftVipConfig get() = readFixManualFaceLiftVipConfig()!!

    /**
     * Its redirect id lets a redirect replace this reader alone without affecting the others.
     */
    private fun readFixManualFaceLiftVipConfig(): FixManualFaceLiftVipConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149178)
            if (proxyResult.a) {
                return proxyResult.b as FixManualFaceLiftVipConfig?
            }
        }
        // Example: with the mock's a check true for this key, its b result is cast and returned; a
        // ClassCastException is caught with other exceptions, and the read falls through to the
        // normal tiers.
        mockManager?.takeIf { it.a("fix_manual_facelift_vip_config") }?.let { try{ return it.b("fix_manual_facelift_vip_config", object : TypeToken<FixManualFaceLiftVipConfig>(){}.type) as FixManualFaceLiftVipConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("fix_manual_facelift_vip_config")
        if (ExposedManager.d("fix_manual_facelift_vip_config")){
            iEnsure?.ensureNotReachHere("get settings key = fix_manual_facelift_vip_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // First non-mock tier; after the first resolution nothing else below runs for this key.
        return if (mStickySettings.containsKey("fix_manual_facelift_vip_config")) {
            mStickySettings["fix_manual_facelift_vip_config"] as FixManualFaceLiftVipConfig?
        } else {
            val value: FixManualFaceLiftVipConfig? = if (mCachedSettings.containsKey("fix_manual_facelift_vip_config")) {
                // The cast is unchecked against the key's value; values here only come from this
                // reader, so they have this type.
                val cachedValue = mCachedSettings["fix_manual_facelift_vip_config"] as FixManualFaceLiftVipConfig?
                if (cachedValue == null){
                    val instance = InstanceCache.a(FixManualFaceLiftVipConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null fix_manual_facelift_vip_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: FixManualFaceLiftVipConfig? = if (mStorage?.g("fix_manual_facelift_vip_config") == true){
                    val value = mStorage?.a("fix_manual_facelift_vip_config")
                    try {
                        // Reached only when the storage check is true; the text returned by
                        // mStorage.a may itself be null, and Gson returns null for null input.
                        GSON.fromJson<FixManualFaceLiftVipConfig?>(value, object : TypeToken<FixManualFaceLiftVipConfig?>(){
                        }.type) as FixManualFaceLiftVipConfig?
                    } catch (e: Exception) {
                        // Malformed text yields a reported default that is cached and pinned, so
                        // that text is not parsed again by this instance.
                        val instance = InstanceCache.a(FixManualFaceLiftVipConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default when Storage has nothing for the key.
                    InstanceCache.a(FixManualFaceLiftVipConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("fix_manual_facelift_vip_config", gsonValue)
                    gsonValue
                } else {
                    // Distinct default for a null parse, reported with the key.
                    val instance = InstanceCache.a(FixManualFaceLiftVipConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = fix_manual_facelift_vip_config") }
                }
            }
            // Pinning makes the result permanent for this instance.
            value?.let { mStickySettings.put("fix_manual_facelift_vip_config", it) }
            value   
        }
    }

    /**
     * Getter for lv_glide_buffer_config via the object-reader tiers.
     */
    override val glideBufferConfig: GlideBufferConfig get() = readGlideBufferConfig()!!

    /**
     * Same structure as the other object readers; only the key, the type and the redirect id
     * differ, and each must stay in step with its key's branch in updateSettings.
     */
    private fun readGlideBufferConfig(): GlideBufferConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149180)
            if (proxyResult.a) {
                return proxyResult.b as GlideBufferConfig?
            }
        }
        // Mocked values bypass both maps, so they are never pinned and can change between calls.
        mockManager?.takeIf { it.a("lv_glide_buffer_config") }?.let { try{ return it.b("lv_glide_buffer_config", object : TypeToken<GlideBufferConfig>(){}.type) as GlideBufferConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_glide_buffer_config")
        if (ExposedManager.d("lv_glide_buffer_config")){
            iEnsure?.ensureNotReachHere("get settings key = lv_glide_buffer_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky hit skips the cache and Storage entirely.
        return if (mStickySettings.containsKey("lv_glide_buffer_config")) {
            mStickySettings["lv_glide_buffer_config"] as GlideBufferConfig?
        } else {
            val value: GlideBufferConfig? = if (mCachedSettings.containsKey("lv_glide_buffer_config")) {
                // The map is shared by all object readers, so the cast depends on each key only
                // ever being written by its own reader.
                val cachedValue = mCachedSettings["lv_glide_buffer_config"] as GlideBufferConfig?
                if (cachedValue == null){
                    val instance = InstanceCache.a(GlideBufferConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_glide_buffer_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: GlideBufferConfig? = if (mStorage?.g("lv_glide_buffer_config") == true){
                    val value = mStorage?.a("lv_glide_buffer_config")
                    try {
                        // Parsing uses the shared GSON, which the companion init created before
                        // any instance existed.
                        GSON.fromJson<GlideBufferConfig?>(value, object : TypeToken<GlideBufferConfig?>(){
                        }.type) as GlideBufferConfig?
                    } catch (e: Exception) {
                        // On any Exception from parsing, a default is created and reported with
                        // the raw text.
                        val instance = InstanceCache.a(GlideBufferConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Default for an absent entry; it is cached and pinned below because it is
                    // non-null.
                    InstanceCache.a(GlideBufferConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lv_glide_buffer_config", gsonValue)
                    gsonValue
                } else {
                    // When the parse returns null, this default is reported and pinned but kept
                    // out of the cache.
                    val instance = InstanceCache.a(GlideBufferConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_glide_buffer_config") }
                }
            }
            // Guarded so a null never reaches ConcurrentHashMap.put.
            value?.let { mStickySettings.put("lv_glide_buffer_config", it) }
            value   
        }
    }

    /**
     * Getter for lv_abtest_imageloader, resolved through the object-reader tiers.
     */
    override val imageLoaderTypeConfig: ImageLoaderConfig get() = readImageLoaderTypeConfig()!!

    /**
     * Example where nothing is stored: redirect and mock absent, maps empty, mStorage.g false, so
     * a default from InstanceCache.a is cached and pinned with no report.
     */
    private fun readImageLoaderTypeConfig(): ImageLoaderConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149160)
            if (proxyResult.a) {
                return proxyResult.b as ImageLoaderConfig?
            }
        }
        // The mock may return a different value on every call, since its results are not pinned.
        mockManager?.takeIf { it.a("lv_abtest_imageloader") }?.let { try{ return it.b("lv_abtest_imageloader", object : TypeToken<ImageLoaderConfig>(){}.type) as ImageLoaderConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_abtest_imageloader")
        if (ExposedManager.d("lv_abtest_imageloader")){
            iEnsure?.ensureNotReachHere("get settings key = lv_abtest_imageloader time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Pinned objects persist across updateSettings calls for this key.
        return if (mStickySettings.containsKey("lv_abtest_imageloader")) {
            mStickySettings["lv_abtest_imageloader"] as ImageLoaderConfig?
        } else {
            val value: ImageLoaderConfig? = if (mCachedSettings.containsKey("lv_abtest_imageloader")) {
                // A null only appears if updateSettings removed the key between the containsKey
                // check and this get.
                val cachedValue = mCachedSettings["lv_abtest_imageloader"] as ImageLoaderConfig?
                if (cachedValue == null){
                    val instance = InstanceCache.a(ImageLoaderConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_abtest_imageloader") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: ImageLoaderConfig? = if (mStorage?.g("lv_abtest_imageloader") == true){
                    val value = mStorage?.a("lv_abtest_imageloader")
                    try {
                        // The nullable token matches the nullable result type, so a JSON null
                        // literal yields null instead of an exception.
                        GSON.fromJson<ImageLoaderConfig?>(value, object : TypeToken<ImageLoaderConfig?>(){
                        }.type) as ImageLoaderConfig?
                    } catch (e: Exception) {
                        // Parsing errors do not propagate; the caller receives a default object.
                        val instance = InstanceCache.a(ImageLoaderConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Default without report for a missing entry.
                    InstanceCache.a(ImageLoaderConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lv_abtest_imageloader", gsonValue)
                    gsonValue
                } else {
                    // Reported default for a null parse result.
                    val instance = InstanceCache.a(ImageLoaderConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_abtest_imageloader") }
                }
            }
            // Final pin, shared by every branch that produced a non-null value.
            value?.let { mStickySettings.put("lv_abtest_imageloader", it) }
            value   
        }
    }

    /**
     * Getter for lynx_edit_enable through the object-reader tiers.
     */
    override val lynxEditEnable: LynxEditConfig get() = readLynxEditEnable()!!

    /**
     * Resolution order is fixed: redirect, mock, sticky map, cache, Storage, then defaults.
     */
    private fun readLynxEditEnable(): LynxEditConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149159)
            if (proxyResult.a) {
                return proxyResult.b as LynxEditConfig?
            }
        }
        // Mock override for this key; failures are printed and the read goes on.
        mockManager?.takeIf { it.a("lynx_edit_enable") }?.let { try{ return it.b("lynx_edit_enable", object : TypeToken<LynxEditConfig>(){}.type) as LynxEditConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lynx_edit_enable")
        if (ExposedManager.d("lynx_edit_enable")){
            iEnsure?.ensureNotReachHere("get settings key = lynx_edit_enable time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Once pinned, this key's value no longer follows Storage for this instance.
        return if (mStickySettings.containsKey("lynx_edit_enable")) {
            mStickySettings["lynx_edit_enable"] as LynxEditConfig?
        } else {
            val value: LynxEditConfig? = if (mCachedSettings.containsKey("lynx_edit_enable")) {
                val cachedValue = mCachedSettings["lynx_edit_enable"] as LynxEditConfig?
                if (cachedValue == null){
                    // Race path: the key was listed but removed by updateSettings before get.
                    val instance = InstanceCache.a(LynxEditConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lynx_edit_enable") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: LynxEditConfig? = if (mStorage?.g("lynx_edit_enable") == true){
                    val value = mStorage?.a("lynx_edit_enable")
                    try {
                        // Example: stored text holding a JSON object for this type parses into a
                        // new instance, which is then cached and pinned.
                        GSON.fromJson<LynxEditConfig?>(value, object : TypeToken<LynxEditConfig?>(){
                        }.type) as LynxEditConfig?
                    } catch (e: Exception) {
                        // Exception path: a reported default with the raw text appended.
                        val instance = InstanceCache.a(LynxEditConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Nothing stored: silent default.
                    InstanceCache.a(LynxEditConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lynx_edit_enable", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default, not cached.
                    val instance = InstanceCache.a(LynxEditConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lynx_edit_enable") }
                }
            }
            // Pinning the result ends the lookup for future calls.
            value?.let { mStickySettings.put("lynx_edit_enable", it) }
            value   
        }
    }

    /**
     * Getter for lynx_player_hls_config via the same object-reader order.
     */
    override val lynxPlayerHlsConfig: LynxPlayerHlsConfig get() = readLynxPlayerHlsConfig()!!

    /**
     * Redirect id, keys and report texts are specific to this reader; the flow matches the other
     * object readers.
     */
    private fun readLynxPlayerHlsConfig(): LynxPlayerHlsConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149152)
            if (proxyResult.a) {
                return proxyResult.b as LynxPlayerHlsConfig?
            }
        }
        // The mock path skips exposure recording, the caches and Storage.
        mockManager?.takeIf { it.a("lynx_player_hls_config") }?.let { try{ return it.b("lynx_player_hls_config", object : TypeToken<LynxPlayerHlsConfig>(){}.type) as LynxPlayerHlsConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lynx_player_hls_config")
        if (ExposedManager.d("lynx_player_hls_config")){
            iEnsure?.ensureNotReachHere("get settings key = lynx_player_hls_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Pinned values are served first.
        return if (mStickySettings.containsKey("lynx_player_hls_config")) {
            mStickySettings["lynx_player_hls_config"] as LynxPlayerHlsConfig?
        } else {
            val value: LynxPlayerHlsConfig? = if (mCachedSettings.containsKey("lynx_player_hls_config")) {
                val cachedValue = mCachedSettings["lynx_player_hls_config"] as LynxPlayerHlsConfig?
                if (cachedValue == null){
                    // Only reachable through a concurrent removal by updateSettings.
                    val instance = InstanceCache.a(LynxPlayerHlsConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lynx_player_hls_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: LynxPlayerHlsConfig? = if (mStorage?.g("lynx_player_hls_config") == true){
                    val value = mStorage?.a("lynx_player_hls_config")
                    try {
                        // Gson parse of the stored text into this type.
                        GSON.fromJson<LynxPlayerHlsConfig?>(value, object : TypeToken<LynxPlayerHlsConfig?>(){
                        }.type) as LynxPlayerHlsConfig?
                    } catch (e: Exception) {
                        // Malformed text gives a default, reported with the exception and raw
                        // text.
                        val instance = InstanceCache.a(LynxPlayerHlsConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Missing entry or null storage: default without report.
                    InstanceCache.a(LynxPlayerHlsConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lynx_player_hls_config", gsonValue)
                    gsonValue
                } else {
                    // Gson returned null: reported default, kept out of the cache.
                    val instance = InstanceCache.a(LynxPlayerHlsConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lynx_player_hls_config") }
                }
            }
            // Pin the non-null result.
            value?.let { mStickySettings.put("lynx_player_hls_config", it) }
            value   
        }
    }

    /**
     * Getter for panel_open_opt through the object-reader tiers.
     */
    override val panelOpenOptConfig: PanelOpenOptConfig get() = readPanelOpenOptConfig()!!

    /**
     * Example of a redirect: with changeQuickRedirect set and PatchProxy.a returning a result
     * whose a field is true, the b field is cast and returned, and no map, mock or Storage is
     * consulted.
     */
    private fun readPanelOpenOptConfig(): PanelOpenOptConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149167)
            if (proxyResult.a) {
                return proxyResult.b as PanelOpenOptConfig?
            }
        }
        // Mocked values skip everything below.
        mockManager?.takeIf { it.a("panel_open_opt") }?.let { try{ return it.b("panel_open_opt", object : TypeToken<PanelOpenOptConfig>(){}.type) as PanelOpenOptConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("panel_open_opt")
        if (ExposedManager.d("panel_open_opt")){
            iEnsure?.ensureNotReachHere("get settings key = panel_open_opt time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier; updateSettings cannot replace a pinned object.
        return if (mStickySettings.containsKey("panel_open_opt")) {
            mStickySettings["panel_open_opt"] as PanelOpenOptConfig?
        } else {
            val value: PanelOpenOptConfig? = if (mCachedSettings.containsKey("panel_open_opt")) {
                val cachedValue = mCachedSettings["panel_open_opt"] as PanelOpenOptConfig?
                if (cachedValue == null){
                    // Null read from a listed key means a concurrent removal; a default is used
                    // and reported.
                    val instance = InstanceCache.a(PanelOpenOptConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null panel_open_opt") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: PanelOpenOptConfig? = if (mStorage?.g("panel_open_opt") == true){
                    val value = mStorage?.a("panel_open_opt")
                    try {
                        // Stored text is parsed only on the first unpinned read.
                        GSON.fromJson<PanelOpenOptConfig?>(value, object : TypeToken<PanelOpenOptConfig?>(){
                        }.type) as PanelOpenOptConfig?
                    } catch (e: Exception) {
                        // Failed parse: reported default that is cached and pinned.
                        val instance = InstanceCache.a(PanelOpenOptConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Absent entry: silent default.
                    InstanceCache.a(PanelOpenOptConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("panel_open_opt", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default, not cached.
                    val instance = InstanceCache.a(PanelOpenOptConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = panel_open_opt") }
                }
            }
            // Final pin for this key.
            value?.let { mStickySettings.put("panel_open_opt", it) }
            value   
        }
    }

    /**
     * Getter for popup_config, resolved by the object-reader tiers.
     */
    override val popCenterConfig: PopCenterConfig get() = readPopCenterConfig()!!

    /**
     * Every non-redirected call first checks the mock, then records exposure, then reads the
     * tiers.
     */
    private fun readPopCenterConfig(): PopCenterConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149163)
            if (proxyResult.a) {
                return proxyResult.b as PopCenterConfig?
            }
        }
        // A mock hit returns at once and never pins.
        mockManager?.takeIf { it.a("popup_config") }?.let { try{ return it.b("popup_config", object : TypeToken<PopCenterConfig>(){}.type) as PopCenterConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("popup_config")
        if (ExposedManager.d("popup_config")){
            iEnsure?.ensureNotReachHere("get settings key = popup_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Pinned value first.
        return if (mStickySettings.containsKey("popup_config")) {
            mStickySettings["popup_config"] as PopCenterConfig?
        } else {
            val value: PopCenterConfig? = if (mCachedSettings.containsKey("popup_config")) {
                val cachedValue = mCachedSettings["popup_config"] as PopCenterConfig?
                if (cachedValue == null){
                    // Reported default for the removal race.
                    val instance = InstanceCache.a(PopCenterConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null popup_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: PopCenterConfig? = if (mStorage?.g("popup_config") == true){
                    val value = mStorage?.a("popup_config")
                    try {
                        // Gson parse of the stored text.
                        GSON.fromJson<PopCenterConfig?>(value, object : TypeToken<PopCenterConfig?>(){
                        }.type) as PopCenterConfig?
                    } catch (e: Exception) {
                        // Parse exception: default plus report with the raw text.
                        val instance = InstanceCache.a(PopCenterConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // No entry: silent default.
                    InstanceCache.a(PopCenterConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("popup_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(PopCenterConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = popup_config") }
                }
            }
            // Pin whatever non-null value resulted.
            value?.let { mStickySettings.put("popup_config", it) }
            value   
        }
    }

    /**
     * Getter for qr_code_entrance_config through the object-reader tiers.
     */
    override val qrCodeEntranceConfig: QrCodeEntranceConfig get() = readQrCodeEntranceConfig()!!

    /**
     * Example: a stored JSON null literal makes Gson return null, so the reader reports "value ==
     * null key = qr_code_entrance_config", pins a default and leaves the cache empty for the key.
     */
    private fun readQrCodeEntranceConfig(): QrCodeEntranceConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149156)
            if (proxyResult.a) {
                return proxyResult.b as QrCodeEntranceConfig?
            }
        }
        // Mock override, returned as is.
        mockManager?.takeIf { it.a("qr_code_entrance_config") }?.let { try{ return it.b("qr_code_entrance_config", object : TypeToken<QrCodeEntranceConfig>(){}.type) as QrCodeEntranceConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("qr_code_entrance_config")
        if (ExposedManager.d("qr_code_entrance_config")){
            iEnsure?.ensureNotReachHere("get settings key = qr_code_entrance_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("qr_code_entrance_config")) {
            mStickySettings["qr_code_entrance_config"] as QrCodeEntranceConfig?
        } else {
            val value: QrCodeEntranceConfig? = if (mCachedSettings.containsKey("qr_code_entrance_config")) {
                val cachedValue = mCachedSettings["qr_code_entrance_config"] as QrCodeEntranceConfig?
                if (cachedValue == null){
                    // Default for the concurrent-removal race, reported without "key =" in the
                    // text.
                    val instance = InstanceCache.a(QrCodeEntranceConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null qr_code_entrance_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: QrCodeEntranceConfig? = if (mStorage?.g("qr_code_entrance_config") == true){
                    val value = mStorage?.a("qr_code_entrance_config")
                    try {
                        // Parses the stored text.
                        GSON.fromJson<QrCodeEntranceConfig?>(value, object : TypeToken<QrCodeEntranceConfig?>(){
                        }.type) as QrCodeEntranceConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(QrCodeEntranceConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // No entry: silent default.
                    InstanceCache.a(QrCodeEntranceConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("qr_code_entrance_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(QrCodeEntranceConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = qr_code_entrance_config") }
                }
            }
            // Pin the result.
            value?.let { mStickySettings.put("qr_code_entrance_config", it) }
            value   
        }
    }

    /**
     * Getter for aigc_oneoff_type_optimize through the object-reader tiers.
     */
    override val removeAITemplateOneoffType: RemoveAITemplateOneoffType get() = readRemoveAITemplateOneoffType()!!

    /**
     * Redirect, mock and exposure handling match the other readers; only the key and the types
     * differ.
     */
    private fun readRemoveAITemplateOneoffType(): RemoveAITemplateOneoffType? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149174)
            if (proxyResult.a) {
                return proxyResult.b as RemoveAITemplateOneoffType?
            }
        }
        // Mock path for this key.
        mockManager?.takeIf { it.a("aigc_oneoff_type_optimize") }?.let { try{ return it.b("aigc_oneoff_type_optimize", object : TypeToken<RemoveAITemplateOneoffType>(){}.type) as RemoveAITemplateOneoffType?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("aigc_oneoff_type_optimize")
        if (ExposedManager.d("aigc_oneoff_type_optimize")){
            iEnsure?.ensureNotReachHere("get settings key = aigc_oneoff_type_optimize time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Pinned value first.
        return if (mStickySettings.containsKey("aigc_oneoff_type_optimize")) {
            mStickySettings["aigc_oneoff_type_optimize"] as RemoveAITemplateOneoffType?
        } else {
            val value: RemoveAITemplateOneoffType? = if (mCachedSettings.containsKey("aigc_oneoff_type_optimize")) {
                val cachedValue = mCachedSettings["aigc_oneoff_type_optimize"] as RemoveAITemplateOneoffType?
                if (cachedValue == null){
                    // Reported default for a key removed between containsKey and get.
                    val instance = InstanceCache.a(RemoveAITemplateOneoffType::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null aigc_oneoff_type_optimize") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: RemoveAITemplateOneoffType? = if (mStorage?.g("aigc_oneoff_type_optimize") == true){
                    val value = mStorage?.a("aigc_oneoff_type_optimize")
                    try {
                        // Parse stored text.
                        GSON.fromJson<RemoveAITemplateOneoffType?>(value, object : TypeToken<RemoveAITemplateOneoffType?>(){
                        }.type) as RemoveAITemplateOneoffType?
                    } catch (e: Exception) {
                        // Parse failure: reported default, cached and pinned.
                        val instance = InstanceCache.a(RemoveAITemplateOneoffType::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // No entry: silent default.
                    InstanceCache.a(RemoveAITemplateOneoffType::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("aigc_oneoff_type_optimize", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(RemoveAITemplateOneoffType::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = aigc_oneoff_type_optimize") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("aigc_oneoff_type_optimize", it) }
            value   
        }
    }

    /**
     * Getter for this report-config key, resolved by the object-reader tiers.
     */
    override val sharkReportConfig: SharkReportConfig get() = readSharkReportConfig()!!

    /**
     * Same tier order as the other object readers; the key string must match the one handled in
     * updateSettings so that updates reach Storage.
     */
    private fun readSharkReportConfig(): SharkReportConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149166)
            if (proxyResult.a) {
                return proxyResult.b as SharkReportConfig?
            }
        }
        // Mock path for this key.
        mockManager?.takeIf { it.a("capcut_shark_report_config") }?.let { try{ return it.b("capcut_shark_report_config", object : TypeToken<SharkReportConfig>(){}.type) as SharkReportConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("capcut_shark_report_config")
        if (ExposedManager.d("capcut_shark_report_config")){
            iEnsure?.ensureNotReachHere("get settings key = capcut_shark_report_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("capcut_shark_report_config")) {
            mStickySettings["capcut_shark_report_config"] as SharkReportConfig?
        } else {
            val value: SharkReportConfig? = if (mCachedSettings.containsKey("capcut_shark_report_config")) {
                val cachedValue = mCachedSettings["capcut_shark_report_config"] as SharkReportConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(SharkReportConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null capcut_shark_report_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: SharkReportConfig? = if (mStorage?.g("capcut_shark_report_config") == true){
                    val value = mStorage?.a("capcut_shark_report_config")
                    try {
                        // Parse stored text into this type.
                        GSON.fromJson<SharkReportConfig?>(value, object : TypeToken<SharkReportConfig?>(){
                        }.type) as SharkReportConfig?
                    } catch (e: Exception) {
                        // Exception path: reported default with the raw text.
                        val instance = InstanceCache.a(SharkReportConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default for a missing entry.
                    InstanceCache.a(SharkReportConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("capcut_shark_report_config", gsonValue)
                    gsonValue
                } else {
                    // Reported default for a null parse.
                    val instance = InstanceCache.a(SharkReportConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = capcut_shark_report_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("capcut_shark_report_config", it) }
            value   
        }
    }

    /**
     * Getter for cc_simple_player_config via the object-reader tiers.
     */
    override val simplePlayerConfig: SimplePlayerConfig get() = readSimplePlayerConfig()!!

    /**
     * Example with storage present but mStorage.g false for the key: a silent default is cached
     * and pinned, and a later update writing this key to Storage does not change this instance's
     * result.
     */
    private fun readSimplePlayerConfig(): SimplePlayerConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149170)
            if (proxyResult.a) {
                return proxyResult.b as SimplePlayerConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("cc_simple_player_config") }?.let { try{ return it.b("cc_simple_player_config", object : TypeToken<SimplePlayerConfig>(){}.type) as SimplePlayerConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("cc_simple_player_config")
        if (ExposedManager.d("cc_simple_player_config")){
            iEnsure?.ensureNotReachHere("get settings key = cc_simple_player_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("cc_simple_player_config")) {
            mStickySettings["cc_simple_player_config"] as SimplePlayerConfig?
        } else {
            val value: SimplePlayerConfig? = if (mCachedSettings.containsKey("cc_simple_player_config")) {
                val cachedValue = mCachedSettings["cc_simple_player_config"] as SimplePlayerConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(SimplePlayerConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null cc_simple_player_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: SimplePlayerConfig? = if (mStorage?.g("cc_simple_player_config") == true){
                    val value = mStorage?.a("cc_simple_player_config")
                    try {
                        // Parse stored text.
                        GSON.fromJson<SimplePlayerConfig?>(value, object : TypeToken<SimplePlayerConfig?>(){
                        }.type) as SimplePlayerConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(SimplePlayerConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(SimplePlayerConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("cc_simple_player_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(SimplePlayerConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = cc_simple_player_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("cc_simple_player_config", it) }
            value   
        }
    }

    /**
     * Getter for slider_view_draw_shadow_config through the object-reader tiers.
     */
    override val sliderViewDrawShadowConfig: SliderViewDrawShadowConfig get() = readSliderViewDrawShadowConfig()!!

    /**
     * Its redirect id, key and types are unique to this reader; the flow is shared.
     */
    private fun readSliderViewDrawShadowConfig(): SliderViewDrawShadowConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149158)
            if (proxyResult.a) {
                return proxyResult.b as SliderViewDrawShadowConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("slider_view_draw_shadow_config") }?.let { try{ return it.b("slider_view_draw_shadow_config", object : TypeToken<SliderViewDrawShadowConfig>(){}.type) as SliderViewDrawShadowConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("slider_view_draw_shadow_config")
        if (ExposedManager.d("slider_view_draw_shadow_config")){
            iEnsure?.ensureNotReachHere("get settings key = slider_view_draw_shadow_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("slider_view_draw_shadow_config")) {
            mStickySettings["slider_view_draw_shadow_config"] as SliderViewDrawShadowConfig?
        } else {
            val value: SliderViewDrawShadowConfig? = if (mCachedSettings.containsKey("slider_view_draw_shadow_config")) {
                val cachedValue = mCachedSettings["slider_view_draw_shadow_config"] as SliderViewDrawShadowConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(SliderViewDrawShadowConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null slider_view_draw_shadow_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: SliderViewDrawShadowConfig? = if (mStorage?.g("slider_view_draw_shadow_config") == true){
                    val value = mStorage?.a("slider_view_draw_shadow_config")
                    try {
                        // Parse stored text.
                        GSON.fromJson<SliderViewDrawShadowConfig?>(value, object : TypeToken<SliderViewDrawShadowConfig?>(){
                        }.type) as SliderViewDrawShadowConfig?
                    } catch (e: Exception) {
                        // Exception: reported default with the raw text.
                        val instance = InstanceCache.a(SliderViewDrawShadowConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(SliderViewDrawShadowConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("slider_view_draw_shadow_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(SliderViewDrawShadowConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = slider_view_draw_shadow_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("slider_view_draw_shadow_config", it) }
            value   
        }
    }

    /**
     * Getter for ug_lynx_opt_config through the object-reader tiers.
     */
    override val ugLynxOptConfig: UGLynxOptConfig get() = readUgLynxOptConfig()!!

    /**
     * Follows the same redirect, mock, exposure, sticky, cache and Storage order as every object
     * reader.
     */
    private fun readUgLynxOptConfig(): UGLynxOptConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149173)
            if (proxyResult.a) {
                return proxyResult.b as UGLynxOptConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("ug_lynx_opt_config") }?.let { try{ return it.b("ug_lynx_opt_config", object : TypeToken<UGLynxOptConfig>(){}.type) as UGLynxOptConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("ug_lynx_opt_config")
        if (ExposedManager.d("ug_lynx_opt_config")){
            iEnsure?.ensureNotReachHere("get settings key = ug_lynx_opt_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("ug_lynx_opt_config")) {
            mStickySettings["ug_lynx_opt_config"] as UGLynxOptConfig?
        } else {
            val value: UGLynxOptConfig? = if (mCachedSettings.containsKey("ug_lynx_opt_config")) {
                val cachedValue = mCachedSettings["ug_lynx_opt_config"] as UGLynxOptConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(UGLynxOptConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null ug_lynx_opt_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: UGLynxOptConfig? = if (mStorage?.g("ug_lynx_opt_config") == true){
                    val value = mStorage?.a("ug_lynx_opt_config")
                    try {
                        // Parse stored text.
                        GSON.fromJson<UGLynxOptConfig?>(value, object : TypeToken<UGLynxOptConfig?>(){
                        }.type) as UGLynxOptConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(UGLynxOptConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(UGLynxOptConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("ug_lynx_opt_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(UGLynxOptConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = ug_lynx_opt_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("ug_lynx_opt_config", it) }
            value   
        }
    }

    /**
     * Getter for ab_test_video_cache_control through the object-reader tiers.
     */
    override val videoCacheControlConfig: VideoCacheControlConfig get() = readVideoCacheControlConfig()!!

    /**
     * Example: two threads reading for the first time can both miss the sticky map and both parse;
     * each puts its own object, and the later put replaces the earlier one in both maps, so the
     * two callers may briefly hold different instances.
     */
    private fun readVideoCacheControlConfig(): VideoCacheControlConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149172)
            if (proxyResult.a) {
                return proxyResult.b as VideoCacheControlConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("ab_test_video_cache_control") }?.let { try{ return it.b("ab_test_video_cache_control", object : TypeToken<VideoCacheControlConfig>(){}.type) as VideoCacheControlConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("ab_test_video_cache_control")
        if (ExposedManager.d("ab_test_video_cache_control")){
            iEnsure?.ensureNotReachHere("get settings key = ab_test_video_cache_control time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("ab_test_video_cache_control")) {
            mStickySettings["ab_test_video_cache_control"] as VideoCacheControlConfig?
        } else {
            val value: VideoCacheControlConfig? = if (mCachedSettings.containsKey("ab_test_video_cache_control")) {
                val cachedValue = mCachedSettings["ab_test_video_cache_control"] as VideoCacheControlConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(VideoCacheControlConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null ab_test_video_cache_control") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: VideoCacheControlConfig? = if (mStorage?.g("ab_test_video_cache_control") == true){
                    val value = mStorage?.a("ab_test_video_cache_control")
                    try {
                        // Parse stored text.
                        GSON.fromJson<VideoCacheControlConfig?>(value, object : TypeToken<VideoCacheControlConfig?>(){
                        }.type) as VideoCacheControlConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(VideoCacheControlConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(VideoCacheControlConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("ab_test_video_cache_control", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(VideoCacheControlConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = ab_test_video_cache_control") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("ab_test_video_cache_control", it) }
            value   
        }
    }

    /**
     * Getter for ab_test_video_player_native_mdl through the object-reader tiers.
     */
    override val videoNativeMdlConfig: VideoNativeMdlConfig get() = readVideoNativeMdlConfig()!!

    /**
     * Same tiered lookup; the result type and key are specific to this reader.
     */
    private fun readVideoNativeMdlConfig(): VideoNativeMdlConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149161)
            if (proxyResult.a) {
                return proxyResult.b as VideoNativeMdlConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("ab_test_video_player_native_mdl") }?.let { try{ return it.b("ab_test_video_player_native_mdl", object : TypeToken<VideoNativeMdlConfig>(){}.type) as VideoNativeMdlConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("ab_test_video_player_native_mdl")
        if (ExposedManager.d("ab_test_video_player_native_mdl")){
            iEnsure?.ensureNotReachHere("get settings key = ab_test_video_player_native_mdl time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("ab_test_video_player_native_mdl")) {
            mStickySettings["ab_test_video_player_native_mdl"] as VideoNativeMdlConfig?
        } else {
            val value: VideoNativeMdlConfig? = if (mCachedSettings.containsKey("ab_test_video_player_native_mdl")) {
                val cachedValue = mCachedSettings["ab_test_video_player_native_mdl"] as VideoNativeMdlConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(VideoNativeMdlConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null ab_test_video_player_native_mdl") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: VideoNativeMdlConfig? = if (mStorage?.g("ab_test_video_player_native_mdl") == true){
                    val value = mStorage?.a("ab_test_video_player_native_mdl")
                    try {
                        // Parse stored text.
                        GSON.fromJson<VideoNativeMdlConfig?>(value, object : TypeToken<VideoNativeMdlConfig?>(){
                        }.type) as VideoNativeMdlConfig?
                    } catch (e: Exception) {
                        // Exception: reported default with the raw text.
                        val instance = InstanceCache.a(VideoNativeMdlConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(VideoNativeMdlConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("ab_test_video_player_native_mdl", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(VideoNativeMdlConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = ab_test_video_player_native_mdl") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("ab_test_video_player_native_mdl", it) }
            value   
        }
    }

    /**
     * Getter for lv_video_player_config through the object-reader tiers.
     */
    override val videoPlayerConfig: VideoPlayerConfig get() = readVideoPlayerConfig()!!

    /**
     * Shares the tier order; the key must also appear in updateSettings for new data to reach
     * Storage.
     */
    private fun readVideoPlayerConfig(): VideoPlayerConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149151)
            if (proxyResult.a) {
                return proxyResult.b as VideoPlayerConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("lv_video_player_config") }?.let { try{ return it.b("lv_video_player_config", object : TypeToken<VideoPlayerConfig>(){}.type) as VideoPlayerConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_video_player_config")
        if (ExposedManager.d("lv_video_player_config")){
            iEnsure?.ensureNotReachHere("get settings key = lv_video_player_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("lv_video_player_config")) {
            mStickySettings["lv_video_player_config"] as VideoPlayerConfig?
        } else {
            val value: VideoPlayerConfig? = if (mCachedSettings.containsKey("lv_video_player_config")) {
                val cachedValue = mCachedSettings["lv_video_player_config"] as VideoPlayerConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(VideoPlayerConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_video_player_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: VideoPlayerConfig? = if (mStorage?.g("lv_video_player_config") == true){
                    val value = mStorage?.a("lv_video_player_config")
                    try {
                        // Parse stored text.
                        GSON.fromJson<VideoPlayerConfig?>(value, object : TypeToken<VideoPlayerConfig?>(){
                        }.type) as VideoPlayerConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(VideoPlayerConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(VideoPlayerConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lv_video_player_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(VideoPlayerConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_video_player_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("lv_video_player_config", it) }
            value   
        }
    }

    /**
     * Getter for lv_video_player_log_config; its result type is PlayerLogConfig, which the creator
     * builds by the same identity check.
     */
    override val videoPlayerLogConfig: PlayerLogConfig get() = readVideoPlayerLogConfig()!!

    /**
     * Same tiered lookup as the other object readers.
     */
    private fun readVideoPlayerLogConfig(): PlayerLogConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149171)
            if (proxyResult.a) {
                return proxyResult.b as PlayerLogConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("lv_video_player_log_config") }?.let { try{ return it.b("lv_video_player_log_config", object : TypeToken<PlayerLogConfig>(){}.type) as PlayerLogConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_video_player_log_config")
        if (ExposedManager.d("lv_video_player_log_config")){
            iEnsure?.ensureNotReachHere("get settings key = lv_video_player_log_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("lv_video_player_log_config")) {
            mStickySettings["lv_video_player_log_config"] as PlayerLogConfig?
        } else {
            val value: PlayerLogConfig? = if (mCachedSettings.containsKey("lv_video_player_log_config")) {
                val cachedValue = mCachedSettings["lv_video_player_log_config"] as PlayerLogConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(PlayerLogConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_video_player_log_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: PlayerLogConfig? = if (mStorage?.g("lv_video_player_log_config") == true){
                    val value = mStorage?.a("lv_video_player_log_config")
                    try {
                        // Parse stored text.
                        GSON.fromJson<PlayerLogConfig?>(value, object : TypeToken<PlayerLogConfig?>(){
                        }.type) as PlayerLogConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(PlayerLogConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(PlayerLogConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lv_video_player_log_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(PlayerLogConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_video_player_log_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("lv_video_player_log_config", it) }
            value   
        }
    }

    /**
     * Getter for lv_ab_test_video_player_opt; the result type is VideoPlayerOpt.
     */
    override val videoPlayerOptAb: VideoPlayerOpt get() = readVideoPlayerOptAb()!!

    /**
     * Same tiered lookup as the other object readers.
     */
    private fun readVideoPlayerOptAb(): VideoPlayerOpt? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149168)
            if (proxyResult.a) {
                return proxyResult.b as VideoPlayerOpt?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("lv_ab_test_video_player_opt") }?.let { try{ return it.b("lv_ab_test_video_player_opt", object : TypeToken<VideoPlayerOpt>(){}.type) as VideoPlayerOpt?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("lv_ab_test_video_player_opt")
        if (ExposedManager.d("lv_ab_test_video_player_opt")){
            iEnsure?.ensureNotReachHere("get settings key = lv_ab_test_video_player_opt time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("lv_ab_test_video_player_opt")) {
            mStickySettings["lv_ab_test_video_player_opt"] as VideoPlayerOpt?
        } else {
            val value: VideoPlayerOpt? = if (mCachedSettings.containsKey("lv_ab_test_video_player_opt")) {
                val cachedValue = mCachedSettings["lv_ab_test_video_player_opt"] as VideoPlayerOpt?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(VideoPlayerOpt::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null lv_ab_test_video_player_opt") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: VideoPlayerOpt? = if (mStorage?.g("lv_ab_test_video_player_opt") == true){
                    val value = mStorage?.a("lv_ab_test_video_player_opt")
                    try {
                        // Parse stored text.
                        GSON.fromJson<VideoPlayerOpt?>(value, object : TypeToken<VideoPlayerOpt?>(){
                        }.type) as VideoPlayerOpt?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(VideoPlayerOpt::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(VideoPlayerOpt::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("lv_ab_test_video_player_opt", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(VideoPlayerOpt::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = lv_ab_test_video_player_opt") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("lv_ab_test_video_player_opt", it) }
            value   
        }
    }

    /**
     * Getter for feed_view_inflate_config through the object-reader tiers.
     */
    override val viewPreInflateConfig: ViewPreInflateConfig get() = readViewPreInflateConfig()!!

    /**
     * Same tiered lookup as the other object readers.
     */
    private fun readViewPreInflateConfig(): ViewPreInflateConfig? {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 149164)
            if (proxyResult.a) {
                return proxyResult.b as ViewPreInflateConfig?
            }
        }
        // Mock path.
        mockManager?.takeIf { it.a("feed_view_inflate_config") }?.let { try{ return it.b("feed_view_inflate_config", object : TypeToken<ViewPreInflateConfig>(){}.type) as ViewPreInflateConfig?} catch(e: Exception){ e.printStackTrace() } }
        mExposedManager.a("feed_view_inflate_config")
        if (ExposedManager.d("feed_view_inflate_config")){
            iEnsure?.ensureNotReachHere("get settings key = feed_view_inflate_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // Sticky tier.
        return if (mStickySettings.containsKey("feed_view_inflate_config")) {
            mStickySettings["feed_view_inflate_config"] as ViewPreInflateConfig?
        } else {
            val value: ViewPreInflateConfig? = if (mCachedSettings.containsKey("feed_view_inflate_config")) {
                val cachedValue = mCachedSettings["feed_view_inflate_config"] as ViewPreInflateConfig?
                if (cachedValue == null){
                    // Concurrent-removal default, reported.
                    val instance = InstanceCache.a(ViewPreInflateConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null feed_view_inflate_config") }
                } else{
                    cachedValue
                }
            } else {
                val gsonValue: ViewPreInflateConfig? = if (mStorage?.g("feed_view_inflate_config") == true){
                    val value = mStorage?.a("feed_view_inflate_config")
                    try {
                        // Parse stored text.
                        GSON.fromJson<ViewPreInflateConfig?>(value, object : TypeToken<ViewPreInflateConfig?>(){
                        }.type) as ViewPreInflateConfig?
                    } catch (e: Exception) {
                        // Exception: reported default.
                        val instance = InstanceCache.a(ViewPreInflateConfig::class.java, mInstanceCreator).create()
                        instance.apply { iEnsure?.ensureNotReachHere(e, "gson from json error" + value) }
                        e.printStackTrace()
                        instance
                    }
                } else{
                    // Silent default.
                    InstanceCache.a(ViewPreInflateConfig::class.java, mInstanceCreator).create()
                }
                if (gsonValue != null) {
                    mCachedSettings.put("feed_view_inflate_config", gsonValue)
                    gsonValue
                } else {
                    // Null parse: reported default.
                    val instance = InstanceCache.a(ViewPreInflateConfig::class.java, mInstanceCreator).create()
                    instance.apply { iEnsure?.ensureNotReachHere("value == null key = feed_view_inflate_config") }
                }
            }
            // Pin.
            value?.let { mStickySettings.put("feed_view_inflate_config", it) }
            value   
        }
    }

    /**
     * Writes new settings into Storage and drops stale parsed objects; with a null argument it may
     * first load data through LocalCache, depending on meta records for this class's key. It never
     * clears mStickySettings, so readers that already pinned a value keep returning it.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            // A true a field returns at once with no writes; the b field is ignored because the
            // method returns nothing.
            val proxyResult: PatchProxyResult = PatchProxy.a(settingsData, this, changeQuickRedirect1, false, 149153)
            if (proxyResult.a) {
                return
            }
        }
        // Fetched once so every check below and the final write use the same meta record.
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // A non-null argument skips all three load paths and goes straight to the writes.
        if (settingsData == null) {
            // A stored marker other than this class's value forces a reload from the local cache
            if (1442863469 != metaInfo.c("common_settings_com.mimenix.core.settings.RemoteCoreSettings")) {
                // The loaded data replaces the null argument; it may itself be null, in which case
                // no writes happen below.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true the marker is written only if data was
                    // actually loaded, so a null load leaves the stored marker unequal and is
                    // retried on the next null update; otherwise the marker is written regardless.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.core.settings.RemoteCoreSettings", 1442863469)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.core.settings.RemoteCoreSettings", 1442863469)
                    }
                } catch (e: Throwable) {
                    // On any Throwable from the check the marker is still written when data was
                    // loaded, and the error goes to iEnsure; the loaded data is used either way.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.core.settings.RemoteCoreSettings", 1442863469)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.core.settings.RemoteCoreSettings", "")) {
                // When metaInfo.c with the key and an empty string is true, data is loaded again
                // without touching the marker.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Last null-argument case: data is loaded only when ExposedManager.b() is true
                    // and metaInfo.e is false for the key, and metaInfo.d is then called with the
                    // key; a Throwable here is reported and leaves settingsData as it was.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.core.settings.RemoteCoreSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.core.settings.RemoteCoreSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // With no data from either the argument or LocalCache, or with no storage, nothing is
        // written and the meta record is left alone.
        if (settingsData != null && mStorage != null) {
            // If settingsData.a() is null the ?.apply skips every key, yet mStorage.b() and the
            // final meta write below still run.
            settingsData.a()?.apply {
                if (has("cc_local_test_config")) {
                    // Each present key is written as the string from optString; the object readers
                    // parse that text with Gson only on their next unpinned read.
                    mStorage?.a("cc_local_test_config", optString("cc_local_test_config"))
                    // Dropping the cached map means a reader that has not pinned this key yet will
                    // parse the new text, instead of reusing an older object from a concurrent
                    // read.
                    mCachedSettings.remove("cc_local_test_config")
                }
                if (has("lv_range_algo_config")) {
                    // String keys have no parsed-cache entry, so only Storage is written.
                    mStorage?.a("lv_range_algo_config", optString("lv_range_algo_config"))
                }
                if (has("video_engine_custom_ua_1")) {
                    mStorage?.a("video_engine_custom_ua_1", optString("video_engine_custom_ua_1"))
                }
                if (has("video_engine_custom_ua_2")) {
                    mStorage?.a("video_engine_custom_ua_2", optString("video_engine_custom_ua_2"))
                }
                if (has("video_engine_custom_ua_3")) {
                    mStorage?.a("video_engine_custom_ua_3", optString("video_engine_custom_ua_3"))
                }
                if (has("ab_test_stop_close_io")) {
                    // For object keys, the Storage write and the cache removal always go together,
                    // so a new object is parsed from the new text.
                    mStorage?.a("ab_test_stop_close_io", optString("ab_test_stop_close_io"))
                    mCachedSettings.remove("ab_test_stop_close_io")
                }
                if (has("lv_anr_opt_config")) {
                    mStorage?.a("lv_anr_opt_config", optString("lv_anr_opt_config"))
                    mCachedSettings.remove("lv_anr_opt_config")
                }
                if (has("lv_feed_detail_action_cache_config")) {
                    mStorage?.a("lv_feed_detail_action_cache_config", optString("lv_feed_detail_action_cache_config"))
                    mCachedSettings.remove("lv_feed_detail_action_cache_config")
                }
                if (has("fix_manual_facelift_vip_config")) {
                    mStorage?.a("fix_manual_facelift_vip_config", optString("fix_manual_facelift_vip_config"))
                    mCachedSettings.remove("fix_manual_facelift_vip_config")
                }
                if (has("lv_glide_buffer_config")) {
                    mStorage?.a("lv_glide_buffer_config", optString("lv_glide_buffer_config"))
                    mCachedSettings.remove("lv_glide_buffer_config")
                }
                if (has("lv_abtest_imageloader")) {
                    mStorage?.a("lv_abtest_imageloader", optString("lv_abtest_imageloader"))
                    mCachedSettings.remove("lv_abtest_imageloader")
                }
                if (has("lynx_edit_enable")) {
                    mStorage?.a("lynx_edit_enable", optString("lynx_edit_enable"))
                    mCachedSettings.remove("lynx_edit_enable")
                }
                if (has("lynx_player_hls_config")) {
                    mStorage?.a("lynx_player_hls_config", optString("lynx_player_hls_config"))
                    mCachedSettings.remove("lynx_player_hls_config")
                }
                if (has("panel_open_opt")) {
                    mStorage?.a("panel_open_opt", optString("panel_open_opt"))
                    mCachedSettings.remove("panel_open_opt")
                }
                if (has("popup_config")) {
                    mStorage?.a("popup_config", optString("popup_config"))
                    mCachedSettings.remove("popup_config")
                }
                if (has("qr_code_entrance_config")) {
                    mStorage?.a("qr_code_entrance_config", optString("qr_code_entrance_config"))
                    mCachedSettings.remove("qr_code_entrance_config")
                }
                if (has("aigc_oneoff_type_optimize")) {
                    mStorage?.a("aigc_oneoff_type_optimize", optString("aigc_oneoff_type_optimize"))
                    mCachedSettings.remove("aigc_oneoff_type_optimize")
                }
                if (has("capcut_shark_report_config")) {
                    mStorage?.a("capcut_shark_report_config", optString("capcut_shark_report_config"))
                    mCachedSettings.remove("capcut_shark_report_config")
                }
                if (has("cc_simple_player_config")) {
                    mStorage?.a("cc_simple_player_config", optString("cc_simple_player_config"))
                    mCachedSettings.remove("cc_simple_player_config")
                }
                if (has("slider_view_draw_shadow_config")) {
                    mStorage?.a("slider_view_draw_shadow_config", optString("slider_view_draw_shadow_config"))
                    mCachedSettings.remove("slider_view_draw_shadow_config")
                }
                if (has("ug_lynx_opt_config")) {
                    mStorage?.a("ug_lynx_opt_config", optString("ug_lynx_opt_config"))
                    mCachedSettings.remove("ug_lynx_opt_config")
                }
                if (has("ab_test_video_cache_control")) {
                    mStorage?.a("ab_test_video_cache_control", optString("ab_test_video_cache_control"))
                    mCachedSettings.remove("ab_test_video_cache_control")
                }
                if (has("ab_test_video_player_native_mdl")) {
                    mStorage?.a("ab_test_video_player_native_mdl", optString("ab_test_video_player_native_mdl"))
                    mCachedSettings.remove("ab_test_video_player_native_mdl")
                }
                if (has("lv_video_player_config")) {
                    mStorage?.a("lv_video_player_config", optString("lv_video_player_config"))
                    mCachedSettings.remove("lv_video_player_config")
                }
                if (has("lv_video_player_log_config")) {
                    mStorage?.a("lv_video_player_log_config", optString("lv_video_player_log_config"))
                    mCachedSettings.remove("lv_video_player_log_config")
                }
                if (has("lv_ab_test_video_player_opt")) {
                    mStorage?.a("lv_ab_test_video_player_opt", optString("lv_ab_test_video_player_opt"))
                    mCachedSettings.remove("lv_ab_test_video_player_opt")
                }
                if (has("feed_view_inflate_config")) {
                    mStorage?.a("feed_view_inflate_config", optString("feed_view_inflate_config"))
                    // Every key a reader uses appears here once, and a key missing from the
                    // incoming data keeps its previous stored text.
                    mCachedSettings.remove("feed_view_inflate_config")
                }
            }
            // Called once after all present keys are written, whatever subset arrived.
            mStorage?.b()
            // Records settingsData.c() under this class's meta key after every applied update,
            // including one loaded from LocalCache.
            metaInfo.b("common_settings_com.mimenix.core.settings.RemoteCoreSettings", settingsData.c())
        }
    }
}
