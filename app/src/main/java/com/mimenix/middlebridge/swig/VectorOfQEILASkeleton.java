/*
 * Presents a vector of QEILATag... no — 2: Presents a natively held vector of QEILASkeleton
 * elements as a java.util List. size, isEmpty, clear, get, add, insert, set and remove each pass
 * the native handle to a matching QuickEditResultParamModuleJNI call. Each method first checks the
 * static patchRedirect hook and returns the hook's result instead when PatchProxy.a reports the
 * call handled. The (handle, owns) constructor sets up all state; when it takes ownership it
 * registers a CustomCleanupWrapper whose run deletes the native vector at most once. Wrappers
 * passed to add, insert or set are also appended to a Java-side list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfQEILASkeleton extends AbstractList<QEILASkeleton> implements RandomAccess {
    /**
     * Shared by all instances; while it is null, every method goes straight to its native call.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True when this object was built with ownership of nativeHandle; the same flag is copied into
     * the cleanup wrapper, which is what acts on it.
     */
    protected transient boolean ownsNative;
    /**
     * Appended to by addSkeleton, insertSkeleton and setSkeleton, so those element wrappers stay
     * strongly reachable for as long as this vector is.
     */
    private transient ArrayList javaList;
    /**
     * Null for non-owning instances; otherwise the runnable handed to registerCleanup together
     * with this vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Opaque address of the native vector, passed with this as the first two arguments of every
     * JNI call.
     */
    private transient long nativeHandle;



    /**
     * Reads the count from the native side on every call; nothing is cached in Java.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 283961);
            if (result.a) {
                return result.g;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_doSize(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        // When the hook reports the call handled, the native clear is skipped entirely and the
        // vector keeps its elements.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283954).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 283956);
            if (result.a) {
                return result.e;
            }
        }
        return QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        // A patch can intercept twice here: this method's hook answers first, and if it declines,
        // nativeSize consults its own hook.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 283968);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * AbstractList builds its iterator, indexOf and equals on get, so each of them fetches one
     * native element per index; RandomAccess marks indexed access as the intended path.
     */
    @Override
    public QEILASkeleton get(int i) {
        return getSkeletonAt(i);
    }

    @Override
    public QEILASkeleton remove(int i) {
        return removeSkeletonAt(i);
    }

    @Override
    public boolean add(QEILASkeleton o) {
        return addSkeleton((QEILASkeleton) o);
    }

    /**
     * Hands the native append both the pointer from QEILASkeleton.getCPtr and the Java wrapper
     * itself.
     */
    private void addSkeletonNative(QEILASkeleton skeleton) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(skeleton, this, changeQuickRedirect, false, 283965).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_doAdd__SWIG_0(this.nativeHandle, this, QEILASkeleton.getCPtr(skeleton), skeleton);
        }
    }

    /**
     * Static so the cleanup wrapper can free a handle without holding a vector instance;
     * CustomCleanupWrapper.run calls it at most once per wrapper.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 283951).a) {
            QuickEditResultParamModuleJNI.delete_VectorOfQEILASkeleton(handle);
        }
    }

    private QEILASkeleton removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283952);
            if (result.a) {
                return (QEILASkeleton) result.b;
            }
        }
        // The element's wrapper is built with the flag true, as in setSkeletonNative, whereas
        // getNative passes false.
        return new QEILASkeleton(QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_doRemove(this.nativeHandle, this, i), true);
    }

    private QEILASkeleton getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283964);
            if (result.a) {
                return (QEILASkeleton) result.b;
            }
        }
        // Built with the flag false, unlike remove and set; every call makes a new wrapper, so two
        // get calls for the same index return distinct Java objects.
        return new QEILASkeleton(QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * Static nested class, so it holds no implicit reference to the vector, only copies of the
     * handle and ownership flag given to its constructor.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Clearing ownsNative before deleteNative and then zeroing nativeHandle make any later
            // run a no-op, so an owned handle is deleted once; a non-owning wrapper only zeroes
            // its handle.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283946).a) && this.nativeHandle != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfQEILASkeleton.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 283945).a) {
                this.ownsNative = owns;
                this.nativeHandle = handle;
            }
        }
    }

    public VectorOfQEILASkeleton() {
        // Creates a fresh native vector and takes ownership of it, so cleanup gets registered.
        this(QuickEditResultParamModuleJNI.new_VectorOfQEILASkeleton(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283971).a) {
        }
    }

    public QEILASkeleton removeSkeletonAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283948);
            if (result.a) {
                return (QEILASkeleton) result.b;
            }
        }
        // A structural change: AbstractList iterators created before this call throw
        // ConcurrentModificationException on their next step.
        this.modCount++;
        return removeNative(i);
    }

    public QEILASkeleton getSkeletonAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 283955);
            if (result.a) {
                return (QEILASkeleton) result.b;
            }
        }
        return getNative(i);
    }

    public boolean addSkeleton(QEILASkeleton skeleton) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(skeleton, this, changeQuickRedirect, false, 283949);
            if (result.a) {
                return result.e;
            }
        }
        // modCount rises before the native append; the method always returns true, as List.add
        // expects from a list that accepted the element.
        this.modCount++;
        addSkeletonNative(skeleton);
        this.javaList.add(skeleton);
        return true;
    }

    @Override
    public void add(int i, QEILASkeleton o) {
        insertSkeleton(i, (QEILASkeleton) o);
    }

    /**
     * Replacing an element is not structural, so this path leaves modCount untouched, unlike add,
     * insert and remove.
     */
    @Override
    public QEILASkeleton set(int i, QEILASkeleton o) {
        return setSkeleton(i, (QEILASkeleton) o);
    }

    /**
     * If the hook reports construction handled, no field is set, leaving javaList null and
     * nativeHandle zero. With owns false, no cleanup is registered and this object never deletes
     * the native vector.
     */
    public VectorOfQEILASkeleton(long handle, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 283958).a) {
            this.javaList = new ArrayList();
            this.ownsNative = owns;
            this.nativeHandle = handle;
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
                this.cleanupWrapper = customCleanupWrapper;
                QuickEditResultParamModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Uses the indexed native add overload, which takes position i besides the element pointer and
     * its wrapper.
     */
    private void insertSkeletonNative(int i, QEILASkeleton skeleton) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, skeleton, this, changeQuickRedirect, false, 283972).a) {
            QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_doAdd__SWIG_1(this.nativeHandle, this, i, QEILASkeleton.getCPtr(skeleton), skeleton);
        }
    }

    private QEILASkeleton setSkeletonNative(int i, QEILASkeleton skeleton) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, skeleton, this, changeQuickRedirect, false, 283953);
            if (result.a) {
                return (QEILASkeleton) result.b;
            }
        }
        // Sends the new element's pointer and wraps the handle the native set returns, with the
        // flag true.
        return new QEILASkeleton(QuickEditResultParamModuleJNI.VectorOfQEILASkeleton_doSet(this.nativeHandle, this, i, QEILASkeleton.getCPtr(skeleton), skeleton), true);
    }

    public void insertSkeleton(int i, QEILASkeleton skeleton) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, skeleton, this, changeQuickRedirect, false, 283959).a) {
            // Counted as structural, so modCount is bumped before both the Java-side and native
            // updates.
            this.modCount++;
            this.javaList.add(skeleton);
            insertSkeletonNative(i, skeleton);
        }
    }

    public QEILASkeleton setSkeleton(int i, QEILASkeleton skeleton) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, skeleton, this, changeQuickRedirect, false, 283957);
            if (result.a) {
                return (QEILASkeleton) result.b;
            }
        }
        // The new wrapper is recorded in javaList before the native replace, whose returned
        // element becomes this method's result.
        this.javaList.add(skeleton);
        return setSkeletonNative(i, skeleton);
    }
}
