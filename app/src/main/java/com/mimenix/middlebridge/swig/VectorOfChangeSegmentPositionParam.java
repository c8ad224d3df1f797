/*
 * Presents a native vector of ChangeSegmentPositionParam as a java.util.List by forwarding size,
 * get, add, insert, set, remove and clear to the native calls in
 * VectorOfChangeSegmentPositionParamModuleJNI, using the address held in nativePtr. An instance
 * built with owned true registers a CustomCleanupWrapper, which deletes the native vector once the
 * Java object is unreachable. The public List methods route through a public helper and then a
 * private native step, and each layer can be replaced by the patch proxy. The elements list keeps
 * a Java reference to each element object handed to native code, and modCount is raised for
 * structural changes so AbstractList iterators can fail fast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfChangeSegmentPositionParam extends AbstractList<ChangeSegmentPositionParam> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Appended to by addParam, insertParam and setParam, but left untouched by clear and removeAt.
     * It therefore holds every element object ever passed in, which keeps those wrappers reachable
     * for as long as this vector is reachable.
     */
    private transient ArrayList elements;
    /**
     * Address of the native vector, passed as the first argument of every JNI call. It is not
     * zeroed when the cleaner deletes the native vector.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;
    /**
     * Non-null only when the vector was built with owned true.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * The cleaner action keeps its own copy of the address rather than a reference to the vector.
     * A reference back to the vector would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279749).a) {
                return;
            }
            // Deletes the native vector only when the address is non-zero and still owned. It then
            // clears owned and zeroes pointer, so a second call does nothing. For example, run
            // called twice with pointer 5 and owned true deletes once; the second call sees
            // pointer 0 and returns.
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfChangeSegmentPositionParam.releaseNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 279748).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Frees the native vector at the given address through the JNI delete call. Here it is reached
     * from the cleaner action.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 279752).a) {
            VectorOfChangeSegmentPositionParamModuleJNI.delete_VectorOfChangeSegmentPositionParam(pointer);
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279761);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_doSize(this.nativePtr, this);
    }

    /**
     * Empties only the native vector. elements and modCount are left unchanged.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279755).a) {
            return;
        }
        VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_clear(this.nativePtr, this);
    }

    /**
     * Asks native code directly instead of comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279757);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 279769);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return sizeNative();
    }

    @Override
    public ChangeSegmentPositionParam get(int i) {
        return getParam(i);
    }

    /**
     * Wraps the address returned by doGet with false as the flag. removeNative and setNative pass
     * true for the addresses they get back.
     */
    private ChangeSegmentPositionParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279753);
            if (dispatch.a) {
                return (ChangeSegmentPositionParam) dispatch.b;
            }
        }
        return new ChangeSegmentPositionParam(VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_doGet(this.nativePtr, this, i), false);
    }

    @Override
    public ChangeSegmentPositionParam remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(ChangeSegmentPositionParam obj) {
        return addParam((ChangeSegmentPositionParam) obj);
    }

    /**
     * Wraps the address returned by doRemove with true as the flag. getNative passes false for its
     * element.
     */
    private ChangeSegmentPositionParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279762);
            if (dispatch.a) {
                return (ChangeSegmentPositionParam) dispatch.b;
            }
        }
        return new ChangeSegmentPositionParam(VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * The index goes to native code without any bounds check on the Java side.
     */
    public ChangeSegmentPositionParam getParam(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279754);
            if (dispatch.a) {
                return (ChangeSegmentPositionParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Passes both the element's native address from getCPtr and the element object itself, so the
     * element stays reachable during the call.
     */
    private void addNative(ChangeSegmentPositionParam changeSegmentPositionParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(changeSegmentPositionParam, this, changeQuickRedirect, false, 279758).a) {
            VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_doAdd__SWIG_0(this.nativePtr, this, ChangeSegmentPositionParam.getCPtr(changeSegmentPositionParam), changeSegmentPositionParam);
        }
    }

    /**
     * modCount is raised before the native removal, so an iterator that is still open sees a
     * change even if the native call fails.
     */
    public ChangeSegmentPositionParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 279756);
            if (dispatch.a) {
                return (ChangeSegmentPositionParam) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Steps run in this order: raise modCount, append natively, then keep a Java reference in
     * elements. The method always returns true unless the patch supplies a value.
     */
    public boolean addParam(ChangeSegmentPositionParam changeSegmentPositionParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(changeSegmentPositionParam, this, changeQuickRedirect, false, 279768);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(changeSegmentPositionParam);
        this.elements.add(changeSegmentPositionParam);
        return true;
    }

    @Override
    public void add(int i, ChangeSegmentPositionParam obj) {
        insertParam(i, (ChangeSegmentPositionParam) obj);
    }

    @Override
    public ChangeSegmentPositionParam set(int i, ChangeSegmentPositionParam obj) {
        return setParam(i, (ChangeSegmentPositionParam) obj);
    }

    /**
     * When owned, the cleaner is registered with this vector as the tracked object and the wrapper
     * as the action. When not owned, no cleaner exists and the native vector is never freed from
     * this side.
     */
    public VectorOfChangeSegmentPositionParam(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 279759).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = pointer;
        this.ownsNative = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owned);
            this.cleanup = customCleanupWrapper;
            VectorOfChangeSegmentPositionParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Allocates a fresh native vector and takes ownership of it, so a cleaner is registered for
     * it.
     */
    public VectorOfChangeSegmentPositionParam() {
        this(VectorOfChangeSegmentPositionParamModuleJNI.new_VectorOfChangeSegmentPositionParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279775).a) {
            // The patch hook runs for its side effects only.
        }
    }

    /**
     * Uses the indexed doAdd overload, which carries the position i. addNative uses the overload
     * without an index.
     */
    private void insertNative(int i, ChangeSegmentPositionParam changeSegmentPositionParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, changeSegmentPositionParam, this, changeQuickRedirect, false, 279773).a) {
            VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_doAdd__SWIG_1(this.nativePtr, this, i, ChangeSegmentPositionParam.getCPtr(changeSegmentPositionParam), changeSegmentPositionParam);
        }
    }

    private ChangeSegmentPositionParam setNative(int i, ChangeSegmentPositionParam changeSegmentPositionParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, changeSegmentPositionParam, this, changeQuickRedirect, false, 279764);
            if (dispatch.a) {
                return (ChangeSegmentPositionParam) dispatch.b;
            }
        }
        return new ChangeSegmentPositionParam(VectorOfChangeSegmentPositionParamModuleJNI.VectorOfChangeSegmentPositionParam_doSet(this.nativePtr, this, i, ChangeSegmentPositionParam.getCPtr(changeSegmentPositionParam), changeSegmentPositionParam), true);
    }

    /**
     * The element is appended to the end of elements whatever i is; only the native insert uses i.
     * modCount is raised first, as in addParam.
     */
    public void insertParam(int i, ChangeSegmentPositionParam changeSegmentPositionParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, changeSegmentPositionParam, this, changeQuickRedirect, false, 279774).a) {
            this.modCount++;
            this.elements.add(changeSegmentPositionParam);
            insertNative(i, changeSegmentPositionParam);
        }
    }

    /**
     * modCount is not raised because set does not change the size. The new element is still
     * appended to elements, and the replaced one stays there. The native result is wrapped with
     * true as the flag.
     */
    public ChangeSegmentPositionParam setParam(int i, ChangeSegmentPositionParam changeSegmentPositionParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, changeSegmentPositionParam, this, changeQuickRedirect, false, 279766);
            if (dispatch.a) {
                return (ChangeSegmentPositionParam) dispatch.b;
            }
        }
        this.elements.add(changeSegmentPositionParam);
        return setNative(i, changeSegmentPositionParam);
    }
}
