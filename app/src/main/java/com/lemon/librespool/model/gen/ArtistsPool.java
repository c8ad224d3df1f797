/*
 * Declares a pool of effect, search, favorite and panel requests as an abstract Java type, plus a
 * nested CppProxy that forwards each method to a native counterpart through a long handle. Every
 * CppProxy method keeps one order. First, if the static changeQuickRedirect is set, it passes its
 * arguments to PatchProxy and returns that result's value when the result's flag is set. Otherwise
 * it checks the destroyed flag, subject to $assertionsOff, and calls the native method with
 * nativeRef prepended. Most methods report through an OutcomeCallback typed with a result,
 * RequestError and RequestCommonRet, and all but checkPanelUpdate return a String taken straight
 * from native code.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.djinni.OutcomeCallback;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract contract whose only implementation in this file is CppProxy, so a caller holding an
 * ArtistsPool reaches native code through that proxy.
 */
public abstract class ArtistsPool
{
    /**
     * Read by the ArtistsPool constructor; CppProxy declares its own static field with the same
     * name, and its methods read that one instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * updateCache, the CacheReserveFlags set and the ResourceTaskPriority set travel unchanged to
     * native code, and the outcome arrives through a callback whose success type is String.
     */
    public abstract String downloadArtistsEffect(ArtistsEffectItem item, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback);

    public abstract String downloadArtistsEffectById(String effectId, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback);

    /**
     * isAigc takes the slot where the other download methods take updateCache, and the priority
     * set here is named resourceTaskPriorityEnumSet; implementations must keep that position.
     */
    public abstract String downloadArtistsTextTemplate(EffectByIdParams params, boolean isAigc, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> resourceTaskPriorityEnumSet, OutcomeCallback<ArtistsTextTemplatePathResponse, RequestError, RequestCommonRet> callback);

    public abstract String downloadSpecifiedPlatformEffect(EffectByIdParams params, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback);

    public abstract String getArtistsSearchEffects(ArtistsEffectSearchParams params, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectSearchResponse, RequestError, RequestCommonRet> callback);

    /**
     * timeLineId is a primitive long while creatorId is a nullable Integer object, so only
     * creatorId can be passed as null.
     */
    public abstract String addFavorite(ArrayList<FavoriteParams> params, long timeLineId, Integer creatorId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchFavoriteResponse, RequestError, RequestCommonRet> callback);

    public abstract String removeFavorite(ArrayList<FavoriteParams> params, long timeLineId, Integer creatorId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchUnfavoriteResponse, RequestError, RequestCommonRet> callback);

    /**
     * The parameter named priority is the CacheReserveFlags set and resourcePriority is the
     * ResourceTaskPriority set, the reverse of what the names suggest; callers must pass them in
     * this order.
     */
    public abstract String getArtistsFavoriteInfo(ArrayList<EffectByIdParams> params, Integer flag, boolean updateCache, EnumSet<CacheReserveFlags> priority, EnumSet<ResourceTaskPriority> resourcePriority, OutcomeCallback<ArtistsFavoriteInfoResponse, RequestError, RequestCommonRet> callback);

    /**
     * The ResourceTaskPriority set is named pinPoints here; size and taskType are primitive ints
     * and cannot be null.
     */
    public abstract String getArtistsSearchSuggest(int size, String version, int taskType, boolean searchOnServer, EnumSet<ResourceTaskPriority> pinPoints, OutcomeCallback<ArtistsSearchSuggestWordsResponse, RequestError, RequestCommonRet> callback);

    public abstract String getArtistsEffectByIds(ArrayList<String> effectIds, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet> callback);

    public abstract String getEffectByIds(ArrayList<EffectByIdParams> params, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet> callback);

    /**
     * offset and count are Long objects rather than primitives, so null is a legal Java argument
     * for them.
     */
    public abstract String getArtistsCategoryEffects(ArtistsCategoryEffectsParams params, boolean updateCache, boolean forceRefresh, Long offset, Long count, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Same parameter list and response type as getArtistsCategoryEffects, so a call can switch
     * between the two without changing its arguments.
     */
    public abstract String getArtistsCategoryEffectsWithCollections(ArtistsCategoryEffectsParams params, boolean updateCache, boolean forceRefresh, Long offset, Long count, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet> callback);

    public abstract String getUserAigcList(int type, int offset, int count, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<AigcEffectsResponse, RequestError, RequestCommonRet> callback);

    public abstract String getUserActionList(int actionType, int type, int offset, int count, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<UserEffectsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Thirteen parameters; sizeType is a Boolean object and may be null, while displayMode is a
     * primitive boolean, and the priority set is the one named set.
     */
    public abstract String getArtistsFavorite(ArrayList<Integer> categoryFilter, String sortBy, ArrayList<Integer> excludeFilter, Boolean sizeType, int offset, int size, PackOptional pack, ArrayList<String> excludeTags, boolean displayMode, EnumSet<CacheReserveFlags> cacheFlags, HashMap<String, ArrayList<Integer>> responseType, EnumSet<ResourceTaskPriority> set, OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet> callback);

    /**
     * Seventeen parameters with four unnamed boolean options split by other arguments (three after
     * count, one after specificCategories), so a swapped position still compiles; check each call
     * against this order.
     */
    public abstract String getArtistsPanelInfo(String panel, String subPanel, Integer count, boolean firstOption, boolean secondOption, boolean thirdOption, Long offset, Long limit, ArrayList<SpecificCategory> specificCategories, boolean fourthOption, EnumSet<CacheReserveFlags> cacheReserveFlags, PackOptional pack, FilterOptional filter, String firstExtra, String secondExtra, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsPanelCategoriesResponse, RequestError, RequestCommonRet> callback);

    public abstract String getArtistsSearchRecommend(int count, boolean recommend, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsSearchRecommendResponse, RequestError, RequestCommonRet> callback);

    /**
     * One of three methods without a callback; its String result comes back directly from the
     * call.
     */
    public abstract String getPanelFromMetaType(int metaType);

    public abstract String clearFavoriteCache(OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback);

    public abstract String forceArtistsPanelNeedUpdate(String panelName, boolean autoScroll, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback);

    public abstract String checkCategoryEffectsUpdate(String panel, String category, long version, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback);

    /**
     * The only method that returns nothing and takes no arguments.
     */
    public abstract void checkPanelUpdate();

    /**
     * Takes no callback; the String result is returned directly.
     */
    public abstract String onArtistResourceAutoReDownload(String resourceId, boolean isPostProcess);

    /**
     * Binds each ArtistsPool method to a private native method that takes nativeRef first; the
     * handle is fixed at construction and reused for every call on the instance.
     */
    public static final class CppProxy extends ArtistsPool
    {
        /**
         * Hides the outer class's field of the same name; the static initializer and all CppProxy
         * methods consult this one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;
        /**
         * Created false in the constructor; each method reads it before crossing into native code.
         */
        private AtomicBoolean destroyed;
        /**
         * Native object handle, non-zero once the constructor finishes its normal path; every
         * native_ method receives it as its first argument.
         */
        private long nativeRef;

        /**
         * When true, the destroyed check in every method is skipped; the static initializer sets
         * it true on its normal path.
         */
        private static boolean $assertionsOff;

        // Loads the djinni module before any native call is made.
        static
        {
            // If a redirect is already present and PatchProxy reports the static initializer as
            // handled, the block is skipped, leaving $assertionsOff false and AllModule not loaded
            // here.
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(null, redirect, true, 130325).a)
            {
                $assertionsOff = true;
                try
                {
                    // Class.forName initializes AllModule, running its static initializers; a
                    // missing class becomes IllegalStateException, so CppProxy itself fails to
                    // initialize and no native method is reached.
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                }
                catch (ClassNotFoundException e)
                {
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }

        /**
         * Being private, it can only be called from inside CppProxy. With an active redirect that
         * reports handled, it returns before any field is assigned.
         */
        private CppProxy(long nativeRef) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(nativeRef, this, redirect, false, 130304).a) {
                return;
            }
            this.destroyed = new AtomicBoolean(false);
            // A zero handle is rejected before it is stored or registered; for example, new
            // CppProxy(0L) throws RuntimeException with destroyed already created but nativeRef
            // still unset.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registration happens only after the handle has been checked and stored, so
            // NativeObjectManager never receives a zero handle from here.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking the raw handle instead of an instance, so it can run without a live
         * CppProxy; it takes the same long value that the constructor registers.
         */
        public static native void nativeDestroy(long nativeRef);
        private native String native_downloadArtistsEffect(long nativeRef, ArtistsEffectItem item, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback);
        @Override
        public String downloadArtistsEffect(ArtistsEffectItem item, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback)
        {
            // The static redirect is copied into a local so the null check and the PatchProxy call
            // see the same value even if the field is reassigned meanwhile.
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // This PatchProxy overload takes the five arguments directly, with updateCache as
                // a primitive boolean. When the result's a flag is set, its b value is cast to
                // String and returned instead of calling native code.
                PatchProxyResult result = PatchProxy.a(item, updateCache, cacheReserveFlags, priority, callback, this, redirect, false, 130308);
                if (result.a) return (String) result.b;
            }
            // Runs only while $assertionsOff is false; then a true destroyed flag raises
            // AssertionError instead of handing the handle to native code.
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // nativeRef is prepended and the remaining arguments keep their declared order.
            return native_downloadArtistsEffect(this.nativeRef, item, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_downloadArtistsEffectById(long nativeRef, String effectId, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback);
        @Override
        public String downloadArtistsEffectById(String effectId, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Same shape as downloadArtistsEffect with a String id in place of the item. Each
                // method passes PatchProxy its own integer constant, and no two methods in this
                // file share one.
                PatchProxyResult result = PatchProxy.a(effectId, updateCache, cacheReserveFlags, priority, callback, this, redirect, false, 130323);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_downloadArtistsEffectById(this.nativeRef, effectId, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_downloadArtistsTextTemplate(long nativeRef, EffectByIdParams params, boolean isAigc, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> resourceTaskPriorityEnumSet, OutcomeCallback<ArtistsTextTemplatePathResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String downloadArtistsTextTemplate(EffectByIdParams params, boolean isAigc, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> resourceTaskPriorityEnumSet, OutcomeCallback<ArtistsTextTemplatePathResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // isAigc and resourceTaskPriorityEnumSet are passed in the same positions that
                // updateCache and priority hold in the other download methods.
                PatchProxyResult result = PatchProxy.a(params, isAigc, cacheReserveFlags, resourceTaskPriorityEnumSet, callback, this, redirect, false, 130310);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_downloadArtistsTextTemplate(this.nativeRef, params, isAigc, cacheReserveFlags, resourceTaskPriorityEnumSet, callback);
        }
        private native String native_downloadSpecifiedPlatformEffect(long nativeRef, EffectByIdParams params, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback);
        @Override
        public String downloadSpecifiedPlatformEffect(EffectByIdParams params, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<String, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Takes EffectByIdParams like downloadArtistsTextTemplate, but its callback yields
                // a plain String instead of ArtistsTextTemplatePathResponse.
                PatchProxyResult result = PatchProxy.a(params, updateCache, cacheReserveFlags, priority, callback, this, redirect, false, 130303);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_downloadSpecifiedPlatformEffect(this.nativeRef, params, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_getArtistsSearchEffects(long nativeRef, ArtistsEffectSearchParams params, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectSearchResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsSearchEffects(ArtistsEffectSearchParams params, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectSearchResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // The redirect result is still cast to String, because the method's return value
                // is a String even though the callback yields ArtistsEffectSearchResponse.
                PatchProxyResult result = PatchProxy.a(params, updateCache, cacheReserveFlags, priority, callback, this, redirect, false, 130319);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getArtistsSearchEffects(this.nativeRef, params, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_addFavorite(long nativeRef, ArrayList<FavoriteParams> params, long timeLineId, Integer creatorId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchFavoriteResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String addFavorite(ArrayList<FavoriteParams> params, long timeLineId, Integer creatorId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchFavoriteResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Object[] form: timeLineId is boxed into a new Long, while creatorId is already
                // an Integer and is stored as is. For example, timeLineId 42 becomes Long 42 at
                // index 1.
                PatchProxyResult result = PatchProxy.a(new Object[]{params, new Long(timeLineId), creatorId, priority, callback}, this, redirect, false, 130313);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // The native method receives the primitive long, not the Long built for PatchProxy.
            return native_addFavorite(this.nativeRef, params, timeLineId, creatorId, priority, callback);
        }
        private native String native_removeFavorite(long nativeRef, ArrayList<FavoriteParams> params, long timeLineId, Integer creatorId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchUnfavoriteResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String removeFavorite(ArrayList<FavoriteParams> params, long timeLineId, Integer creatorId, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsBatchUnfavoriteResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Mirrors addFavorite element for element; only the constant, the response type
                // and the native target differ.
                PatchProxyResult result = PatchProxy.a(new Object[]{params, new Long(timeLineId), creatorId, priority, callback}, this, redirect, false, 130309);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_removeFavorite(this.nativeRef, params, timeLineId, creatorId, priority, callback);
        }
        private native String native_getArtistsFavoriteInfo(long nativeRef, ArrayList<EffectByIdParams> params, Integer flag, boolean updateCache, EnumSet<CacheReserveFlags> priority, EnumSet<ResourceTaskPriority> resourcePriority, OutcomeCallback<ArtistsFavoriteInfoResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsFavoriteInfo(ArrayList<EffectByIdParams> params, Integer flag, boolean updateCache, EnumSet<CacheReserveFlags> priority, EnumSet<ResourceTaskPriority> resourcePriority, OutcomeCallback<ArtistsFavoriteInfoResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // updateCache becomes a Byte, 1 for true and 0 for false, because the array holds
                // only objects; flag is already an Integer and is stored as is.
                PatchProxyResult result = PatchProxy.a(new Object[]{params, flag, new Byte(updateCache ? (byte)1 : (byte)0), priority, resourcePriority, callback}, this, redirect, false, 130314);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // The native side receives primitive updateCache, and the two flag sets keep their
            // swapped names: priority first, then resourcePriority.
            return native_getArtistsFavoriteInfo(this.nativeRef, params, flag, updateCache, priority, resourcePriority, callback);
        }
        private native String native_getArtistsSearchSuggest(long nativeRef, int size, String version, int taskType, boolean searchOnServer, EnumSet<ResourceTaskPriority> pinPoints, OutcomeCallback<ArtistsSearchSuggestWordsResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsSearchSuggest(int size, String version, int taskType, boolean searchOnServer, EnumSet<ResourceTaskPriority> pinPoints, OutcomeCallback<ArtistsSearchSuggestWordsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // size and taskType are boxed into Integer and searchOnServer into a Byte. With
                // size 10, taskType 2 and searchOnServer false, the array is Integer 10, version,
                // Integer 2, Byte 0, pinPoints, callback.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(size), version, new Integer(taskType), new Byte(searchOnServer ? (byte)1 : (byte)0), pinPoints, callback}, this, redirect, false, 130311);
                if (result.a) return (String) result.b;
            }

            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getArtistsSearchSuggest(this.nativeRef, size, version, taskType, searchOnServer, pinPoints, callback);
        }
        private native String native_getArtistsEffectByIds(long nativeRef, ArrayList<String> effectIds, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsEffectByIds(ArrayList<String> effectIds, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Seven elements with updateCache as a Byte at index 3; pack is passed as the
                // object it is.
                PatchProxyResult result = PatchProxy.a(new Object[]{effectIds, panel, pack, new Byte(updateCache ? (byte)1 : (byte)0), cacheReserveFlags, priority, callback}, this, redirect, false, 130306);
                if (result.a) return (String) result.b;
            }

            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getArtistsEffectByIds(this.nativeRef, effectIds, panel, pack, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_getEffectByIds(long nativeRef, ArrayList<EffectByIdParams> params, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getEffectByIds(ArrayList<EffectByIdParams> params, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Identical to getArtistsEffectByIds apart from a list of EffectByIdParams in
                // place of String ids, and a different constant.
                PatchProxyResult result = PatchProxy.a(new Object[]{params, panel, pack, new Byte(updateCache ? (byte)1 : (byte)0), cacheReserveFlags, priority, callback}, this, redirect, false, 130312);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getEffectByIds(this.nativeRef, params, panel, pack, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_getArtistsCategoryEffects(long nativeRef, ArtistsCategoryEffectsParams params, boolean updateCache, boolean forceRefresh, Long offset, Long count, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsCategoryEffects(ArtistsCategoryEffectsParams params, boolean updateCache, boolean forceRefresh, Long offset, Long count, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Both booleans become Bytes at indexes 1 and 2. The false branch writes a literal
                // 0, which Java types as byte because the other branch is byte and 0 fits, so both
                // branches yield the same Byte type.
                PatchProxyResult result = PatchProxy.a(new Object[]{params, new Byte(updateCache ? (byte)1 : 0), new Byte(forceRefresh ? (byte)1 : 0), offset, count, cacheReserveFlags, priority, callback}, this, redirect, false, 130305);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // offset and count go to native code as the same Long objects, null included.
            return native_getArtistsCategoryEffects(this.nativeRef, params, updateCache, forceRefresh, offset, count, cacheReserveFlags, priority, callback);
        }
        private native String native_getArtistsCategoryEffectsWithCollections(long nativeRef, ArtistsCategoryEffectsParams params, boolean updateCache, boolean forceRefresh, Long offset, Long count, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsCategoryEffectsWithCollections(ArtistsCategoryEffectsParams params, boolean updateCache, boolean forceRefresh, Long offset, Long count, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Builds the same eight-element array as getArtistsCategoryEffects; only the
                // constant and the native target differ.
                PatchProxyResult result = PatchProxy.a(new Object[]{params, new Byte(updateCache ? (byte)1 : (byte)0), new Byte(forceRefresh ? (byte)1 : (byte)0), offset, count, cacheReserveFlags, priority, callback}, this, redirect, false, 130318);
                if (result.a) return (String) result.b;
            }

            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getArtistsCategoryEffectsWithCollections(this.nativeRef, params, updateCache, forceRefresh, offset, count, cacheReserveFlags, priority, callback);
        }
        private native String native_getUserAigcList(long nativeRef, int type, int offset, int count, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<AigcEffectsResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getUserAigcList(int type, int offset, int count, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<AigcEffectsResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Nine elements: type, offset and count are boxed into Integer at indexes 0 to 2,
                // and updateCache becomes a Byte at index 5.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(type), new Integer(offset), new Integer(count), panel, pack, new Byte(updateCache ? (byte)1 : (byte)0), cacheReserveFlags, priority, callback}, this, redirect, false, 130317);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getUserAigcList(this.nativeRef, type, offset, count, panel, pack, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_getUserActionList(long nativeRef, int actionType, int type, int offset, int count, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<UserEffectsResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getUserActionList(int actionType, int type, int offset, int count, String panel, PackOptional pack, boolean updateCache, EnumSet<CacheReserveFlags> cacheReserveFlags, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<UserEffectsResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Like getUserAigcList with actionType added in front, so there are ten elements
                // and the updateCache Byte moves to index 6.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(actionType), new Integer(type), new Integer(offset), new Integer(count), panel, pack, new Byte(updateCache ? (byte)1 : (byte)0), cacheReserveFlags, priority, callback}, this, redirect, false, 130324);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getUserActionList(this.nativeRef, actionType, type, offset, count, panel, pack, updateCache, cacheReserveFlags, priority, callback);
        }
        private native String native_getArtistsFavorite(long nativeRef, ArrayList<Integer> categoryFilter, String sortBy, ArrayList<Integer> excludeFilter, Boolean sizeType, int offset, int size, PackOptional pack, ArrayList<String> excludeTags, boolean displayMode, EnumSet<CacheReserveFlags> cacheFlags, HashMap<String, ArrayList<Integer>> responseType, EnumSet<ResourceTaskPriority> set, OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet> callback);

        @Override
        public String getArtistsFavorite(ArrayList<Integer> categoryFilter, String sortBy, ArrayList<Integer> excludeFilter, Boolean sizeType, int offset, int size, PackOptional pack, ArrayList<String> excludeTags, boolean displayMode, EnumSet<CacheReserveFlags> cacheFlags, HashMap<String, ArrayList<Integer>> responseType, EnumSet<ResourceTaskPriority> set, OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Thirteen elements. sizeType is already a Boolean and is stored as is, while
                // displayMode is turned into a Byte at index 8, and offset and size become
                // Integers at indexes 4 and 5.
                PatchProxyResult result = PatchProxy.a(new Object[]{categoryFilter, sortBy, excludeFilter, sizeType, new Integer(offset), new Integer(size),  pack, excludeTags, new Byte(displayMode ? (byte)1 : (byte)0), cacheFlags, responseType, set, callback}, this, redirect, false, 130315);
                if (result.a) return (String) result.b;
            }

            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // The native call keeps the declared order, with cacheFlags, responseType and set
            // ahead of callback.
            return native_getArtistsFavorite(this.nativeRef, categoryFilter, sortBy, excludeFilter, sizeType, offset, size,  pack, excludeTags, displayMode, cacheFlags, responseType, set, callback);
        }

        private native String native_getArtistsSearchRecommend(long nativeRef, int count, boolean recommend, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsSearchRecommendResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsSearchRecommend(int count, boolean recommend, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsSearchRecommendResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Four elements: count becomes an Integer, and recommend becomes a Byte holding 1
                // or 0.
                PatchProxyResult result = PatchProxy.a(new Object[]{new Integer(count), new Byte(recommend ? (byte)1 : (byte)0), priority, callback}, this, redirect, false, 130326);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getArtistsSearchRecommend(this.nativeRef, count, recommend, priority, callback);
        }
        private native String native_getArtistsPanelInfo(long nativeRef, String panel, String subPanel, Integer count, boolean firstOption, boolean secondOption, boolean thirdOption, Long offset, Long limit, ArrayList<SpecificCategory> specificCategories, boolean fourthOption, EnumSet<CacheReserveFlags> cacheReserveFlags, PackOptional pack, FilterOptional filter, String firstExtra, String secondExtra, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsPanelCategoriesResponse, RequestError, RequestCommonRet> callback);
        @Override
        public String getArtistsPanelInfo(String panel, String subPanel, Integer count, boolean firstOption, boolean secondOption, boolean thirdOption, Long offset, Long limit, ArrayList<SpecificCategory> specificCategories, boolean fourthOption, EnumSet<CacheReserveFlags> cacheReserveFlags, PackOptional pack, FilterOptional filter, String firstExtra, String secondExtra, EnumSet<ResourceTaskPriority> priority, OutcomeCallback<ArtistsPanelCategoriesResponse, RequestError, RequestCommonRet> callback)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Seventeen elements; the four booleans become Bytes at indexes 3, 4, 5 and 9. For
                // example, firstOption true and the rest false give Byte 1, 0, 0 and then 0 at
                // index 9.
                PatchProxyResult result = PatchProxy.a(new Object[]{panel, subPanel, count, new Byte(firstOption ? (byte)1 : (byte)0), new Byte(secondOption ? (byte)1 : 0), new Byte(thirdOption ? (byte)1 : 0), offset, limit, specificCategories, new Byte(fourthOption ? (byte)1 : 0), cacheReserveFlags, pack, filter, firstExtra, secondExtra, priority, callback}, this, redirect, false, 130307);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // The native call must list the options in the same interleaved order as the abstract
            // declaration, or flags land in the wrong slots.
            return native_getArtistsPanelInfo(this.nativeRef, panel, subPanel, count, firstOption, secondOption, thirdOption, offset, limit, specificCategories, fourthOption, cacheReserveFlags, pack, filter, firstExtra, secondExtra, priority, callback);
        }
        private native String native_getPanelFromMetaType(long nativeRef, int metaType);
        @Override
        public String getPanelFromMetaType(int metaType)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // metaType goes to a primitive-int overload without boxing, and with no callback
                // the String from either path is the whole result.
                PatchProxyResult result = PatchProxy.a(metaType, this, redirect, false, 130322);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_getPanelFromMetaType(this.nativeRef, metaType);
        }
        private native String native_clearFavoriteCache(long nativeRef, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback);
        @Override
        public String clearFavoriteCache(OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // The only argument is the callback, passed to this overload alongside this
                // instance.
                PatchProxyResult result = PatchProxy.a(callback, this, redirect, false, 130320);
                if (result.a) return (String) result.b;
            }

            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_clearFavoriteCache(this.nativeRef, callback);
        }

        private native String native_forceArtistsPanelNeedUpdate(long nativeRef, String panelName, boolean autoScroll, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback);
        @Override
        public String forceArtistsPanelNeedUpdate(String panelName, boolean autoScroll, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // panelName and primitive autoScroll go to the overload directly, without building
                // an Object[].
                PatchProxyResult result = PatchProxy.a(panelName, autoScroll, callback, this, redirect, false, 130321);
                if (result.a) return (String) result.b;
            }

            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_forceArtistsPanelNeedUpdate(this.nativeRef, panelName, autoScroll, callback);
        }

        private native String native_checkCategoryEffectsUpdate(long nativeRef, String panel, String category, long version, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback);

        @Override
        public String checkCategoryEffectsUpdate(String panel, String category, long version, OutcomeCallback<Boolean, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // version is handed to this overload as a primitive long, without the Object[]
                // boxing used for timeLineId in addFavorite.
                PatchProxyResult result = PatchProxy.a(panel, category, version, callback, this, redirect, false, 130327);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_checkCategoryEffectsUpdate(this.nativeRef, panel, category, version, callback);
        }

        private native void native_checkPanelUpdate(long nativeRef);
        @Override
        public void checkPanelUpdate() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // With no return value, the result's a flag only decides whether to skip the native
            // call, and b is never read.
            if (redirect != null && PatchProxy.a(this, redirect, false, 130316).a) {
                return;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            // Nothing is returned to the caller, and no callback is passed.
            native_checkPanelUpdate(this.nativeRef);
        }
        private native String native_onArtistResourceAutoReDownload(long nativeRef, String resourceId, boolean isPostProcess);
        @Override
        public String onArtistResourceAutoReDownload(String resourceId, boolean isPostProcess)
        {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // resourceId and primitive isPostProcess go to the overload directly; the String
                // from whichever path runs is returned unchanged.
                PatchProxyResult result = PatchProxy.a(resourceId, isPostProcess, this, redirect, false, 130302);
                if (result.a) return (String) result.b;
            }
            if (!$assertionsOff && this.destroyed.get()) throw new AssertionError("trying to use a destroyed object");
            return native_onArtistResourceAutoReDownload(this.nativeRef, resourceId, isPostProcess);
        }
    }
    /**
     * An instance field on every ArtistsPool; inside CppProxy it is hidden by CppProxy's own field
     * of the same name.
     */
    public transient volatile Object robustFieldMap;

    /**
     * Runs for every subclass instance, including each CppProxy before its own constructor body,
     * and reads ArtistsPool.changeQuickRedirect rather than CppProxy's field.
     */
    public ArtistsPool() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 130328).a) {
        }
    }
}
