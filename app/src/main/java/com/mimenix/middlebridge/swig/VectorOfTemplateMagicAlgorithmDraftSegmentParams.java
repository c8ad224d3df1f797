/*
 * Exposes a native vector of TemplateMagicAlgorithmDraftSegmentParams as a Java List by calling
 * JNI functions on a raw native handle. The List overrides forward to public methods (getAt,
 * removeAt, appendParams, insertAt, setAt). Those methods update modCount where the list's
 * structure changes and call private do* helpers, which pass swigCPtr and this to the JNI module.
 * Every method first checks the static quickRedirect, and if PatchProxy reports the call handled,
 * it returns the proxy's result instead of running its own body. When the vector owns its native
 * memory, a cleanup wrapper registered with a Cleaner deletes that memory once this object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, indexOf, contains and equals on top of the get and size
 * overrides, and RandomAccess tells generic algorithms to use indexed access rather than
 * iterators.
 */
public class VectorOfTemplateMagicAlgorithmDraftSegmentParams extends AbstractList<TemplateMagicAlgorithmDraftSegmentParams> implements RandomAccess {
    /**
     * Static, so one value is shared by every instance, and it stays null unless something outside
     * assigns it.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Java-side references to every params object handed to the native vector
    private transient ArrayList heldParams;
    /**
     * Raw native address of the vector, passed unchanged as the first argument to every instance
     * JNI call.
     */
    private transient long swigCPtr;
    /**
     * Set from the constructor flag; only an owning instance gets a cleanup wrapper.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Stays null for a non-owning instance, so nothing frees the native vector through this
     * object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Creates a new native vector and passes true, so the two-argument constructor registers a
     * cleaner for it; the redirect check can only follow this(...), because Java requires the
     * delegating call to come first.
     */
    public VectorOfTemplateMagicAlgorithmDraftSegmentParams() {
        this(VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.new_VectorOfTemplateMagicAlgorithmDraftSegmentParams(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285463).a) {
        }
    }

    private int doSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285452);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_doSize(swigCPtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285444).a) {
            return;
        }
        VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_clear(swigCPtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285447);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly rather than computing size() == 0.
        return VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_isEmpty(swigCPtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285460);
            if (result.a) {
                return result.g;
            }
        }
        return doSize();
    }

    @Override
    public TemplateMagicAlgorithmDraftSegmentParams get(int index) {
        // The index reaches the native call unchanged, with no bounds check on the Java side.
        return getAt(index);
    }

    @Override
    public TemplateMagicAlgorithmDraftSegmentParams remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(TemplateMagicAlgorithmDraftSegmentParams params) {
        // Returns appendParams' result, which is true unless a patch supplies another value.
        return appendParams((TemplateMagicAlgorithmDraftSegmentParams) params);
    }

    private void doAdd(TemplateMagicAlgorithmDraftSegmentParams params) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(params, this, redirect, false, 285448).a) {
            return;
        }
        // Sends both the params' raw pointer and the params object itself to the native append.
        VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_doAdd__SWIG_0(swigCPtr, this, TemplateMagicAlgorithmDraftSegmentParams.getCPtr(params), params);
    }

    /**
     * Static and handle-only, so the cleanup wrapper can free the vector without holding a
     * reference to the Java wrapper; a Cleaner's action must not reach its owner, or the owner
     * never becomes unreachable.
     */
    public static void deleteNativeObject(long nativeHandle) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativeHandle, null, redirect, true, 285440).a) {
            return;
        }
        VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.delete_VectorOfTemplateMagicAlgorithmDraftSegmentParams(nativeHandle);
    }

    private TemplateMagicAlgorithmDraftSegmentParams doRemove(int index) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285446);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftSegmentParams) result.b;
            }
        }
        // Wraps the returned pointer with true as the second argument, whereas doGet passes false;
        // this is the same flag this class's own constructor reads as cMemoryOwn.
        return new TemplateMagicAlgorithmDraftSegmentParams(VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_doRemove(swigCPtr, this, index), true);
    }

    private TemplateMagicAlgorithmDraftSegmentParams doGet(int index) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285442);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftSegmentParams) result.b;
            }
        }
        // Passes false as the ownership flag, so the returned wrapper does not register ownership
        // of the element that still sits in the vector.
        return new TemplateMagicAlgorithmDraftSegmentParams(VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_doGet(swigCPtr, this, index), false);
    }

    public TemplateMagicAlgorithmDraftSegmentParams removeAt(int index) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285457);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftSegmentParams) result.b;
            }
        }
        // Removal is structural, so modCount is bumped, and iterators created earlier by
        // AbstractList then throw ConcurrentModificationException.
        ++this.modCount;
        return doRemove(index);
    }

    public TemplateMagicAlgorithmDraftSegmentParams getAt(int index) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285454);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftSegmentParams) result.b;
            }
        }
        // Reading is not structural, so modCount is left as it is.
        return doGet(index);
    }

    public boolean appendParams(TemplateMagicAlgorithmDraftSegmentParams params) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(params, this, redirect, false, 285450);
            if (result.a) {
                return result.e;
            }
        }
        // The reference is stored only after doAdd returns, so if the native append throws,
        // heldParams is not changed.
        ++this.modCount;
        doAdd(params);
        this.heldParams.add(params);
        return true;
    }

    @Override
    public void add(int index, TemplateMagicAlgorithmDraftSegmentParams params) {
        // Forwards to insertAt, which handles modCount and heldParams.
        insertAt(index, (TemplateMagicAlgorithmDraftSegmentParams) params);
    }

    @Override
    public TemplateMagicAlgorithmDraftSegmentParams set(int index, TemplateMagicAlgorithmDraftSegmentParams params) {
        // Replacing an element does not change the size, so setAt does not touch modCount.
        return setAt(index, (TemplateMagicAlgorithmDraftSegmentParams) params);
    }

    /**
     * For example, new VectorOfTemplateMagicAlgorithmDraftSegmentParams(ptr, false) wraps an
     * existing native vector and registers no cleaner, so this object never frees that memory.
     */
    public VectorOfTemplateMagicAlgorithmDraftSegmentParams(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 285449).a) {
            return;
        }
        this.heldParams = new ArrayList<>();
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // The wrapper captures only the handle and the flag, never this, so the Cleaner can still
        // fire once this vector is unreachable.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    private void doAddAt(int index, TemplateMagicAlgorithmDraftSegmentParams params) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(index, params, this, redirect, false, 285456).a) {
            return;
        }
        // Calls the indexed overload of the native add, which takes the index before the params
        // pointer.
        VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_doAdd__SWIG_1(swigCPtr, this, index, TemplateMagicAlgorithmDraftSegmentParams.getCPtr(params), params);
    }

    private TemplateMagicAlgorithmDraftSegmentParams doSet(int index, TemplateMagicAlgorithmDraftSegmentParams params) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, params, this, redirect, false, 285455);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftSegmentParams) result.b;
            }
        }
        // Wraps the native return with true as its flag, just as doRemove does.
        return new TemplateMagicAlgorithmDraftSegmentParams(VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftSegmentParams_doSet(swigCPtr, this, index, TemplateMagicAlgorithmDraftSegmentParams.getCPtr(params), params), true);
    }

    public void insertAt(int index, TemplateMagicAlgorithmDraftSegmentParams params) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(index, params, this, redirect, false, 285445).a) {
            return;
        }
        // Unlike appendParams, the reference is stored before the native insert, so it remains in
        // heldParams even if doAddAt throws.
        ++this.modCount;
        this.heldParams.add(params);
        doAddAt(index, params);
    }

    public TemplateMagicAlgorithmDraftSegmentParams setAt(int index, TemplateMagicAlgorithmDraftSegmentParams params) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, params, this, redirect, false, 285443);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftSegmentParams) result.b;
            }
        }
        // heldParams is only ever appended to, so it keeps every params object passed in here,
        // including ones that were later replaced.
        this.heldParams.add(params);
        return doSet(index, params);
    }

    /**
     * Runnable handed to the Cleaner; it holds copies of the handle and the ownership flag, not
     * the vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect cleanupRedirect = quickRedirect;
            if (cleanupRedirect != null && PatchProxy.a(this, cleanupRedirect, false, 285437).a) {
                return;
            }
            long nativeHandle = this.nativeHandle;
            // A zero handle means the wrapper already ran or never had memory, so a second run()
            // does nothing.
            if (nativeHandle != 0L) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the delete, so even a re-entrant call cannot free
                    // the same handle twice.
                    this.swigCMemOwn = false;
                    VectorOfTemplateMagicAlgorithmDraftSegmentParams.deleteNativeObject(nativeHandle);
                }
                this.nativeHandle = 0L;
            }
        }

        /**
         * A patch that handles this call leaves both fields at their defaults, 0 and false, and
         * run() then does nothing.
         */
        public CustomCleanupWrapper(long nativeHandle, boolean cMemoryOwn) {
            ChangeQuickRedirect cleanupRedirect = quickRedirect;
            if (cleanupRedirect != null && PatchProxy.a(nativeHandle, cMemoryOwn, this, cleanupRedirect, false, 285436).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.nativeHandle = nativeHandle;
        }
    }
}
