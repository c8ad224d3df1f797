/*
 * A java.util.List view of a native vector of TaskProportion values, where every read and write
 * goes through UpdateTaskProgressProportionManuallyModuleJNI against nativeHandle. Public List
 * methods forward to getAt, removeAt, addItem, insertAt and setAt, which bump modCount where the
 * change is structural and then call a private *Native method that does the JNI call and wraps any
 * returned element. Elements passed in are also kept in javaList, so the Java objects stay
 * reachable while native code holds them. Every method first offers the call to PatchProxy when
 * patchRedirect is set and returns the patch result if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits here because get(i) is one indexed native lookup, so the index loops that
 * AbstractList uses cost the same at any position.
 */
public class VectorOfTaskProportion extends AbstractList<TaskProportion> implements RandomAccess {
    /**
     * When non-null, each method passes its arguments to PatchProxy.a, and if the result's flag a
     * is true, returns the result's b, e or g field instead of running its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when the constructor is given ownership, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Passed as the first argument to every JNI call, so all reads and writes act on this one
     * native vector.
     */
    private transient long nativeHandle;
    // Holds Java references to elements handed to the native vector
    private transient ArrayList javaList;
    protected transient boolean ownsNative;

    /**
     * Releases the native vector at most once: run deletes only while swigCMemOwn is true, and
     * then zeroes nativeHandle so later runs do nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativeHandle;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285260).a) && this.nativeHandle != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before deleteNative is called, so a second run cannot
                    // free the same handle twice even if the handle is read again.
                    this.swigCMemOwn = false;
                    VectorOfTaskProportion.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 285259).a) {
                this.swigCMemOwn = z;
                this.nativeHandle = j;
            }
        }
    }

    /**
     * The size comes from the native vector, not from javaList, which can be longer because it is
     * never shrunk here.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285275);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_doSize(nativeHandle, this);
    }

    /**
     * Only the native vector is emptied; references already held in javaList stay there.
     */
    @Override // java.util.AbstractCollection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285268).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_clear(nativeHandle, this);
        }
    }

    /**
     * Creates a fresh native vector and takes ownership, so a cleanup wrapper is registered for
     * it.
     */
    public VectorOfTaskProportion() {
        this(UpdateTaskProgressProportionManuallyModuleJNI.new_VectorOfTaskProportion(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285285).a) {
        }
    }

    /**
     * Asks the native side directly, so the answer matches size() even when javaList still holds
     * references.
     */
    @Override // java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285270);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285282);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * AbstractList's iterator, contains and indexOf are built on get and size, so they also read
     * the native vector element by element.
     */
    @Override
    public TaskProportion get(int i) {
        return getAt(i);
    }

    @Override
    public TaskProportion remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(TaskProportion obj) {
        return addItem((TaskProportion) obj);
    }

    /**
     * Hands native code both the element's raw pointer and the Java object itself.
     */
    private void addNative(TaskProportion taskProportion) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(taskProportion, this, changeQuickRedirect, false, 285266).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_doAdd__SWIG_0(this.nativeHandle, this, TaskProportion.getCPtr(taskProportion), taskProportion);
        }
    }

    /**
     * Static so the cleanup wrapper can free a handle without a live list instance; the patch call
     * passes no receiver and marks the call as static.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 285264).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.delete_VectorOfTaskProportion(j);
        }
    }

    /**
     * The removed element is wrapped with ownership true, so the caller's TaskProportion is
     * responsible for the native memory it now points to.
     */
    private TaskProportion removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285271);
            if (dispatch.a) {
                return (TaskProportion) dispatch.b;
            }
        }
        return new TaskProportion(UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * Wrapped with ownership false: the returned object borrows the vector's storage, so it must
     * not be used after that element is removed or the vector is freed.
     */
    private TaskProportion getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285269);
            if (dispatch.a) {
                return (TaskProportion) dispatch.b;
            }
        }
        return new TaskProportion(UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * Increments modCount before the native removal, so an AbstractList iterator open on this list
     * fails fast on its next step.
     */
    public TaskProportion removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285278);
            if (dispatch.a) {
                return (TaskProportion) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public TaskProportion getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285279);
            if (dispatch.a) {
                return (TaskProportion) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The element goes to the native vector first and is then kept in javaList; the method always
     * returns true, as List.add requires for a list that accepted the element.
     */
    public boolean addItem(TaskProportion taskProportion) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(taskProportion, this, changeQuickRedirect, false, 285267);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(taskProportion);
        this.javaList.add(taskProportion);
        return true;
    }

    @Override
    public void add(int i, TaskProportion obj) {
        insertAt(i, (TaskProportion) obj);
    }

    @Override
    public TaskProportion set(int i, TaskProportion obj) {
        return setAt(i, (TaskProportion) obj);
    }

    /**
     * j is an existing native vector handle and z says whether this object owns it. For example,
     * new VectorOfTaskProportion(h, false) leaves cleanupWrapper null, so nothing here ever
     * deletes h.
     */
    public VectorOfTaskProportion(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 285272).a) {
            this.javaList = new ArrayList();
            this.nativeHandle = j;
            this.ownsNative = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                // The list and its wrapper are handed to the JNI module together; the wrapper
                // holds its own copy of the handle and flag, so it can run without reaching this
                // object.
                UpdateTaskProgressProportionManuallyModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Uses the indexed doAdd overload, which takes the insertion position in addition to the
     * element pointer.
     */
    private void insertNative(int i, TaskProportion taskProportion) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, taskProportion, this, changeQuickRedirect, false, 285286).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_doAdd__SWIG_1(this.nativeHandle, this, i, TaskProportion.getCPtr(taskProportion), taskProportion);
        }
    }

    /**
     * The element displaced from position i comes back as an owning wrapper, like a removed one.
     */
    private TaskProportion setNative(int i, TaskProportion taskProportion) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, taskProportion, this, changeQuickRedirect, false, 285276);
            if (dispatch.a) {
                return (TaskProportion) dispatch.b;
            }
        }
        return new TaskProportion(UpdateTaskProgressProportionManuallyModuleJNI.VectorOfTaskProportion_doSet(this.nativeHandle, this, i, TaskProportion.getCPtr(taskProportion), taskProportion), true);
    }

    /**
     * javaList is appended at its end whatever i is, so its order does not follow the native
     * order; it only keeps the inserted objects reachable.
     */
    public void insertAt(int i, TaskProportion taskProportion) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, taskProportion, this, changeQuickRedirect, false, 285273).a) {
            this.modCount++;
            this.javaList.add(taskProportion);
            insertNative(i, taskProportion);
        }
    }

    /**
     * Replacing an element is not a structural change, so modCount stays the same; the new element
     * is added to javaList and the old one is returned by setNative.
     */
    public TaskProportion setAt(int i, TaskProportion taskProportion) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, taskProportion, this, changeQuickRedirect, false, 285262);
            if (dispatch.a) {
                return (TaskProportion) dispatch.b;
            }
        }
        this.javaList.add(taskProportion);
        return setNative(i, taskProportion);
    }
}
