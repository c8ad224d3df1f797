/*
 * Exposes a native vector of ManualAlgorithmInfo through the Java List interface, and each list
 * operation is carried out by a SetManualDeformationApplyAllModuleJNI call that receives the
 * stored pointer and this object. AbstractList derives iteration, contains and the other bulk
 * methods from get, set, add, remove and size. Those calls go through public helpers such as
 * getAt, addItem and insertItem, then into private methods that do the native work. Each method
 * first consults the static patchRedirect and, if PatchProxy reports the call handled, returns the
 * patched result without touching native code. A list created as owner registers a cleanup task
 * that deletes the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfManualAlgorithmInfo extends AbstractList<ManualAlgorithmInfo> implements RandomAccess {
    /**
     * Static hook read at the start of each method; while it is null no redirection happens and
     * the native path always runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Keeps references to the elements handed to the native vector
    private transient ArrayList items;
    /**
     * Non-null only for an owning list; the same task is registered with the JNI module, so it can
     * free the vector without holding the list itself.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * True when this list must delete the native vector; the value is also handed to the cleanup
     * task when it is built.
     */
    protected transient boolean owned;
    /**
     * Native address of the vector, given together with this object to each JNI call below.
     */
    private transient long swigPointer;

    @Override
    public boolean add(ManualAlgorithmInfo obj) {
        return addItem((ManualAlgorithmInfo) obj);
    }

    /**
     * Returns the native element count, or the int field g of the patch result when a patch
     * handles the call.
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282274);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_doSize(this.swigPointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282267).a) {
            // Clears the native vector unless a patch has already handled the call.
            SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_clear(this.swigPointer, this);
        }
    }

    @Override
    public ManualAlgorithmInfo get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282269);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native side whether the vector is empty rather than computing size() == 0; a
        // patched call yields the boolean field e.
        return SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_isEmpty(this.swigPointer, this);
    }

    @Override
    public ManualAlgorithmInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282281);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Goes through computeSize, which repeats the patch check, so the count can be redirected
        // here or one level down.
        return computeSize();
    }

    private void appendItem(ManualAlgorithmInfo manualAlgorithmInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(manualAlgorithmInfo, this, changeQuickRedirect, false, 282285).a) {
            // The element's native address from getCPointer is passed, together with the Java
            // element itself.
            SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_doAdd__SWIG_0(this.swigPointer, this, ManualAlgorithmInfo.getCPointer(manualAlgorithmInfo), manualAlgorithmInfo);
        }
    }

    public VectorOfManualAlgorithmInfo() {
        // Allocates a fresh empty native vector and passes ownership true, so the delegated
        // constructor registers a cleanup task for it.
        this(SetManualDeformationApplyAllModuleJNI.new_VectorOfManualAlgorithmInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282286).a) {
        }
    }

    /**
     * Deletes the native vector at address j; static so the static nested cleanup task can reach
     * it without a list instance.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 282265).a) {
            SetManualDeformationApplyAllModuleJNI.delete_VectorOfManualAlgorithmInfo(j);
        }
    }

    private ManualAlgorithmInfo removeItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282263);
            if (dispatch.a) {
                return (ManualAlgorithmInfo) dispatch.b;
            }
        }
        // Ownership true: the returned ManualAlgorithmInfo is responsible for what the removed
        // native pointer refers to.
        return new ManualAlgorithmInfo(SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_doRemove(this.swigPointer, this, i), true);
    }

    private ManualAlgorithmInfo getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282268);
            if (dispatch.a) {
                return (ManualAlgorithmInfo) dispatch.b;
            }
        }
        // Ownership false: the returned ManualAlgorithmInfo refers to an element the native vector
        // still holds and does not free it.
        return new ManualAlgorithmInfo(SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_doGet(this.swigPointer, this, i), false);
    }

    public ManualAlgorithmInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282272);
            if (dispatch.a) {
                return (ManualAlgorithmInfo) dispatch.b;
            }
        }
        // Incrementing modCount before removal lets AbstractList iterators detect the structural
        // change and throw instead of continuing over shifted indices.
        modCount++;
        return removeItem(i);
    }

    public ManualAlgorithmInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282270);
            if (dispatch.a) {
                return (ManualAlgorithmInfo) dispatch.b;
            }
        }
        return getItem(i);
    }

    public boolean addItem(ManualAlgorithmInfo manualAlgorithmInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(manualAlgorithmInfo, this, changeQuickRedirect, false, 282277);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append happens first and the element is then recorded in items; true is
        // returned, as List.add requires when the list changed.
        modCount++;
        appendItem(manualAlgorithmInfo);
        this.items.add(manualAlgorithmInfo);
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282261).a) {
                // Resetting owned and pointer makes any repeated run a no-op, so the vector is
                // deleted at most once; a non-owning task only clears its pointer.
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfManualAlgorithmInfo.releaseNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        /**
         * If a patch handles this constructor, owned stays false and pointer stays zero, so a
         * later run exits at the zero check without deleting.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 282260).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    @Override
    public void add(int i, ManualAlgorithmInfo obj) {
        // Indexed insert through insertItem and the native add that takes a position, in contrast
        // to add(obj), which appends.
        insertItem(i, (ManualAlgorithmInfo) obj);
    }

    @Override
    public ManualAlgorithmInfo set(int i, ManualAlgorithmInfo obj) {
        return setItem(i, (ManualAlgorithmInfo) obj);
    }

    /**
     * Wraps the native vector at address j. When z is true, it builds a cleanup task holding the
     * same pointer and registers it with the JNI module; when z is false, cleanup is null and
     * deleting the vector is left to its owner.
     */
    public VectorOfManualAlgorithmInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 282271).a) {
            this.items = new ArrayList();
            this.swigPointer = j;
            this.owned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                SetManualDeformationApplyAllModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void insertNative(int i, ManualAlgorithmInfo manualAlgorithmInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, manualAlgorithmInfo, this, changeQuickRedirect, false, 282276).a) {
            SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_doAdd__SWIG_1(this.swigPointer, this, i, ManualAlgorithmInfo.getCPointer(manualAlgorithmInfo), manualAlgorithmInfo);
        }
    }

    private ManualAlgorithmInfo setNative(int i, ManualAlgorithmInfo manualAlgorithmInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, manualAlgorithmInfo, this, changeQuickRedirect, false, 282283);
            if (dispatch.a) {
                return (ManualAlgorithmInfo) dispatch.b;
            }
        }
        // The pointer the native set returns is wrapped with ownership true, the same as in
        // removeItem, so the caller's ManualAlgorithmInfo owns it.
        return new ManualAlgorithmInfo(SetManualDeformationApplyAllModuleJNI.VectorOfManualAlgorithmInfo_doSet(this.swigPointer, this, i, ManualAlgorithmInfo.getCPointer(manualAlgorithmInfo), manualAlgorithmInfo), true);
    }

    public void insertItem(int i, ManualAlgorithmInfo manualAlgorithmInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, manualAlgorithmInfo, this, changeQuickRedirect, false, 282278).a) {
            // modCount is bumped first, then the element is recorded in items, and only then is it
            // inserted natively at index i.
            modCount++;
            this.items.add(manualAlgorithmInfo);
            insertNative(i, manualAlgorithmInfo);
        }
    }

    public ManualAlgorithmInfo setItem(int i, ManualAlgorithmInfo manualAlgorithmInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, manualAlgorithmInfo, this, changeQuickRedirect, false, 282287);
            if (dispatch.a) {
                return (ManualAlgorithmInfo) dispatch.b;
            }
        }
        // Unlike insertItem, modCount is not bumped, because replacing an element leaves the size
        // unchanged; the new element is still added to items.
        this.items.add(manualAlgorithmInfo);
        return setNative(i, manualAlgorithmInfo);
    }
}
