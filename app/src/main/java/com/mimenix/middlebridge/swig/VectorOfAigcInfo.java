/*
 * Presents a native vector of AigcInfo elements as a java.util.List, reaching it through an opaque
 * handle and TemplateModuleJNI calls. The List overrides forward to public helpers (addInfo,
 * insertAt, removeAt, getAt, setAt), and those helpers call private wrappers that each make one
 * native call. size and isEmpty ask the native side, so the reported length comes from the native
 * vector and not from javaList. Each method first reads the static quickRedirect; when it is set,
 * PatchProxy.a is consulted, and if its result's a flag is true, the result's value replaces the
 * normal work. An owning instance registers a CustomCleanupWrapper through setupCleanup, and that
 * wrapper frees the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAigcInfo extends AbstractList<AigcInfo> implements RandomAccess {

    /**
     * Static hook shared by every instance; while it is null, each method that reads it skips
     * PatchProxy and runs its normal body directly.
     */
    public static ChangeQuickRedirect quickRedirect;
    // Holds references to the elements handed to the native vector
    private transient ArrayList javaList;
    /**
     * Assigned only when this instance owns the native vector; holding the registered Runnable
     * here keeps it reachable for as long as the list is.
     */
    private transient CustomCleanupWrapper cleanupRef;
    /**
     * The cPtr given to the constructor, assigned nowhere else, and passed together with this to
     * every TemplateModuleJNI call.
     */
    private transient long nativeHandle;
    /**
     * Records the constructor's cMemoryOwn flag, which decides whether a cleanup Runnable is
     * registered.
     */
    protected transient boolean ownsNative;

    /**
     * Appends at the native end, passing both the element's C pointer from AigcInfo.getCPtr and
     * the Java wrapper object itself.
     */
    private void addNative(AigcInfo aigcInfo) {
        if (quickRedirect == null) {
            TemplateModuleJNI.VectorOfAigcInfo_doAdd__SWIG_0(nativeHandle, this, AigcInfo.getCPtr(aigcInfo), aigcInfo);
            return;
        }
        if (PatchProxy.a(aigcInfo, this, quickRedirect, false, 276413).a) {
            return;
        }
        TemplateModuleJNI.VectorOfAigcInfo_doAdd__SWIG_0(nativeHandle, this, AigcInfo.getCPtr(aigcInfo), aigcInfo);
    }

    /**
     * Reads the count straight from the native vector; size() uses it, so AbstractList's iterator
     * stops at the native length.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return TemplateModuleJNI.VectorOfAigcInfo_doSize(nativeHandle, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276428);
        if (dispatch.a) {
            return dispatch.g;
        }
        return TemplateModuleJNI.VectorOfAigcInfo_doSize(nativeHandle, this);
    }

    /**
     * Wraps whatever pointer doSet returns in a new AigcInfo with true as its second argument; a 0
     * pointer yields null instead of a wrapper.
     */
    private AigcInfo setNative(int i, AigcInfo aigcInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            long cPtr = TemplateModuleJNI.VectorOfAigcInfo_doSet(nativeHandle, this, i, AigcInfo.getCPtr(aigcInfo), aigcInfo);
            if (cPtr == 0) {
                return null;
            }
            return new AigcInfo(cPtr, true);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, aigcInfo, this, changeQuickRedirect, false, 276430);
        if (dispatch.a) {
            return (AigcInfo) dispatch.b;
        }
        long cPtr = TemplateModuleJNI.VectorOfAigcInfo_doSet(nativeHandle, this, i, AigcInfo.getCPtr(aigcInfo), aigcInfo);
        if (cPtr == 0) {
            return null;
        }
        return new AigcInfo(cPtr, true);
    }

    /**
     * Builds a new AigcInfo around the returned pointer on every call, so two get(i) calls give
     * two distinct Java objects; no Java-side index check is made before the native call.
     */
    private AigcInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            long cPtr = TemplateModuleJNI.VectorOfAigcInfo_doGet(nativeHandle, this, i);
            if (cPtr == 0) {
                return null;
            }
            return new AigcInfo(cPtr, true);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276426);
        if (dispatch.a) {
            return (AigcInfo) dispatch.b;
        }
        long cPtr = TemplateModuleJNI.VectorOfAigcInfo_doGet(nativeHandle, this, i);
        if (cPtr == 0) {
            return null;
        }
        return new AigcInfo(cPtr, true);
    }

    /**
     * Wraps the pointer returned by the native remove in the same way as getNative, and returns
     * null when that pointer is 0.
     */
    private AigcInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            long cPtr = TemplateModuleJNI.VectorOfAigcInfo_doRemove(nativeHandle, this, i);
            if (cPtr == 0) {
                return null;
            }
            return new AigcInfo(cPtr, true);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276418);
        if (dispatch.a) {
            return (AigcInfo) dispatch.b;
        }
        long cPtr = TemplateModuleJNI.VectorOfAigcInfo_doRemove(nativeHandle, this, i);
        if (cPtr == 0) {
            return null;
        }
        return new AigcInfo(cPtr, true);
    }

    /**
     * Uses the indexed native add overload; it returns nothing, so callers get no result from this
     * step.
     */
    private void insertNative(int i, AigcInfo aigcInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            TemplateModuleJNI.VectorOfAigcInfo_doAdd__SWIG_1(nativeHandle, this, i, AigcInfo.getCPtr(aigcInfo), aigcInfo);
        } else if (PatchProxy.a(i, aigcInfo, this, changeQuickRedirect, false, 276421).a) {
        } else {
            TemplateModuleJNI.VectorOfAigcInfo_doAdd__SWIG_1(nativeHandle, this, i, AigcInfo.getCPtr(aigcInfo), aigcInfo);
        }
    }

    /**
     * Forwarding to getAt means AbstractList's iterator, contains and indexOf also read each
     * element through a native call.
     */
    @Override
    public AigcInfo get(int i) {
        return getAt(i);
    }

    @Override
    public AigcInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AigcInfo obj) {
        return addInfo((AigcInfo) obj);
    }

    /**
     * Empties the native vector in one call instead of AbstractList's element-by-element removal.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            TemplateModuleJNI.VectorOfAigcInfo_clear(nativeHandle, this);
            return;
        }
        if (PatchProxy.a(this, changeQuickRedirect, false, 276420).a) {
            return;
        }
        TemplateModuleJNI.VectorOfAigcInfo_clear(nativeHandle, this);
    }

    /**
     * Asks the native side directly rather than comparing size() with 0; on a hook hit, dispatch.e
     * supplies the boolean.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return TemplateModuleJNI.VectorOfAigcInfo_isEmpty(nativeHandle, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276423);
        return dispatch.a ? dispatch.e : TemplateModuleJNI.VectorOfAigcInfo_isEmpty(nativeHandle, this);
    }

    /**
     * On a hook hit, dispatch.g supplies the int result; otherwise the count comes from
     * nativeSize.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return nativeSize();
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 276433);
        return dispatch.a ? dispatch.g : nativeSize();
    }

    @Override
    public void add(int i, AigcInfo obj) {
        insertAt(i, (AigcInfo) obj);
    }

    @Override
    public AigcInfo set(int i, AigcInfo obj) {
        return setAt(i, (AigcInfo) obj);
    }

    /**
     * Allocates a fresh native vector and delegates with ownership true, so cleanup is registered;
     * the later PatchProxy call only notifies the hook, and its result is ignored.
     */
    public VectorOfAigcInfo() {
        this(TemplateModuleJNI.new_VectorOfAigcInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 276437);
        }
    }

    /**
     * Wraps an existing native vector. With cMemoryOwn true, a CustomCleanupWrapper is created and
     * passed to setupCleanup along with this; with false, cleanupRef stays null and nothing here
     * frees the memory. If the hook's result has a set, no field is assigned, which leaves
     * javaList null and nativeHandle 0.
     */
    public VectorOfAigcInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.javaList = new ArrayList();
            this.ownsNative = cMemoryOwn;
            this.nativeHandle = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupRef = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupRef = null;
        } else if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 276425).a) {
        } else {
            this.javaList = new ArrayList();
            this.ownsNative = cMemoryOwn;
            this.nativeHandle = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper2 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupRef = customCleanupWrapper2;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper2);
                return;
            }
            this.cleanupRef = null;
        }
    }

    /**
     * Keeps its own copy of the handle and ownership flag and has no reference to the list, so
     * running it does not need the list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        /**
         * Frees at most once: owned is cleared before releaseNative and handle is zeroed
         * afterwards, so a repeated run sees handle 0 and returns. For example, owned true with a
         * nonzero handle gives one delete call and leaves owned false and handle 0. A non-owning
         * wrapper only zeroes its handle.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null) {
                long currentHandle = this.handle;
                if (currentHandle == 0) {
                    return;
                }
                if (this.owned) {
                    this.owned = false;
                    VectorOfAigcInfo.releaseNative(currentHandle);
                }
                this.handle = 0L;
                return;
            }
            if (PatchProxy.a(this, changeQuickRedirect, false, 276411).a) {
                return;
            }
            long currentHandle = this.handle;
            if (currentHandle == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                VectorOfAigcInfo.releaseNative(currentHandle);
            }
            this.handle = 0L;
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null) {
                this.owned = owned;
                this.handle = handle;
            } else if (PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 276410).a) {
            } else {
                this.owned = owned;
                this.handle = handle;
            }
        }
    }

    /**
     * Static, so the cleanup Runnable can free a vector from its address alone; the hook receives
     * null in place of an instance.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            TemplateModuleJNI.delete_VectorOfAigcInfo(cPtr);
        } else if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 276417).a) {
        } else {
            TemplateModuleJNI.delete_VectorOfAigcInfo(cPtr);
        }
    }

    /**
     * Increments modCount so that open AbstractList iterators fail fast, appends natively, then
     * records the element in javaList; the value returned is ArrayList.add's result, which is
     * true.
     */
    public boolean addInfo(AigcInfo aigcInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.modCount++;
            addNative(aigcInfo);
            return this.javaList.add(aigcInfo);
        }
        PatchProxyResult dispatch = PatchProxy.a(aigcInfo, this, changeQuickRedirect, false, 276422);
        if (dispatch.a) {
            return dispatch.e;
        }
        this.modCount++;
        addNative(aigcInfo);
        return this.javaList.add(aigcInfo);
    }

    /**
     * Increments modCount, appends the element to javaList, then inserts it natively at index i.
     */
    public void insertAt(int i, AigcInfo aigcInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.modCount++;
            this.javaList.add(aigcInfo);
            insertNative(i, aigcInfo);
        } else if (PatchProxy.a(i, aigcInfo, this, changeQuickRedirect, false, 276414).a) {
        } else {
            this.modCount++;
            this.javaList.add(aigcInfo);
            insertNative(i, aigcInfo);
        }
    }

    /**
     * Increments modCount before the native removal; the returned element comes from removeNative,
     * so it is null when the native side returns 0.
     */
    public AigcInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.modCount++;
            return removeNative(i);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276415);
        if (dispatch.a) {
            return (AigcInfo) dispatch.b;
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Leaves modCount alone, since a read does not change the list's structure.
     */
    public AigcInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return getNative(i);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 276419);
        return dispatch.a ? (AigcInfo) dispatch.b : getNative(i);
    }

    /**
     * Leaves modCount alone, in line with List.set not being a structural change; the new element
     * is added to javaList before the native replace.
     */
    public AigcInfo setAt(int i, AigcInfo aigcInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            this.javaList.add(aigcInfo);
            return setNative(i, aigcInfo);
        }
        PatchProxyResult dispatch = PatchProxy.a(i, aigcInfo, this, changeQuickRedirect, false, 276435);
        if (dispatch.a) {
            return (AigcInfo) dispatch.b;
        }
        this.javaList.add(aigcInfo);
        return setNative(i, aigcInfo);
    }
}
