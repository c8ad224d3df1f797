/*
 * Presents a native vector of MakeUpInfo as a Java List, and every list operation passes the
 * stored pointer and this object to a BeautyFacePresetModuleJNI call. AbstractList builds
 * iteration, indexOf and similar methods on top of get, set, add, remove and size. These route
 * through public helpers such as getAt and addItem into private methods that make the native call.
 * Each method first checks the static patchRedirect; when it is set and PatchProxy reports the
 * call handled, the patched result is returned and the native call is skipped. An owning list
 * registers a cleanup task that deletes the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMakeUpInfo extends AbstractList<MakeUpInfo> implements RandomAccess {
    /**
     * Static hook checked at the start of each method here; while it is null every call goes
     * straight to the native code.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Keeps references to the elements handed to the native vector
    private transient ArrayList items;
    /**
     * Set only when this list owns the native vector; it is the same object handed to
     * registerCleaner, so it can release the pointer without a reference back to the list.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * True when this list is responsible for deleting the native vector; the same flag is copied
     * into the cleanup task at construction.
     */
    protected transient boolean owned;
    /**
     * Address of the native vector, passed together with this object to each JNI call.
     */
    private transient long swigPointer;

    @Override
    public boolean add(MakeUpInfo obj) {
        return addItem((MakeUpInfo) obj);
    }

    /**
     * Asks the native vector for its element count; when a patch handles the call, the int field g
     * of the patch result is returned instead.
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282251);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_doSize(this.swigPointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Empties the native vector unless a patch has handled the call.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282240).a) {
            BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_clear(this.swigPointer, this);
        }
    }

    @Override
    public MakeUpInfo get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282242);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Queries the native side directly rather than comparing size() to zero; a patched call
        // returns the boolean field e.
        return BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_isEmpty(this.swigPointer, this);
    }

    @Override
    public MakeUpInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282256);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Delegates to computeSize, which has its own patch check, so the call can be redirected
        // at either level.
        return computeSize();
    }

    private void appendItem(MakeUpInfo makeUpInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(makeUpInfo, this, changeQuickRedirect, false, 282238).a) {
            // getCPointer supplies the element's native address, and the Java element is passed
            // alongside it.
            BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_doAdd__SWIG_0(this.swigPointer, this, MakeUpInfo.getCPointer(makeUpInfo), makeUpInfo);
        }
    }

    public VectorOfMakeUpInfo() {
        // Creates an empty native vector and takes ownership, so the two-argument constructor
        // registers a cleanup task for it.
        this(BeautyFacePresetModuleJNI.new_VectorOfMakeUpInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282259).a) {
        }
    }

    /**
     * Deletes the native vector at address j; it is static so the static cleanup task can call it
     * without holding the list.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 282237).a) {
            BeautyFacePresetModuleJNI.delete_VectorOfMakeUpInfo(j);
        }
    }

    private MakeUpInfo removeItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282244);
            if (dispatch.a) {
                return (MakeUpInfo) dispatch.b;
            }
        }
        // The removed element is wrapped with ownership true, so the returned MakeUpInfo owns what
        // the native pointer refers to.
        return new MakeUpInfo(BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_doRemove(this.swigPointer, this, i), true);
    }

    private MakeUpInfo getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282245);
            if (dispatch.a) {
                return (MakeUpInfo) dispatch.b;
            }
        }
        // Wrapped with ownership false: the returned MakeUpInfo refers to an element still held by
        // the native vector and does not free it.
        return new MakeUpInfo(BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_doGet(this.swigPointer, this, i), false);
    }

    public MakeUpInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282243);
            if (dispatch.a) {
                return (MakeUpInfo) dispatch.b;
            }
        }
        // modCount is bumped before the native removal so iterators from AbstractList see the
        // structural change and fail fast.
        modCount++;
        return removeItem(i);
    }

    public MakeUpInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282247);
            if (dispatch.a) {
                return (MakeUpInfo) dispatch.b;
            }
        }
        return getItem(i);
    }

    public boolean addItem(MakeUpInfo makeUpInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(makeUpInfo, this, changeQuickRedirect, false, 282234);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Appends natively, then records the element in items; returns true, as List.add requires
        // for a list that grew.
        modCount++;
        appendItem(makeUpInfo);
        this.items.add(makeUpInfo);
        return true;
    }

    // Releases the native vector when run, if this wrapper owns it
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282233).a) {
                // Zeroing pointer and clearing owned make a second run do nothing, so the vector
                // is deleted at most once; a non-owning task just forgets the pointer.
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMakeUpInfo.releaseNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        /**
         * When a patch handles this constructor, pointer and owned keep their defaults, zero and
         * false, so run returns without deleting anything.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 282232).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    @Override
    public void add(int i, MakeUpInfo obj) {
        // Inserts at index i through insertItem and the indexed native add, rather than appending
        // as add(obj) does.
        insertItem(i, (MakeUpInfo) obj);
    }

    @Override
    public MakeUpInfo set(int i, MakeUpInfo obj) {
        return setItem(i, (MakeUpInfo) obj);
    }

    /**
     * Wraps an existing native vector at address j. With z true, a cleanup task holding the same
     * pointer is registered with the JNI module; with z false, cleanup stays null and deletion is
     * left to the vector's owner.
     */
    public VectorOfMakeUpInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 282246).a) {
            this.items = new ArrayList();
            this.swigPointer = j;
            this.owned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                BeautyFacePresetModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void insertNative(int i, MakeUpInfo makeUpInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, makeUpInfo, this, changeQuickRedirect, false, 282248).a) {
            BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_doAdd__SWIG_1(this.swigPointer, this, i, MakeUpInfo.getCPointer(makeUpInfo), makeUpInfo);
        }
    }

    private MakeUpInfo setNative(int i, MakeUpInfo makeUpInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, makeUpInfo, this, changeQuickRedirect, false, 282239);
            if (dispatch.a) {
                return (MakeUpInfo) dispatch.b;
            }
        }
        // The pointer returned by the native set is wrapped with ownership true, as in removeItem,
        // so the returned MakeUpInfo owns it.
        return new MakeUpInfo(BeautyFacePresetModuleJNI.VectorOfMakeUpInfo_doSet(this.swigPointer, this, i, MakeUpInfo.getCPointer(makeUpInfo), makeUpInfo), true);
    }

    public void insertItem(int i, MakeUpInfo makeUpInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, makeUpInfo, this, changeQuickRedirect, false, 282253).a) {
            // modCount is bumped first, and the element is recorded in items before the native
            // insert at index i.
            modCount++;
            this.items.add(makeUpInfo);
            insertNative(i, makeUpInfo);
        }
    }

    public MakeUpInfo setItem(int i, MakeUpInfo makeUpInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, makeUpInfo, this, changeQuickRedirect, false, 282250);
            if (dispatch.a) {
                return (MakeUpInfo) dispatch.b;
            }
        }
        // No modCount change here, since replacing an element is not a structural change for
        // AbstractList iterators; the new element is still recorded in items.
        this.items.add(makeUpInfo);
        return setNative(i, makeUpInfo);
    }
}
