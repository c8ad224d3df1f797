/*
 * Declares model-pool operations as an abstract class: downloading models, looking up a model's
 * uri, listing the models an effect uses, and deduplicating and updating models. Its nested
 * CppProxy implements all ten operations by passing the stored native handle and the arguments to
 * a matching native method. Results either come straight back from the native call or arrive later
 * through an OutcomeCallback typed with a success value, RequestError and RequestCommonRet. Each
 * CppProxy method first consults the static changeQuickRedirect, and a result that reports a takes
 * the place of the native call. Loading CppProxy forces AllModule to initialise, and a proxy can
 * only be built from a nonzero handle.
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

public abstract class ModelPool {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * The outcome arrives through the callback as a list of strings; the String returned right
     * away comes from the implementation and is not interpreted here.
     */
    public abstract String deduplicateModelFiles(OutcomeCallback<ArrayList<String>, RequestError, RequestCommonRet> callback);

    /**
     * Takes no callback and returns nothing, so the caller gets no result from this call.
     */
    public abstract void downloadEffectModelIfNeed(ArtistsEffectItem item);

    /**
     * The callback's success value is a string-to-string map; the priorities set goes along with
     * the list of model names.
     */
    public abstract String downloadModels(ArrayList<String> models, EnumSet<ResourceTaskPriority> priorities, OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet> callback);

    /**
     * Has the same shape as downloadModels, with an extra list of requirement strings passed after
     * the model names.
     */
    public abstract String downloadModelsWithReqirements(ArrayList<String> models, ArrayList<String> requirements, EnumSet<ResourceTaskPriority> priorities, OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet> callback);

    /**
     * Returns the names directly, whereas getModelsByEffect reports a CheckModelListResponse
     * through its callback.
     */
    public abstract ArrayList<String> getEffectModelNames(ArtistsEffectItem item);

    /**
     * Resolves one model name to a uri string and returns it directly, with no callback.
     */
    public abstract String getModelUri(String modelName);

    public abstract void getModelsByEffect(ArtistsEffectItem item, OutcomeCallback<CheckModelListResponse, RequestError, RequestCommonRet> callback);

    /**
     * Takes two separate name lists and reports a CheckModelListResponse through the callback
     * instead of returning it.
     */
    public abstract void getModelsWithNames(ArrayList<String> names, ArrayList<String> otherNames, OutcomeCallback<CheckModelListResponse, RequestError, RequestCommonRet> callback);

    public abstract void prepareModelsFromDb();

    public abstract String updateModel(OutcomeCallback<ArrayList<String>, RequestError, RequestCommonRet> callback);

    /**
     * Both paths through the check leave the body empty, so construction does nothing beyond
     * consulting the redirect.
     */
    public ModelPool() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 130513).a) {
        }
    }

    /**
     * Java side of a native object: it holds only a handle, and each overridden method passes that
     * handle as the first argument of a private native method with the same name and the prefix
     * native_.
     */
    public static final class CppProxy extends ModelPool {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The static block sets this to true, so each method's destroyed check short-circuits and
         * goes straight to the native call.
         */
        private static final boolean $assertionsOff;
        public transient volatile Object robustFieldMap;
        /**
         * Starts as false in the constructor; the methods read it only when $assertionsOff is
         * false.
         */
        private AtomicBoolean destroyed;
        /**
         * The native handle, nonzero once construction completes normally; it is passed unchanged
         * to every native call.
         */
        private long nativeRef;

        private native String native_deduplicateModelFiles(long nativeRef, OutcomeCallback<ArrayList<String>, RequestError, RequestCommonRet> callback);

        private native void native_downloadEffectModelIfNeed(long nativeRef, ArtistsEffectItem item);

        private native String native_downloadModels(long nativeRef, ArrayList<String> models, EnumSet<ResourceTaskPriority> priorities, OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet> callback);

        private native String native_downloadModelsWithReqirements(long nativeRef, ArrayList<String> models, ArrayList<String> requirements, EnumSet<ResourceTaskPriority> priorities, OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet> callback);

        private native ArrayList<String> native_getEffectModelNames(long nativeRef, ArtistsEffectItem item);

        private native String native_getModelUri(long nativeRef, String modelName);

        private native void native_getModelsByEffect(long nativeRef, ArtistsEffectItem item, OutcomeCallback<CheckModelListResponse, RequestError, RequestCommonRet> callback);

        private native void native_getModelsWithNames(long nativeRef, ArrayList<String> names, ArrayList<String> otherNames, OutcomeCallback<CheckModelListResponse, RequestError, RequestCommonRet> callback);

        private native void native_prepareModelsFromDb(long nativeRef);

        private native String native_updateModel(long nativeRef, OutcomeCallback<ArrayList<String>, RequestError, RequestCommonRet> callback);

        /**
         * Static and given a raw handle rather than an instance, so it can be called without a
         * live CppProxy.
         */
        public static native void nativeDestroy(long nativeRef);

        static {
            $assertionsOff = true;
            // Class.forName initialises AllModule before any CppProxy method can run. If that
            // class is absent, the error is rethrown as IllegalStateException, which makes
            // initialisation of CppProxy itself fail. A redirect result that reports a skips this
            // load.
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(null, redirect, true, 130509).a) {
                try {
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }

        private CppProxy(long nativeRef) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // If the redirect result reports a, the constructor returns with both fields left at
            // their defaults, so nativeRef stays 0 and destroyed stays null.
            if (redirect == null || !PatchProxy.a(nativeRef, this, redirect, false, 130507).a) {
                this.destroyed = new AtomicBoolean(false);
                // A zero handle is rejected with RuntimeException before anything is stored or
                // registered. For example, CppProxy(0) throws, while a value of 42 is stored and
                // registered with NativeObjectManager.
                if (nativeRef != 0) {
                    this.nativeRef = nativeRef;
                    NativeObjectManager.register(this, nativeRef);
                    return;
                }
                throw new RuntimeException("nativeRef is zero");
            }
        }

        @Override
        public void prepareModelsFromDb() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 130502).a) {
                // With $assertionsOff true this condition always holds. The AssertionError branch
                // is reached only if the flag were false and destroyed were true.
                if ($assertionsOff || !this.destroyed.get()) {
                    native_prepareModelsFromDb(this.nativeRef);
                    return;
                }
                throw new AssertionError("trying to use a destroyed object");
            }
        }

        @Override
        public String deduplicateModelFiles(OutcomeCallback<ArrayList<String>, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // A result that reports a supplies the String return value directly. Otherwise the
            // native call's String is returned as it is.
            if (redirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(callback, this, redirect, false, 130505);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            if ($assertionsOff || !this.destroyed.get()) {
                return native_deduplicateModelFiles(this.nativeRef, callback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public void downloadEffectModelIfNeed(ArtistsEffectItem item) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(item, this, redirect, false, 130506).a) {
                if ($assertionsOff || !this.destroyed.get()) {
                    native_downloadEffectModelIfNeed(this.nativeRef, item);
                    return;
                }
                throw new AssertionError("trying to use a destroyed object");
            }
        }

        @Override
        public ArrayList<String> getEffectModelNames(ArtistsEffectItem item) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(item, this, redirect, false, 130503);
                if (dispatch.a) {
                    // The redirect value is cast to a raw ArrayList, so its element type is not
                    // checked at this point.
                    return (ArrayList) dispatch.b;
                }
            }
            if ($assertionsOff || !this.destroyed.get()) {
                return native_getEffectModelNames(this.nativeRef, item);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public String getModelUri(String modelName) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(modelName, this, redirect, false, 130512);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            // Same destroyed guard as the other methods; the native result, including null, is
            // returned unchanged.
            if ($assertionsOff || !this.destroyed.get()) {
                return native_getModelUri(this.nativeRef, modelName);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public String updateModel(OutcomeCallback<ArrayList<String>, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(callback, this, redirect, false, 130504);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            if ($assertionsOff || !this.destroyed.get()) {
                return native_updateModel(this.nativeRef, callback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public void getModelsByEffect(ArtistsEffectItem item, OutcomeCallback<CheckModelListResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // For void methods the result's a flag only decides whether the native call is
            // skipped; nothing is returned either way.
            if (redirect == null || !PatchProxy.a(item, callback, this, redirect, false, 130508).a) {
                if ($assertionsOff || !this.destroyed.get()) {
                    native_getModelsByEffect(this.nativeRef, item, callback);
                    return;
                }
                throw new AssertionError("trying to use a destroyed object");
            }
        }

        @Override
        public String downloadModels(ArrayList<String> models, EnumSet<ResourceTaskPriority> priorities, OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Packs the three arguments for the redirect in the same order in which they are
                // later passed to native_downloadModels.
                PatchProxyResult dispatch = PatchProxy.a(models, priorities, callback, this, redirect, false, 130501);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            if ($assertionsOff || !this.destroyed.get()) {
                return native_downloadModels(this.nativeRef, models, priorities, callback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public void getModelsWithNames(ArrayList<String> names, ArrayList<String> otherNames, OutcomeCallback<CheckModelListResponse, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // Both name lists and the callback are passed on in the order received, after the
            // handle.
            if (redirect == null || !PatchProxy.a(names, otherNames, callback, this, redirect, false, 130511).a) {
                if ($assertionsOff || !this.destroyed.get()) {
                    native_getModelsWithNames(this.nativeRef, names, otherNames, callback);
                    return;
                }
                throw new AssertionError("trying to use a destroyed object");
            }
        }

        @Override
        public String downloadModelsWithReqirements(ArrayList<String> models, ArrayList<String> requirements, EnumSet<ResourceTaskPriority> priorities, OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet> callback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // The four arguments go to the redirect in declaration order; the native call
                // receives the handle first and then the same four.
                PatchProxyResult dispatch = PatchProxy.a(models, requirements, priorities, callback, this, redirect, false, 130510);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            if ($assertionsOff || !this.destroyed.get()) {
                return native_downloadModelsWithReqirements(this.nativeRef, models, requirements, priorities, callback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }
    }
}
