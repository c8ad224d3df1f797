/*
 * Wraps a native vector of text range params as a Java List, so callers can use ordinary list
 * calls while the elements live in native memory. Each public List method goes to an Inner method,
 * then to a private do method that passes the native handle to a static JNI call. At each step an
 * installed patch redirect may take the call over first. A constructor flag sets ownership: an
 * owning instance registers a cleanup task that frees the native vector once the Java object is
 * unreachable. Params that are added or set are also recorded in a Java list next to the native
 * data.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list code that indexed get is the preferred way to walk this list,
 * and each get is a single native call.
 */
public class VectorOfTextRangeParam extends AbstractList<TextRangeParam> implements RandomAccess {
    // When set, a hotfix patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to the params handed to the native vector.
    private transient ArrayList elements;
    /**
     * Read only during construction, where it decides whether a cleanup task is registered for the
     * native vector.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the vector, passed as the first argument of every JNI call in this class.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing native vector. With cMemoryOwn false the caller keeps ownership and
     * nothing here frees it. With true the registered cleanup frees it after this object becomes
     * unreachable.
     */
    public VectorOfTextRangeParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 285633).a) {
            this.elements = new ArrayList();
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The task gets its own copies of the pointer and flag rather than a reference to
                // this object, because a task that reached its owner would keep it reachable and
                // never run.
                VectorOfTextRangeParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Allocates a fresh empty native vector and takes ownership of it, so it is freed
     * automatically after this object is collected.
     */
    public VectorOfTextRangeParam() {
        this(VectorOfTextRangeParamModuleJNI.new_VectorOfTextRangeParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285645).a) {
        }
    }

    private int doSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285637);
            if (result.a) {
                return result.g;
            }
        }

        // The count always comes from the native vector; the elements list is never consulted.
        return VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_doSize(this.swigCPtr, this);
    }

    private TextRangeParam doGet(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285622);
            if (result.a) {
                return (TextRangeParam) result.b;
            }
        }

        // Wraps the returned pointer with false as the second argument, unlike doSet and doRemove,
        // so each get yields a new wrapper object even for the same index.
        return new TextRangeParam(VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_doGet(this.swigCPtr, this, index), false);
    }

    private void doAdd(TextRangeParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 285644).a) {
            // getCPtr supplies the param's native address; the param object is passed as well, so
            // it stays reachable for the length of the native call.
            VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_doAdd__SWIG_0(this.swigCPtr, this, TextRangeParam.getCPtr(param), param);
        }
    }

    private void doAdd(int index, TextRangeParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 285629).a) {
            // This is the insert form of doAdd: the index goes to the native side unchanged, with
            // no range check on the Java side.
            VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_doAdd__SWIG_1(this.swigCPtr, this, index, TextRangeParam.getCPtr(param), param);
        }
    }

    private TextRangeParam doSet(int index, TextRangeParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 285635);
            if (result.a) {
                return (TextRangeParam) result.b;
            }
        }

        // Returns a wrapper for the pointer that the native set hands back, built with true as the
        // second argument.
        return new TextRangeParam(VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_doSet(this.swigCPtr, this, index, TextRangeParam.getCPtr(param), param), true);
    }

    private TextRangeParam doRemove(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285630);
            if (result.a) {
                return (TextRangeParam) result.b;
            }
        }

        // The removed element comes back as a new wrapper built with true, like doSet's result.
        return new TextRangeParam(VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_doRemove(this.swigCPtr, this, index), true);
    }

    /**
     * Frees a native vector by address; the cleanup task calls it only for a nonzero pointer it
     * still owns.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 285627).a) {
            VectorOfTextRangeParamModuleJNI.delete_VectorOfTextRangeParam(cPtr);
        }
    }

    /**
     * Being static, it holds no hidden reference to the outer list, only the pointer and ownership
     * flag needed to free the vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        // When set, a hotfix patch may take over the calls below.
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 285619).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 285620).a) {
                long cPtr = this.swigCPtr;
                // After the first pass the pointer is zero, so a second run falls through here and
                // frees nothing.
                if (cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before delete, so this task can never free the same
                        // vector twice.
                        this.swigCMemOwn = false;
                        VectorOfTextRangeParam.delete(cPtr);
                    }

                    // Zeroed even when the vector was not owned, so every later run exits at the
                    // check above.
                    this.swigCPtr = 0L;
                }

            }
        }
    }

    /**
     * Empties only the native vector; the elements list and modCount are left as they are.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 285628).a) {
            VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_clear(this.swigCPtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285632);
            if (result.a) {
                return result.e;
            }
        }

        return VectorOfTextRangeParamModuleJNI.VectorOfTextRangeParam_isEmpty(this.swigCPtr, this);
    }

    /**
     * AbstractList's iterator, equals and hashCode all read size, so each of those reaches the
     * native count through doSize.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 285641);
            if (result.a) {
                return result.g;
            }
        }

        return this.doSize();
    }

    /**
     * Routes to insertInner, which is public and can itself be taken over by a patch.
     */
    @Override
    public void add(int index, TextRangeParam element) {
        this.insertInner(index, (TextRangeParam) element);
    }

    @Override
    public boolean add(TextRangeParam element) {
        return this.addInner((TextRangeParam) element);
    }

    /**
     * Example: with three elements, add(1, p) raises modCount, records p, then asks the native
     * side to insert p at index 1, and size() reports four.
     */
    public void insertInner(int index, TextRangeParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 285625).a) {
            // A structural change, so AbstractList iterators made before this call fail fast on
            // their next step.
            ++this.modCount;
            // Here the param is recorded before the native call, while addInner records it after.
            this.elements.add(param);
            this.doAdd(index, param);
        }
    }

    /**
     * Replacing an element is not a structural change, so modCount stays the same, but the new
     * param is still recorded so its Java object stays referenced.
     */
    public TextRangeParam setInner(int index, TextRangeParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 285646);
            if (result.a) {
                return (TextRangeParam) result.b;
            }
        }

        this.elements.add(param);
        return this.doSet(index, param);
    }

    /**
     * Always returns true, as List.add requires when the list changes.
     */
    public boolean addInner(TextRangeParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 285631);
            if (result.a) {
                return result.e;
            }
        }

        // Example: on an empty vector, add(p) raises modCount from 0 to 1, appends p natively and
        // records it, and size() then reports 1.
        ++this.modCount;
        this.doAdd(param);
        this.elements.add(param);
        return true;
    }

    public TextRangeParam removeInner(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285621);
            if (result.a) {
                return (TextRangeParam) result.b;
            }
        }

        // The removed param's earlier entry stays in the elements list; only the native vector
        // shrinks.
        ++this.modCount;
        return this.doRemove(index);
    }

    /**
     * Each call asks the native side again, because no wrappers are cached on the Java side.
     */
    public TextRangeParam getInner(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 285623);
            if (result.a) {
                return (TextRangeParam) result.b;
            }
        }

        return this.doGet(index);
    }

    /**
     * get, remove and set all go through their Inner forms, so a patch on an Inner method covers
     * the List call too.
     */
    @Override
    public TextRangeParam get(int index) {
        return this.getInner(index);
    }

    @Override
    public TextRangeParam remove(int index) {
        return this.removeInner(index);
    }

    @Override
    public TextRangeParam set(int index, TextRangeParam element) {
        return this.setInner(index, (TextRangeParam) element);
    }
}
