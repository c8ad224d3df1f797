/*
 * Presents a native vector of AutoSortAndReplaceArticleVideoParam elements as a java.util.List.
 * Every read and write is forwarded through static calls on
 * AutoSortAndReplaceArticleVideoScoreParamModuleJNI, keyed by swigPtr. The public List methods
 * delegate to getAt, removeAt, addItem, addAt and setAt, which in turn call private native
 * helpers. Most methods first check the static redirect: when it is set and PatchProxy reports the
 * call handled, the method returns the dispatched value and skips its own body. An owning instance
 * pairs itself with a CustomCleanupWrapper whose run frees the native vector at most once, and the
 * references list keeps added element wrappers reachable for as long as this list is.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public class VectorOfAutoSortAndReplaceArticleVideoParam extends AbstractList<AutoSortAndReplaceArticleVideoParam> implements RandomAccess {
    /**
     * While this is null, every method runs its own body; when set, a method's body is skipped if
     * the PatchProxy result's a flag is true.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Java element wrappers passed to add, addAt or setAt are appended here so they are strongly
     * held for as long as this list. The code in this class only appends entries, so remove and
     * clear leave them in place.
     */
    private transient ArrayList references;
    protected transient boolean cMemOwn;
    /**
     * Non-null only for owning instances; it carries its own copy of the address that run frees.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Passed as the first argument to every module call in this class; it is set once in the
     * constructor.
     */
    private transient long swigPtr;

    /**
     * Being a static nested class, it holds no reference to the enclosing list. Freeing needs only
     * the address and the ownership flag stored here.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long address;
        protected transient boolean owned;

        /**
         * Frees at most once: owned is cleared before deleteNative and address is zeroed
         * afterwards, so a later run finds address 0 and does nothing. Example: built with (p,
         * true), the first run calls deleteNative(p) and leaves address 0 and owned false; a
         * second run stops at the zero check.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279305).a) {
                long pointer = this.address;
                if (pointer != 0) {
                    // A non-owning wrapper with a non-zero address only has its address zeroed; no
                    // native memory is deleted.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAutoSortAndReplaceArticleVideoParam.deleteNative(pointer);
                    }
                    this.address = 0;
                }
            }
        }

        /**
         * If the redirect handles construction, both fields keep their defaults of 0 and false,
         * and run then does nothing.
         */
        public CustomCleanupWrapper(long address, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(address, owned, this, changeQuickRedirect, false, 279304).a) {
                this.owned = owned;
                this.address = address;
            }
        }
    }

    /**
     * Allocates a fresh native vector through the module and passes true, so the two-argument
     * constructor creates and registers a cleanup wrapper. The redirect check that follows has an
     * empty body.
     */
    public VectorOfAutoSortAndReplaceArticleVideoParam() {
        this(AutoSortAndReplaceArticleVideoScoreParamModuleJNI.new_VectorOfAutoSortAndReplaceArticleVideoParam(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279330).a) {
        }
    }

    /**
     * With a redirect, the patched count is read from the dispatch's integer slot g instead of
     * from the native side.
     */
    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279321);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_doSize(this.swigPtr, this);
    }

    /**
     * Empties only the native vector. modCount is not incremented here, and the references list is
     * left as it is.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279309).a) {
            AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_clear(this.swigPtr, this);
        }
    }

    /**
     * No bounds check is done in Java; the index passes unchanged through getAt to the native get.
     */
    @Override // java.util.AbstractList, java.util.List
    public AutoSortAndReplaceArticleVideoParam get(int i) {
        return getAt(i);
    }

    /**
     * Asks the native side directly rather than comparing size() with 0; a redirected answer comes
     * from the boolean slot e.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279314);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_isEmpty(this.swigPtr, this);
    }

    /**
     * There are two redirect checkpoints on this path, one here and one in sizeNative, and either
     * may supply the count.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279326);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return sizeNative();
    }

    @Override // java.util.AbstractList, java.util.List
    public AutoSortAndReplaceArticleVideoParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns addItem's result, which is true unless a redirect supplies another value, so no
     * element, duplicate or not, is refused on the Java side.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public boolean add(AutoSortAndReplaceArticleVideoParam obj) {
        return addItem((AutoSortAndReplaceArticleVideoParam) obj);
    }

    /**
     * Sends both the element's native address from getCPtr and the wrapper object itself to the
     * module's first doAdd overload, which appends at the end.
     */
    private void addNative(AutoSortAndReplaceArticleVideoParam autoSortAndReplaceArticleVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(autoSortAndReplaceArticleVideoParam, this, changeQuickRedirect, false, 279310).a) {
            AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_doAdd__SWIG_0(this.swigPtr, this, AutoSortAndReplaceArticleVideoParam.getCPtr(autoSortAndReplaceArticleVideoParam), autoSortAndReplaceArticleVideoParam);
        }
    }

    /**
     * Static, so the cleanup wrapper can free the native vector by address alone; the redirect
     * call passes null for the instance and true for the static flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 279308).a) {
            AutoSortAndReplaceArticleVideoScoreParamModuleJNI.delete_VectorOfAutoSortAndReplaceArticleVideoParam(cPtr);
        }
    }

    /**
     * Wraps the address the native remove returns with true as the second argument, whereas
     * getNative passes false. In this class's own constructor, true in that position means the
     * wrapper owns the native memory.
     */
    private AutoSortAndReplaceArticleVideoParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279328);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoParam) dispatch.b;
            }
        }
        return new AutoSortAndReplaceArticleVideoParam(AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_doRemove(this.swigPtr, this, i), true);
    }

    /**
     * Wraps the native element at i with false, so, by the same flag convention, the result does
     * not own it. Each call builds a new wrapper, so two gets at the same index return distinct
     * Java objects.
     */
    private AutoSortAndReplaceArticleVideoParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279311);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoParam) dispatch.b;
            }
        }
        return new AutoSortAndReplaceArticleVideoParam(AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_doGet(this.swigPtr, this, i), false);
    }

    public AutoSortAndReplaceArticleVideoParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279323);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoParam) dispatch.b;
            }
        }
        // AbstractList iterators compare modCount, so bumping it invalidates any iterator created
        // before this removal.
        this.modCount++;
        return removeNative(i);
    }

    public AutoSortAndReplaceArticleVideoParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279312);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The order is: bump modCount, insert natively, then hold the wrapper in references. If the
     * native insert throws, the wrapper is not recorded.
     */
    public boolean addItem(AutoSortAndReplaceArticleVideoParam autoSortAndReplaceArticleVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(autoSortAndReplaceArticleVideoParam, this, changeQuickRedirect, false, 279316);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(autoSortAndReplaceArticleVideoParam);
        this.references.add(autoSortAndReplaceArticleVideoParam);
        return true;
    }

    /**
     * Wraps an existing native vector at cPtr. When cMemoryOwn is true, a CustomCleanupWrapper
     * with the same address is built and passed, together with this list, to the module's
     * register. When it is false, cleanup stays null and this list arranges no free.
     */
    public VectorOfAutoSortAndReplaceArticleVideoParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 279317).a) {
            this.references = new ArrayList();
            this.swigPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                AutoSortAndReplaceArticleVideoScoreParamModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Index-based counterpart of addNative; it calls the module's second doAdd overload, with i
     * placed before the element's address and wrapper.
     */
    private void addNativeAt(int i, AutoSortAndReplaceArticleVideoParam autoSortAndReplaceArticleVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, autoSortAndReplaceArticleVideoParam, this, changeQuickRedirect, false, 279315).a) {
            AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_doAdd__SWIG_1(this.swigPtr, this, i, AutoSortAndReplaceArticleVideoParam.getCPtr(autoSortAndReplaceArticleVideoParam), autoSortAndReplaceArticleVideoParam);
        }
    }

    /**
     * Wraps the address the native set returns with true, the same flag removeNative uses.
     */
    private AutoSortAndReplaceArticleVideoParam setNative(int i, AutoSortAndReplaceArticleVideoParam autoSortAndReplaceArticleVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, autoSortAndReplaceArticleVideoParam, this, changeQuickRedirect, false, 279331);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoParam) dispatch.b;
            }
        }
        return new AutoSortAndReplaceArticleVideoParam(AutoSortAndReplaceArticleVideoScoreParamModuleJNI.VectorOfAutoSortAndReplaceArticleVideoParam_doSet(this.swigPtr, this, i, AutoSortAndReplaceArticleVideoParam.getCPtr(autoSortAndReplaceArticleVideoParam), autoSortAndReplaceArticleVideoParam), true);
    }

    /**
     * Unlike addItem, this method puts the wrapper into references before the native insert, so
     * the wrapper is recorded even if the insert throws.
     */
    public void addAt(int i, AutoSortAndReplaceArticleVideoParam autoSortAndReplaceArticleVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, autoSortAndReplaceArticleVideoParam, this, changeQuickRedirect, false, 279319).a) {
            this.modCount++;
            this.references.add(autoSortAndReplaceArticleVideoParam);
            addNativeAt(i, autoSortAndReplaceArticleVideoParam);
        }
    }

    public AutoSortAndReplaceArticleVideoParam setAt(int i, AutoSortAndReplaceArticleVideoParam autoSortAndReplaceArticleVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, autoSortAndReplaceArticleVideoParam, this, changeQuickRedirect, false, 279313);
            if (dispatch.a) {
                return (AutoSortAndReplaceArticleVideoParam) dispatch.b;
            }
        }
        // The new wrapper is appended to references without dropping any earlier entry. modCount
        // is left unchanged because a set does not alter the list's size.
        this.references.add(autoSortAndReplaceArticleVideoParam);
        return setNative(i, autoSortAndReplaceArticleVideoParam);
    }

    /**
     * Routes List's positional insert to addAt, so the modCount update and references bookkeeping
     * happen there.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AutoSortAndReplaceArticleVideoParam obj) {
        addAt(i, (AutoSortAndReplaceArticleVideoParam) obj);
    }

    /**
     * Routes List's replace to setAt; the result is the wrapper that setNative builds from the
     * native call's return.
     */
    @Override // java.util.AbstractList, java.util.List
    public AutoSortAndReplaceArticleVideoParam set(int i, AutoSortAndReplaceArticleVideoParam obj) {
        return setAt(i, (AutoSortAndReplaceArticleVideoParam) obj);
    }
}
