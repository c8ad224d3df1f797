/*
 * Presents a native vector of text segment params through the Java List interface, with the data
 * itself kept in native memory. Calls pass from the List overrides to Inner methods and then to
 * private do methods, each of which forwards the native handle to a static JNI function. Any of
 * these steps may first be taken over by an installed patch redirect. Ownership is fixed at
 * construction: an owning wrapper hands a cleanup task to a Cleaner, which frees the native vector
 * after the wrapper is collected. The params passed to add and set are also held in a Java list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marking the list RandomAccess steers generic algorithms toward indexed get, one native call per
 * element.
 */
public class VectorOfTextSegParam extends AbstractList<TextSegParam> implements RandomAccess {
    // When set, a hotfix patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when this instance owns the native vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to the params handed to the native vector.
    private transient ArrayList elements;
    /**
     * Consulted only by the constructor, to decide whether a cleanup task is needed.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native vector address, the first argument of each JNI call made here.
     */
    private transient long swigCPtr;

    /**
     * Adopts an existing native vector. If cMemoryOwn is false, freeing stays with whoever created
     * the vector. If true, the Cleaner frees it once this wrapper is unreachable.
     */
    public VectorOfTextSegParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 285662).a) {
            this.elements = new ArrayList();
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The task holds copies of the pointer and flag instead of this object; a task
                // referring to its owner would keep the owner alive and never be run.
                VectorOfTextSegParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Creates a new empty native vector and owns it, so the Cleaner frees it after this wrapper is
     * collected.
     */
    public VectorOfTextSegParam() {
        this(VectorOfTextSegParamModuleJNI.new_VectorOfTextSegParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285677).a) {
        }
    }

    private int doSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285665);
            if (result.a) {
                return result.g;
            }
        }

        // Size is read from the native vector on every call; the elements list plays no part.
        return VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_doSize(this.swigCPtr, this);
    }

    private TextSegParam doGet(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285660);
            if (result.a) {
                return (TextSegParam) result.b;
            }
        }

        // Built with false as the second argument, unlike the doSet and doRemove results, and a
        // fresh wrapper is built on every call.
        return new TextSegParam(VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_doGet(this.swigCPtr, this, index), false);
    }

    private void doAdd(TextSegParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 285658).a) {
            // Passing the param object with its address keeps the param reachable until the native
            // append returns.
            VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_doAdd__SWIG_0(this.swigCPtr, this, TextSegParam.getCPtr(param), param);
        }
    }

    private void doAdd(int index, TextSegParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 285657).a) {
            // The index is handed to the native insert as given; nothing on the Java side checks
            // its range.
            VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_doAdd__SWIG_1(this.swigCPtr, this, index, TextSegParam.getCPtr(param), param);
        }
    }

    private TextSegParam doSet(int index, TextSegParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 285654);
            if (result.a) {
                return (TextSegParam) result.b;
            }
        }

        // The pointer returned by the native set is wrapped with true as the second argument.
        return new TextSegParam(VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_doSet(this.swigCPtr, this, index, TextSegParam.getCPtr(param), param), true);
    }

    private TextSegParam doRemove(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285666);
            if (result.a) {
                return (TextSegParam) result.b;
            }
        }

        // Wraps the removed element's pointer with true, matching doSet.
        return new TextSegParam(VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_doRemove(this.swigCPtr, this, index), true);
    }

    /**
     * Frees a native vector by address; the cleanup task reaches it only with a nonzero pointer
     * that it owns.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 285656).a) {
            VectorOfTextSegParamModuleJNI.delete_VectorOfTextSegParam(cPtr);
        }
    }

    /**
     * A static class, so it keeps no implicit link to the outer list, only what delete needs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        // When set, a hotfix patch may take over the calls below.
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 285651).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means the task already ran, so repeated runs are no-ops.
                if (cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Clearing ownership before delete rules out a second free of the same
                        // vector.
                        this.swigCMemOwn = false;
                        VectorOfTextSegParam.delete(cPtr);
                    }

                    // Zeroed whether or not the vector was owned, so later runs stop at the check
                    // above.
                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 285650).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Only the native contents are cleared; the elements list and modCount are unchanged.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 285659).a) {
            VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_clear(this.swigCPtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285661);
            if (result.a) {
                return result.e;
            }
        }

        return VectorOfTextSegParamModuleJNI.VectorOfTextSegParam_isEmpty(this.swigCPtr, this);
    }

    /**
     * Iteration, equals and hashCode from AbstractList all call size, so each reaches the native
     * count through doSize.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285673);
            if (result.a) {
                return result.g;
            }
        }

        return this.doSize();
    }

    /**
     * Goes through insertInner, a public method that a patch can also take over.
     */
    @Override
    public void add(int index, TextSegParam element) {
        this.insertInner(index, (TextSegParam) element);
    }

    @Override
    public boolean add(TextSegParam element) {
        return this.addInner((TextSegParam) element);
    }

    /**
     * Example: a two-element list given add(0, s) raises modCount, records s, and has the native
     * side insert s at index 0, giving a size of three.
     */
    public void insertInner(int index, TextSegParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 285671).a) {
            // Counted as a structural change, so iterators created before this call fail fast
            // afterwards.
            ++this.modCount;
            // The param is recorded before the native insert here, and after the native append in
            // addInner.
            this.elements.add(param);
            this.doAdd(index, param);
        }
    }

    /**
     * modCount is left alone because set is not structural, yet the new param is still recorded,
     * which keeps its Java object referenced.
     */
    public TextSegParam setInner(int index, TextSegParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 285676);
            if (result.a) {
                return (TextSegParam) result.b;
            }
        }

        this.elements.add(param);
        return this.doSet(index, param);
    }

    /**
     * Returns true in every case where it runs, as List.add requires.
     */
    public boolean addInner(TextSegParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 285669);
            if (result.a) {
                return result.e;
            }
        }

        // Example: after two appends on a new vector, modCount is 2, elements holds both params,
        // and size() reads 2 from the native side.
        ++this.modCount;
        this.doAdd(param);
        this.elements.add(param);
        return true;
    }

    public TextSegParam removeInner(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285664);
            if (result.a) {
                return (TextSegParam) result.b;
            }
        }

        // Only the native vector loses the element; the earlier entry for that param remains in
        // the elements list.
        ++this.modCount;
        return this.doRemove(index);
    }

    /**
     * Every call goes back to the native side, because wrappers are not cached in Java.
     */
    public TextSegParam getInner(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285668);
            if (result.a) {
                return (TextSegParam) result.b;
            }
        }

        return this.doGet(index);
    }

    /**
     * The List overrides defer to the Inner methods, so a patch applied there also covers get,
     * remove and set.
     */
    @Override
    public TextSegParam get(int index) {
        return this.getInner(index);
    }

    @Override
    public TextSegParam remove(int index) {
        return this.removeInner(index);
    }

    @Override
    public TextSegParam set(int index, TextSegParam element) {
        return this.setInner(index, (TextSegParam) element);
    }
}
