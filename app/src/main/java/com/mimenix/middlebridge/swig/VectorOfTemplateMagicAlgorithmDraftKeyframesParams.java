/*
 * Exposes a native vector of TemplateMagicAlgorithmDraftKeyframesParams as a java.util.List. Its
 * calls go through VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI. The List methods
 * forward to getAt, removeAt, addParams, insertAt and setAt, and those call private helpers that
 * pass the native handle and this to the JNI functions. Each method first lets the static
 * patchRedirect hook answer and returns that answer when it takes over. Removed and replaced
 * elements come back as owning wrappers, while get returns non-owning ones. An owning vector
 * registers a CustomCleanupWrapper through registerCleaner, and that wrapper deletes the native
 * vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Because AbstractList's iterator and search methods use size() and get(int), each iteration step
 * makes native calls.
 */
public class VectorOfTemplateMagicAlgorithmDraftKeyframesParams extends AbstractList<TemplateMagicAlgorithmDraftKeyframesParams> implements RandomAccess {
    /**
     * When non-null, every method passes its numeric id to PatchProxy.a. If the result's a flag is
     * true, the method returns that result's b, e or g value instead of running its body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only for owning wrappers and null otherwise. It is handed to registerCleaner in the
     * two-argument constructor.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Collects a Java reference to each element passed to addParams, insertAt and setAt, in call
     * order. removeAt and clear leave it unchanged.
     */
    private transient ArrayList<TemplateMagicAlgorithmDraftKeyframesParams> params;
    /**
     * Address of the native vector. It is the first argument of every JNI call made here.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Creates a new native vector and wraps it with ownership, so a cleaner is registered for it.
     */
    public VectorOfTemplateMagicAlgorithmDraftKeyframesParams() {
        this(VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.new_VectorOfTemplateMagicAlgorithmDraftKeyframesParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // This check runs after this(...) has fully built the object, so its outcome does not
        // change construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285369).a) {
            // nothing else to do when the patch handles it
        }
    }

    /**
     * Element count straight from native code. size() reaches it after its own hook check.
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285359);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Only the native vector is emptied. params and modCount are not changed.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285354).a) {
            VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285355);
            if (result.a) {
                return result.e;
            }
        }
        // Answered by the native side, not derived from size().
        return VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285366);
            if (result.a) {
                return result.g;
            }
        }
        return computeSize();
    }

    @Override
    public TemplateMagicAlgorithmDraftKeyframesParams get(int index) {
        // Routed through getAt so that the hook and the non-owning wrapping apply to every indexed
        // read.
        return getAt(index);
    }

    @Override
    public TemplateMagicAlgorithmDraftKeyframesParams remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(TemplateMagicAlgorithmDraftKeyframesParams object) {
        // Returns true whenever addParams runs its own body.
        return addParams((TemplateMagicAlgorithmDraftKeyframesParams) object);
    }

    private void addNative(TemplateMagicAlgorithmDraftKeyframesParams x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(x, this, changeQuickRedirect, false, 285361).a) {
            // The element's native pointer (from getCPtr) is appended, and the Java object travels
            // with it to the JNI call.
            VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doAdd__SWIG_0(this.nativePtr, this, TemplateMagicAlgorithmDraftKeyframesParams.getCPtr(x), x);
        }
    }

    /**
     * Static, so the cleanup runnable can free the vector from its address alone.
     */
    public static void releaseNative(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 285350).a) {
            VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.delete_VectorOfTemplateMagicAlgorithmDraftKeyframesParams(nativePtr);
        }
    }

    private TemplateMagicAlgorithmDraftKeyframesParams removeNative(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285353);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftKeyframesParams) result.b;
            }
        }
        // Unlike the TemplateFragment vector, there is no zero check: a zero pointer is still
        // wrapped. The wrapper owns the removed element.
        return new TemplateMagicAlgorithmDraftKeyframesParams(VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doRemove(this.nativePtr, this, index), true);
    }

    private TemplateMagicAlgorithmDraftKeyframesParams getNative(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285348);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftKeyframesParams) result.b;
            }
        }
        // Wrapped with ownership false, so the returned object does not free the element, which
        // still belongs to the vector.
        return new TemplateMagicAlgorithmDraftKeyframesParams(VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doGet(this.nativePtr, this, index), false);
    }

    public TemplateMagicAlgorithmDraftKeyframesParams removeAt(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285362);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftKeyframesParams) result.b;
            }
        }
        // Bumped before the native removal so that open iterators fail fast on their next step.
        // AbstractList's Iterator.remove picks up the new count after this call.
        this.modCount++;
        return removeNative(index);
    }

    public TemplateMagicAlgorithmDraftKeyframesParams getAt(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285347);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftKeyframesParams) result.b;
            }
        }
        return getNative(index);
    }

    public boolean addParams(TemplateMagicAlgorithmDraftKeyframesParams e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(e, this, changeQuickRedirect, false, 285370);
            if (result.a) {
                return result.e;
            }
        }
        // The count is raised first, then the native append, then the Java reference is stored. If
        // addNative throws, params is not updated.
        this.modCount++;
        addNative(e);
        this.params.add(e);
        return true;
    }

    @Override
    public void add(int position, TemplateMagicAlgorithmDraftKeyframesParams object) {
        // Positional insert goes through insertAt and therefore through its hook id.
        insertAt(position, (TemplateMagicAlgorithmDraftKeyframesParams) object);
    }

    @Override
    public TemplateMagicAlgorithmDraftKeyframesParams set(int position, TemplateMagicAlgorithmDraftKeyframesParams item) {
        // Returns the wrapper setNative builds from doSet's pointer.
        return setAt(position, (TemplateMagicAlgorithmDraftKeyframesParams) item);
    }

    /**
     * Wraps an existing native vector. cMemoryOwn decides whether a cleaner will delete it when
     * this wrapper becomes unreachable.
     */
    public VectorOfTemplateMagicAlgorithmDraftKeyframesParams(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the hook answers, no field is set: params stays null and nativePtr stays 0.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 285356).a) {
            return;
        }
        this.params = new ArrayList<>();
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        // Only owning wrappers get a cleaner. A non-owning wrapper never deletes the native
        // vector.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Cleaner.create runs the runnable once after this wrapper becomes phantom reachable.
            // Because the runnable holds no reference to the wrapper, it does not keep the wrapper
            // alive.
            VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    private void insertNative(int pos, TemplateMagicAlgorithmDraftKeyframesParams x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pos, x, this, changeQuickRedirect, false, 285363).a) {
            // SWIG_1 is the positional overload: it inserts at pos, whereas SWIG_0 appends.
            VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doAdd__SWIG_1(this.nativePtr, this, pos, TemplateMagicAlgorithmDraftKeyframesParams.getCPtr(x), x);
        }
    }

    private TemplateMagicAlgorithmDraftKeyframesParams setNative(int index, TemplateMagicAlgorithmDraftKeyframesParams item) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, item, this, changeQuickRedirect, false, 285346);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftKeyframesParams) result.b;
            }
        }
        // doSet's returned pointer is wrapped with ownership and without a zero check, the same as
        // removeNative.
        return new TemplateMagicAlgorithmDraftKeyframesParams(VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doSet(this.nativePtr, this, index, TemplateMagicAlgorithmDraftKeyframesParams.getCPtr(item), item), true);
    }

    public void insertAt(int pos, TemplateMagicAlgorithmDraftKeyframesParams x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pos, x, this, changeQuickRedirect, false, 285352).a) {
            // The element is recorded in params and the count bumped before the native insert. A
            // throwing insertNative leaves both changes in place.
            this.modCount++;
            this.params.add(x);
            insertNative(pos, x);
        }
    }

    public TemplateMagicAlgorithmDraftKeyframesParams setAt(int position, TemplateMagicAlgorithmDraftKeyframesParams item) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(position, item, this, changeQuickRedirect, false, 285357);
            if (result.a) {
                return (TemplateMagicAlgorithmDraftKeyframesParams) result.b;
            }
        }
        // modCount stays the same because a set is not structural. item is still added to params
        // first.
        this.params.add(item);
        return setNative(position, item);
    }

    /**
     * Static nested class holding only an address and an ownership flag, so registering it does
     * not pin the vector in memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285344).a) {
                // For example, with nativePtr 7 and owned true, the first run frees 7, clears
                // owned and zeroes the pointer. Any later run sees 0 and returns.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before the release, so even a re-entrant run cannot
                        // delete the same address twice.
                        this.owned = false;
                        VectorOfTemplateMagicAlgorithmDraftKeyframesParams.releaseNative(ptr);
                    }
                    // Zeroed whether or not the memory was owned, so later runs have nothing to
                    // do.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long obj, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // If the hook answers, owned stays false and nativePtr stays 0, so run() never frees
            // anything.
            if (changeQuickRedirect == null || !PatchProxy.a(obj, own, this, changeQuickRedirect, false, 285343).a) {
                this.owned = own;
                this.nativePtr = obj;
            }
        }
    }
}
