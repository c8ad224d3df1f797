/*
 * Declares a set of request methods as an abstract MusicPool, each returning a String and taking a
 * final OutcomeCallback typed with a response, RequestError and RequestCommonRet, plus a nested
 * CppProxy that forwards every call to native code. CppProxy keeps a long handle to its native
 * object, rejects a zero handle and registers itself with NativeObjectManager. Each override first
 * offers the call to a PatchProxy hook and returns the patch's value if the hook claims the call.
 * Otherwise it passes the handle and the arguments unchanged to its native_ method. CppProxy's
 * static block loads AllModule before the class is first used.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.djinni.OutcomeCallback;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract type whose request methods all return a String and take an OutcomeCallback last.
 * CppProxy below is its native-backed implementation, and because that constructor is private,
 * other Java classes cannot create one with new.
 */
public abstract class MusicPool {
    /**
     * Patch hook for MusicPool's own constructor. CppProxy declares a separate static field with
     * the same name, so a hook set here does not affect CppProxy's static block, constructor or
     * overrides, and a hook set there does not affect this constructor.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Marked transient, so Java serialization leaves it out, and volatile, so a write on one
     * thread is visible to reads on other threads.
     */
    public transient volatile Object robustFieldMap;

    /**
     * Takes a batch of FavoriteParams for one projectId. removeFavorite takes the same argument
     * list and differs only in its callback, which is typed with ArtistsBatchUnfavoriteResponse
     * instead.
     */
    public abstract String addFavorite(ArrayList<FavoriteParams> params, long projectId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchFavoriteResponse, RequestError, RequestCommonRet> callback);

    /**
     * The only method here without a ResourceTaskPriority set; it takes a primitive useCache flag
     * and a CacheReserveFlags set in its place.
     */
    public abstract String downloadMusicById(long musicId, boolean useCache, EnumSet<CacheReserveFlags> cacheFlags, OutcomeCallback<MusicDownloadResponse, RequestError, RequestCommonRet> callback);

    /**
     * Identifies songs by String ids, whereas getMusicById takes Long ids. The list is handed on
     * without any check in Java.
     */
    public abstract String filterCommerceSongs(ArrayList<String> musicIds, boolean useCache, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicFilterCommerceResponse, RequestError, RequestCommonRet> callback);

    /**
     * Carries two separate key collections, Long keys and String keysList, plus a single delKey
     * string. All three, along with the paging values idx and count, reach the implementation in
     * this order.
     */
    public abstract String get3rdPartyFavorite(boolean sync, int idx, int count, boolean reverse, ArrayList<Long> keys, boolean is_private, EnumSet<CacheReserveFlags> cacheFlags, ArrayList<String> keysList, String delKey, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<Music3rdPartyFavoriteResponse, RequestError, RequestCommonRet> callback);

    /**
     * The smallest request here: besides the callback, it takes only a url string and a priority
     * set.
     */
    public abstract String get3rdPartyUrl(String url, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<Music3rdPartyUrlResponse, RequestError, RequestCommonRet> callback);

    /**
     * Pages with primitive offset and count, so neither can be null, while effectTypes and tags
     * are object references and can be.
     */
    public abstract String getFavorite(ArrayList<Integer> effectTypes, int offset, int count, ArrayList<String> tags, boolean favByUser, EnumSet<CacheReserveFlags> cacheFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Looks items up from a list of EffectByIdParams and takes a callback typed with
     * ArtistsFavoriteInfoResponse.
     */
    public abstract String getFavoriteInfo(ArrayList<EffectByIdParams> params, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsFavoriteInfoResponse, RequestError, RequestCommonRet> callback);

    /**
     * music_owner, music_cover and music_extra are boxed Boolean values and so have three states:
     * true, false or null. need_url is a primitive boolean and is always true or false.
     */
    public abstract String getMusicById(ArrayList<Long> musicIds, Boolean music_owner, Boolean music_cover, Boolean music_extra, boolean need_url, EnumSet<CacheReserveFlags> cacheFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicByIdResponse, RequestError, RequestCommonRet> callback);

    /**
     * Takes an md5 string and a long duration; neither value is checked in Java before it reaches
     * the implementation.
     */
    public abstract String getMusicFinger(String md5, long duration, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicFingerResponse, RequestError, RequestCommonRet> callback);

    /**
     * first_cursor, count, min_album_ids and max_album_ids are boxed and may be null, unlike id,
     * rank and channel, which are primitives. The callback shares the MusicCategoryMusicsResponse
     * type with the recommend, similar and template methods.
     */
    public abstract String getMusics(long id, Integer first_cursor, boolean descending, Integer count, boolean hot, int rank, int channel, String sort_hint, boolean need_skip_mid_loc, Long min_album_ids, Long max_album_ids, EnumSet<CacheReserveFlags> cacheFlags, String scene, ArrayList<String> publisher_uid, String music_region, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

    /**
     * getSoundEffectCategories has exactly this parameter list and the same MusicPlaylistsResponse
     * callback type, so the two are told apart only by which method is called.
     */
    public abstract String getPlaylists(Integer cursor, boolean isAsc, Integer count, boolean isHot, Long minCursor, Long maxCursor, EnumSet<CacheReserveFlags> cacheFlags, String tag, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicPlaylistsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Uses the same cursor and count shape as getPlaylists, with boxed Integer values and Long
     * min_cursor and max_cursor. It adds a track_code string that getMusics lacks.
     */
    public abstract String getRecommendMusics(Integer cursor, boolean isAsc, Integer count, boolean isHot, int rank, int channel, String sort_hint, boolean need_skip_mid_loc, String music_region, Long min_cursor, Long max_cursor, EnumSet<CacheReserveFlags> cacheFlags, String scene, ArrayList<String> publisher_uid, String track_code, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Pages by primitive page_offset and page_size rather than a nullable cursor. album_ids is a
     * primitive long while groupid is a boxed Long, so of the two only groupid can be null.
     */
    public abstract String getRecommendMusicsV2(int page_offset, int page_size, int rank, boolean need_skip_mid_loc, String music_region, int need_lyrics, long album_ids, Integer need_segment, Long groupid, ArrayList<Long> exclude_musicids, String scene, String sort_hint, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Here cursor is a String rather than an Integer, and needLyrics is an int rather than a
     * boolean.
     */
    public abstract String getSimilarMusics(String cursor, boolean needSkipMidLoc, String musicRegion, String searchChannel, int count, int rank, String sortHint, String lastId, ArrayList<String> searchCaller, int needLyrics, String needSearchInfo, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

    public abstract String getSoundEffectCategories(Integer cursor, boolean isAsc, Integer count, boolean isHot, Long minCursor, Long maxCursor, EnumSet<CacheReserveFlags> cacheFlags, String tag, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicPlaylistsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Takes two String lists, tag and excludeTag, and a String cursor, like getSimilarMusics.
     */
    public abstract String getTemplateRecommendMusics(String cursor, String templateId, ArrayList<String> tag, int count, int rank, String sortHint, boolean needSkipMidLoc, String musicRegion, ArrayList<String> excludeTag, boolean needFastBPM, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

    public abstract String removeFavorite(ArrayList<FavoriteParams> params, long projectId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchUnfavoriteResponse, RequestError, RequestCommonRet> callback);

    /**
     * cursor is a nullable Integer here, while searchMusicOverseas takes it as a primitive int.
     * Both search methods use a MusicSearchResponse callback.
     */
    public abstract String searchMusic(String keyword, String scene, String sort, int channel, int count, Integer cursor, boolean need_skip_mid_loc, boolean need_slide_gap_control, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics_options, String music_region, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback);

    /**
     * Compared with searchMusic, it adds need_fast_bpm, from_page, a type list and rank_scene, and
     * drops need_slide_gap_control.
     */
    public abstract String searchMusicOverseas(String keyword, String scene, String sort, int channel, int count, int cursor, boolean need_skip_mid_loc, String music_region, boolean need_fast_bpm, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics_options, String from_page, ArrayList<String> type, String rank_scene, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback);

    /**
     * Like downloadMusicById, it has both a useCache flag and a CacheReserveFlags set, but it also
     * takes a priority set. usePlug is a second primitive boolean.
     */
    public abstract String searchSoundEffectOverseas(int offset, String keyword, boolean useCache, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics, String platform, boolean usePlug, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback);

    /**
     * Runs first for every CppProxy instance, because Java calls the superclass constructor before
     * the subclass body. Apart from the patch check it does no work.
     */
    public MusicPool() {
        // Reading the static hook once into a local means the null test and the PatchProxy call
        // use the same value, even if another thread changes the field in between.
        ChangeQuickRedirect changeQuickRedirect = MusicPool.changeQuickRedirect;
        // Gives an installed hot patch the chance to take over construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130560).a) {
            // Returning here and falling through end construction the same way, since nothing
            // follows the check.
            return;
        }
    }

    /**
     * Every override follows the same three steps: offer the call to the patch hook, test the
     * destroyed flag when assertionsOff is false, then call the matching native_ method with
     * nativeRef.
     */
    public static final class CppProxy extends MusicPool {
        /**
         * Hook for CppProxy's static block, constructor and overrides. Each of them reads it once
         * into a local of the same name.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Defaults to false and is set to true in the static block, unless a patch takes over that
         * block. While it is true, the && in every override stops at the first operand, so the
         * destroyed flag is never read.
         */
        private static boolean assertionsOff;
        public transient volatile Object robustFieldMap;
        /**
         * Created as false for each instance in the constructor and read by the guard in each
         * override.
         */
        private AtomicBoolean destroyed;
        /**
         * Native handle. It is stored only after the zero check passes and is given as the first
         * argument to every native_ call.
         */
        private long nativeRef;

        static {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            // A hook that claims the static initializer skips both the flag assignment and the
            // AllModule load below.
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130556).a) {
                assertionsOff = true;
                // Loading the module class makes sure the native library is initialized.
                try {
                    // The one-argument Class.forName initializes the class it loads, so
                    // AllModule's static initializers run here, before any CppProxy is
                    // constructed.
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    // Because this is thrown inside a static initializer, it reaches the first
                    // code that touches CppProxy wrapped in an ExceptionInInitializerError. Later
                    // attempts to use the class fail with NoClassDefFoundError.
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }

        /**
         * Private, so other Java classes cannot call it directly; native code reaching it through
         * JNI is not bound by that access check.
         */
        private CppProxy(long nativeRef) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            // Unlike the overrides, this check ignores the result's value and uses only whether
            // the patch claimed the call, since a constructor has nothing to return.
            if (changeQuickRedirect != null && PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130541).a) {
                return;
            }
            // The flag exists before the zero check runs, and each instance starts out not
            // destroyed.
            this.destroyed = new AtomicBoolean(false);
            // A zero handle is refused before anything is stored or registered, so
            // NativeObjectManager never receives a zero reference from here. For example, a handle
            // of 0 throws, while any other value, negative ones included, passes.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            // Registration comes last, after nativeRef is set, so NativeObjectManager receives the
            // same handle the instance will use for its calls.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Every native_ method takes the handle first, then the public method's parameters
         * unchanged and in the same order. Because they are private, no other top-level class can
         * call them.
         */
        private native String native_addFavorite(long nativeRef, ArrayList<FavoriteParams> params, long projectId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchFavoriteResponse, RequestError, RequestCommonRet> callback);

        private native String native_downloadMusicById(long nativeRef, long musicId, boolean useCache, EnumSet<CacheReserveFlags> cacheFlags, OutcomeCallback<MusicDownloadResponse, RequestError, RequestCommonRet> callback);

        private native String native_filterCommerceSongs(long nativeRef, ArrayList<String> musicIds, boolean useCache, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicFilterCommerceResponse, RequestError, RequestCommonRet> callback);

        private native String native_get3rdPartyFavorite(long nativeRef, boolean sync, int idx, int count, boolean reverse, ArrayList<Long> keys, boolean is_private, EnumSet<CacheReserveFlags> cacheFlags, ArrayList<String> keysList, String delKey, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<Music3rdPartyFavoriteResponse, RequestError, RequestCommonRet> callback);

        private native String native_get3rdPartyUrl(long nativeRef, String url, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<Music3rdPartyUrlResponse, RequestError, RequestCommonRet> callback);

        private native String native_getFavorite(long nativeRef, ArrayList<Integer> effectTypes, int offset, int count, ArrayList<String> tags, boolean favByUser, EnumSet<CacheReserveFlags> cacheFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getFavoriteInfo(long nativeRef, ArrayList<EffectByIdParams> params, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsFavoriteInfoResponse, RequestError, RequestCommonRet> callback);

        /**
         * The three Boolean flags are passed as objects, so a null from the caller is handed on as
         * null rather than turned into false.
         */
        private native String native_getMusicById(long nativeRef, ArrayList<Long> musicIds, Boolean music_owner, Boolean music_cover, Boolean music_extra, boolean need_url, EnumSet<CacheReserveFlags> cacheFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicByIdResponse, RequestError, RequestCommonRet> callback);

        private native String native_getMusicFinger(long nativeRef, String md5, long duration, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicFingerResponse, RequestError, RequestCommonRet> callback);

        private native String native_getMusics(long nativeRef, long id, Integer first_cursor, boolean descending, Integer count, boolean hot, int rank, int channel, String sort_hint, boolean need_skip_mid_loc, Long min_album_ids, Long max_album_ids, EnumSet<CacheReserveFlags> cacheFlags, String scene, ArrayList<String> publisher_uid, String music_region, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getPlaylists(long nativeRef, Integer cursor, boolean isAsc, Integer count, boolean isHot, Long minCursor, Long maxCursor, EnumSet<CacheReserveFlags> cacheFlags, String tag, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicPlaylistsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getRecommendMusics(long nativeRef, Integer cursor, boolean isAsc, Integer count, boolean isHot, int rank, int channel, String sort_hint, boolean need_skip_mid_loc, String music_region, Long min_cursor, Long max_cursor, EnumSet<CacheReserveFlags> cacheFlags, String scene, ArrayList<String> publisher_uid, String track_code, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getRecommendMusicsV2(long nativeRef, int page_offset, int page_size, int rank, boolean need_skip_mid_loc, String music_region, int need_lyrics, long album_ids, Integer need_segment, Long groupid, ArrayList<Long> exclude_musicids, String scene, String sort_hint, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getSimilarMusics(long nativeRef, String cursor, boolean needSkipMidLoc, String musicRegion, String searchChannel, int count, int rank, String sortHint, String lastId, ArrayList<String> searchCaller, int needLyrics, String needSearchInfo, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getSoundEffectCategories(long nativeRef, Integer cursor, boolean isAsc, Integer count, boolean isHot, Long minCursor, Long maxCursor, EnumSet<CacheReserveFlags> cacheFlags, String tag, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicPlaylistsResponse, RequestError, RequestCommonRet> callback);

        private native String native_getTemplateRecommendMusics(long nativeRef, String cursor, String templateId, ArrayList<String> tag, int count, int rank, String sortHint, boolean needSkipMidLoc, String musicRegion, ArrayList<String> excludeTag, boolean needFastBPM, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback);

        private native String native_removeFavorite(long nativeRef, ArrayList<FavoriteParams> params, long projectId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchUnfavoriteResponse, RequestError, RequestCommonRet> callback);

        private native String native_searchMusic(long nativeRef, String keyword, String scene, String sort, int channel, int count, Integer cursor, boolean need_skip_mid_loc, boolean need_slide_gap_control, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics_options, String music_region, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback);

        private native String native_searchMusicOverseas(long nativeRef, String keyword, String scene, String sort, int channel, int count, int cursor, boolean need_skip_mid_loc, String music_region, boolean need_fast_bpm, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics_options, String from_page, ArrayList<String> type, String rank_scene, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback);

        private native String native_searchSoundEffectOverseas(long nativeRef, int offset, String keyword, boolean useCache, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics, String platform, boolean usePlug, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback);

        /**
         * Static and given only a handle, so calling it needs no CppProxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * One of the overrides that hand their arguments to a fixed-arity PatchProxy.a overload
         * instead of an Object[]. The other overrides repeat the pattern below with their own
         * arguments.
         */
        @Override
        public String get3rdPartyUrl(String url, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<Music3rdPartyUrlResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // The last two arguments to PatchProxy.a are false and a constant that differs per
                // method. result.a decides whether the patch's value in result.b is returned.
                PatchProxyResult result = PatchProxy.a(url, priority, callback, this, changeQuickRedirect, false, 130552);
                if (result.a) {
                    // The patch's value is cast to String, so anything else stored in b throws
                    // ClassCastException on this line, and null passes through as null.
                    return (String) result.b;
                }
            }
            // With assertionsOff true, this test stops at its first operand; it reads destroyed
            // only when the static block's body was skipped.
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            // Native code receives this object's handle followed by url, priority and callback,
            // and its String return value goes straight back to the caller.
            return native_get3rdPartyUrl(this.nativeRef, url, priority, callback);
        }

        /**
         * Uses the same three-argument patch overload as get3rdPartyUrl, with params in place of
         * url.
         */
        @Override
        public String getFavoriteInfo(ArrayList<EffectByIdParams> params, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsFavoriteInfoResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(params, priority, callback, this, changeQuickRedirect, false, 130549);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getFavoriteInfo(this.nativeRef, params, priority, callback);
        }

        /**
         * projectId goes to the patch hook as a plain long in a four-argument overload, whereas
         * downloadMusicById boxes its long into a Long inside an Object[].
         */
        @Override
        public String addFavorite(ArrayList<FavoriteParams> params, long projectId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchFavoriteResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(params, projectId, priority, callback, this, changeQuickRedirect, false, 130550);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_addFavorite(this.nativeRef, params, projectId, priority, callback);
        }

        /**
         * useCache is handed to the patch overload as it is, without the Byte conversion that the
         * Object[] overrides apply to booleans.
         */
        @Override
        public String filterCommerceSongs(ArrayList<String> musicIds, boolean useCache, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicFilterCommerceResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(musicIds, useCache, priority, callback, this, changeQuickRedirect, false, 130553);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_filterCommerceSongs(this.nativeRef, musicIds, useCache, priority, callback);
        }

        /**
         * Passes md5, duration, priority and callback through the four-argument patch overload.
         */
        @Override
        public String getMusicFinger(String md5, long duration, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicFingerResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(md5, duration, priority, callback, this, changeQuickRedirect, false, 130555);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getMusicFinger(this.nativeRef, md5, duration, priority, callback);
        }

        /**
         * Same shape as addFavorite, including the arguments handed to the patch hook; only the
         * native method and the callback type differ.
         */
        @Override
        public String removeFavorite(ArrayList<FavoriteParams> params, long projectId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchUnfavoriteResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(params, projectId, priority, callback, this, changeQuickRedirect, false, 130547);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_removeFavorite(this.nativeRef, params, projectId, priority, callback);
        }

        @Override
        public String downloadMusicById(long musicId, boolean useCache, EnumSet<CacheReserveFlags> cacheFlags, OutcomeCallback<MusicDownloadResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // Primitives are boxed before going into the Object[]: a long becomes a Long, and
                // a boolean becomes a Byte of 1 or 0. So musicId 42 with useCache true yields
                // {Long 42, Byte 1, cacheFlags, callback}.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Long(musicId), new Byte(useCache ? (byte) 1 : (byte) 0), cacheFlags, callback}, this, changeQuickRedirect, false, 130554);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            // The native call receives the original primitives, not the boxed copies made for the
            // patch hook.
            return native_downloadMusicById(this.nativeRef, musicId, useCache, cacheFlags, callback);
        }

        @Override
        public String getFavorite(ArrayList<Integer> effectTypes, int offset, int count, ArrayList<String> tags, boolean favByUser, EnumSet<CacheReserveFlags> cacheFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // ints go in as Integer and the favByUser boolean as a Byte, while the lists, sets
                // and callback are added by reference. offset 20, count 10 and favByUser false
                // give Integer 20, Integer 10 and Byte 0 at indexes 1, 2 and 4.
                PatchProxyResult result = PatchProxy.a(new Object[]{effectTypes, new Integer(offset), new Integer(count), tags, new Byte(favByUser ? (byte) 1 : (byte) 0), cacheFlags, priority, callback}, this, changeQuickRedirect, false, 130546);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getFavorite(this.nativeRef, effectTypes, offset, count, tags, favByUser, cacheFlags, priority, callback);
        }

        @Override
        public String getMusicById(ArrayList<Long> musicIds, Boolean music_owner, Boolean music_cover, Boolean music_extra, boolean need_url, EnumSet<CacheReserveFlags> cacheFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicByIdResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // The three Boolean flags are already objects and go into the array unchanged,
                // null included; only need_url is converted, to Byte 1 or 0.
                PatchProxyResult result = PatchProxy.a(new Object[]{musicIds, music_owner, music_cover, music_extra, new Byte(need_url ? (byte) 1 : (byte) 0), cacheFlags, priority, callback}, this, changeQuickRedirect, false, 130539);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getMusicById(this.nativeRef, musicIds, music_owner, music_cover, music_extra, need_url, cacheFlags, priority, callback);
        }

        @Override
        public String searchSoundEffectOverseas(int offset, String keyword, boolean useCache, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics, String platform, boolean usePlug, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // useCache and usePlug each become their own Byte, at indexes 2 and 6, so the
                // array keeps the parameter order.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(offset), keyword, new Byte(useCache ? (byte) 1 : (byte) 0), cacheFlags, statistics, platform, new Byte(usePlug ? (byte) 1 : (byte) 0), priority, callback}, this, changeQuickRedirect, false, 130558);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_searchSoundEffectOverseas(this.nativeRef, offset, keyword, useCache, cacheFlags, statistics, platform, usePlug, priority, callback);
        }

        @Override
        public String getPlaylists(Integer cursor, boolean isAsc, Integer count, boolean isHot, Long minCursor, Long maxCursor, EnumSet<CacheReserveFlags> cacheFlags, String tag, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicPlaylistsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // cursor and count are already Integer objects and minCursor and maxCursor are
                // already Long objects, so they enter the array as they are and may be null. isAsc
                // and isHot are the only values converted.
                PatchProxyResult result = PatchProxy.a(new Object[]{cursor, new Byte(isAsc ? (byte) 1 : (byte) 0), count, new Byte(isHot ? (byte) 1 : (byte) 0), minCursor, maxCursor, cacheFlags, tag, priority, callback}, this, changeQuickRedirect, false, 130544);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getPlaylists(this.nativeRef, cursor, isAsc, count, isHot, minCursor, maxCursor, cacheFlags, tag, priority, callback);
        }

        /**
         * Built exactly like getPlaylists; it differs only in the constant given to the patch hook
         * and in the native method it ends in.
         */
        @Override
        public String getSoundEffectCategories(Integer cursor, boolean isAsc, Integer count, boolean isHot, Long minCursor, Long maxCursor, EnumSet<CacheReserveFlags> cacheFlags, String tag, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicPlaylistsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(new Object[]{cursor, new Byte(isAsc ? (byte) 1 : (byte) 0), count, new Byte(isHot ? (byte) 1 : (byte) 0), minCursor, maxCursor, cacheFlags, tag, priority, callback}, this, changeQuickRedirect, false, 130540);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getSoundEffectCategories(this.nativeRef, cursor, isAsc, count, isHot, minCursor, maxCursor, cacheFlags, tag, priority, callback);
        }

        @Override
        public String get3rdPartyFavorite(boolean sync, int idx, int count, boolean reverse, ArrayList<Long> keys, boolean is_private, EnumSet<CacheReserveFlags> cacheFlags, ArrayList<String> keysList, String delKey, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<Music3rdPartyFavoriteResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // sync, reverse and is_private each become a Byte, and idx and count become
                // Integer objects. With sync true, idx 0 and count 30, the array starts {Byte 1,
                // Integer 0, Integer 30, ...}.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Byte(sync ? (byte) 1 : (byte) 0), new Integer(idx), new Integer(count), new Byte(reverse ? (byte) 1 : (byte) 0), keys, new Byte(is_private ? (byte) 1 : (byte) 0), cacheFlags, keysList, delKey, priority, callback}, this, changeQuickRedirect, false, 130551);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_get3rdPartyFavorite(this.nativeRef, sync, idx, count, reverse, keys, is_private, cacheFlags, keysList, delKey, priority, callback);
        }

        @Override
        public String getTemplateRecommendMusics(String cursor, String templateId, ArrayList<String> tag, int count, int rank, String sortHint, boolean needSkipMidLoc, String musicRegion, ArrayList<String> excludeTag, boolean needFastBPM, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // Twelve values go into the array in parameter order. needSkipMidLoc and
                // needFastBPM become Byte values, and count and rank become Integer values.
                PatchProxyResult result = PatchProxy.a(new Object[]{cursor, templateId, tag, new Integer(count), new Integer(rank), sortHint, new Byte(needSkipMidLoc ? (byte) 1 : (byte) 0), musicRegion, excludeTag, new Byte(needFastBPM ? (byte) 1 : (byte) 0), priority, callback}, this, changeQuickRedirect, false, 130545);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getTemplateRecommendMusics(this.nativeRef, cursor, templateId, tag, count, rank, sortHint, needSkipMidLoc, musicRegion, excludeTag, needFastBPM, priority, callback);
        }

        @Override
        public String getSimilarMusics(String cursor, boolean needSkipMidLoc, String musicRegion, String searchChannel, int count, int rank, String sortHint, String lastId, ArrayList<String> searchCaller, int needLyrics, String needSearchInfo, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // needLyrics is an int, so it is boxed as an Integer, not a Byte; needSkipMidLoc
                // is the only value here that becomes a Byte.
                PatchProxyResult result = PatchProxy.a(new Object[]{cursor, new Byte(needSkipMidLoc ? (byte) 1 : (byte) 0), musicRegion, searchChannel, new Integer(count), new Integer(rank), sortHint, lastId, searchCaller, new Integer(needLyrics), needSearchInfo, priority, callback}, this, changeQuickRedirect, false, 130559);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getSimilarMusics(this.nativeRef, cursor, needSkipMidLoc, musicRegion, searchChannel, count, rank, sortHint, lastId, searchCaller, needLyrics, needSearchInfo, priority, callback);
        }

        @Override
        public String searchMusic(String keyword, String scene, String sort, int channel, int count, Integer cursor, boolean need_skip_mid_loc, boolean need_slide_gap_control, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics_options, String music_region, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // cursor is a nullable Integer and is passed as it is, while channel and count are
                // primitives boxed into new Integer objects. The two booleans each become a Byte.
                PatchProxyResult result = PatchProxy.a(new Object[]{keyword, scene, sort, new Integer(channel), new Integer(count), cursor, new Byte(need_skip_mid_loc ? (byte) 1 : (byte) 0), new Byte(need_slide_gap_control ? (byte) 1 : (byte) 0), cacheFlags, statistics_options, music_region, priority, callback}, this, changeQuickRedirect, false, 130557);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_searchMusic(this.nativeRef, keyword, scene, sort, channel, count, cursor, need_skip_mid_loc, need_slide_gap_control, cacheFlags, statistics_options, music_region, priority, callback);
        }

        @Override
        public String getRecommendMusicsV2(int page_offset, int page_size, int rank, boolean need_skip_mid_loc, String music_region, int need_lyrics, long album_ids, Integer need_segment, Long groupid, ArrayList<Long> exclude_musicids, String scene, String sort_hint, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // album_ids is boxed into a new Long, whereas groupid is already a Long and enters
                // unchanged. need_segment likewise stays an Integer that may be null.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(page_offset), new Integer(page_size), new Integer(rank), new Byte(need_skip_mid_loc ? (byte) 1 : (byte) 0), music_region, new Integer(need_lyrics), new Long(album_ids), need_segment, groupid, exclude_musicids, scene, sort_hint, priority, callback}, this, changeQuickRedirect, false, 130548);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getRecommendMusicsV2(this.nativeRef, page_offset, page_size, rank, need_skip_mid_loc, music_region, need_lyrics, album_ids, need_segment, groupid, exclude_musicids, scene, sort_hint, priority, callback);
        }

        @Override
        public String searchMusicOverseas(String keyword, String scene, String sort, int channel, int count, int cursor, boolean need_skip_mid_loc, String music_region, boolean need_fast_bpm, EnumSet<CacheReserveFlags> cacheFlags, StatisticsOptional statistics_options, String from_page, ArrayList<String> type, String rank_scene, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicSearchResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // Unlike in searchMusic, cursor is a primitive here and is boxed into a new
                // Integer. need_skip_mid_loc and need_fast_bpm become Byte values.
                PatchProxyResult result = PatchProxy.a(new Object[]{keyword, scene, sort, new Integer(channel), new Integer(count), new Integer(cursor), new Byte(need_skip_mid_loc ? (byte) 1 : (byte) 0), music_region, new Byte(need_fast_bpm ? (byte) 1 : (byte) 0), cacheFlags, statistics_options, from_page, type, rank_scene, priority, callback}, this, changeQuickRedirect, false, 130538);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_searchMusicOverseas(this.nativeRef, keyword, scene, sort, channel, count, cursor, need_skip_mid_loc, music_region, need_fast_bpm, cacheFlags, statistics_options, from_page, type, rank_scene, priority, callback);
        }

        @Override
        public String getMusics(long id, Integer first_cursor, boolean descending, Integer count, boolean hot, int rank, int channel, String sort_hint, boolean need_skip_mid_loc, Long min_album_ids, Long max_album_ids, EnumSet<CacheReserveFlags> cacheFlags, String scene, ArrayList<String> publisher_uid, String music_region, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // id is the one long, boxed into a Long. descending, hot and need_skip_mid_loc
                // become Byte values and rank and channel become Integer values, while
                // first_cursor and count are already Integer objects and may be null.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Long(id), first_cursor, new Byte(descending ? (byte) 1 : (byte) 0), count, new Byte(hot ? (byte) 1 : (byte) 0), new Integer(rank), new Integer(channel), sort_hint, new Byte(need_skip_mid_loc ? (byte) 1 : (byte) 0), min_album_ids, max_album_ids, cacheFlags, scene, publisher_uid, music_region, priority, callback}, this, changeQuickRedirect, false, 130542);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getMusics(this.nativeRef, id, first_cursor, descending, count, hot, rank, channel, sort_hint, need_skip_mid_loc, min_album_ids, max_album_ids, cacheFlags, scene, publisher_uid, music_region, priority, callback);
        }

        @Override
        public String getRecommendMusics(Integer cursor, boolean isAsc, Integer count, boolean isHot, int rank, int channel, String sort_hint, boolean need_skip_mid_loc, String music_region, Long min_cursor, Long max_cursor, EnumSet<CacheReserveFlags> cacheFlags, String scene, ArrayList<String> publisher_uid, String track_code, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<MusicCategoryMusicsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                // Positions match the signature one to one. For example, isAsc true lands as Byte
                // 1 at index 1, isHot false as Byte 0 at index 3, and track_code sits just after
                // publisher_uid.
                PatchProxyResult result = PatchProxy.a(new Object[]{cursor, new Byte(isAsc ? (byte) 1 : (byte) 0), count, new Byte(isHot ? (byte) 1 : (byte) 0), new Integer(rank), new Integer(channel), sort_hint, new Byte(need_skip_mid_loc ? (byte) 1 : (byte) 0), music_region, min_cursor, max_cursor, cacheFlags, scene, publisher_uid, track_code, priority, callback}, this, changeQuickRedirect, false, 130543);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (!assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            return native_getRecommendMusics(this.nativeRef, cursor, isAsc, count, isHot, rank, channel, sort_hint, need_skip_mid_loc, music_region, min_cursor, max_cursor, cacheFlags, scene, publisher_uid, track_code, priority, callback);
        }
    }
}
