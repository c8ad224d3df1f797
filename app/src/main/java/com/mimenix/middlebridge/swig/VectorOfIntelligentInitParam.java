/*
 * Exposes a native vector of IntelligentInitParam as a java.util.List. It holds only the vector's
 * address and sends every read and write through ResetIntelligentInfoModuleJNI. AbstractList
 * builds iteration, contains and indexOf from get and size, and RandomAccess tells generic
 * algorithms to loop by index. Native memory is owned through a CustomCleanupWrapper that holds
 * its own copy of the pointer and ownership flag, and delete, swigSetCMemOwn and the registered
 * cleaner all act through that wrapper. Its run zeroes the pointer, so a second run or delete does
 * nothing. Each method first offers the call to a patch redirect, which can supply the result and
 * skip the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfIntelligentInitParam extends AbstractList<IntelligentInitParam>
        implements RandomAccess {
    /**
     * Patch redirect slot. While it is null every method runs its own body; when set, a method
     * whose call it reports as handled returns the redirect's value instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True when this object is responsible for freeing the native vector. swigSetCMemOwn keeps it
     * in step with the wrapper's copy, and delete clears it before freeing.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address passed to every JNI call in this class; delete sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Holds every element wrapper handed to add or set, so those Java objects stay reachable for
     * as long as this vector is.
     */
    private transient ArrayList refsList;
    /**
     * Null when no cleaner was registered. Otherwise its copy of the pointer and flag is what
     * decides whether the native vector gets freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    /**
     * Wraps an existing native vector. A wrapper and cleaner are made only when cMemOwn is true; a
     * borrowed vector (cMemOwn false) gets neither, and delete then only zeroes swigCPtr.
     */
    public VectorOfIntelligentInitParam(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 281382).a) {
            return;
        }
        this.refsList = new ArrayList();
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            ResetIntelligentInfoModuleJNI.createCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Same as the two-argument form, except that withCleaner alone decides whether a wrapper is
     * made. With withCleaner true and cMemOwn false, the wrapper only zeroes its pointer when run.
     */
    public VectorOfIntelligentInitParam(long cPtr, boolean cMemOwn, boolean withCleaner) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemOwn ? (byte) 1 : (byte) 0), new Byte(withCleaner ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 281392).a) {
            return;
        }
        this.refsList = new ArrayList();
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        if (withCleaner) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            ResetIntelligentInfoModuleJNI.createCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run resets to 0.
     * Example: an owned vector whose wrapper has run gives 0 here, even though run never touches
     * swigCPtr; a vector with no wrapper gives swigCPtr as passed in.
     */
    public static long getCPtr(VectorOfIntelligentInitParam vectorOfIntelligentInitParam) {
        long cPtr;
        if (vectorOfIntelligentInitParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = vectorOfIntelligentInitParam.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = vectorOfIntelligentInitParam.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Same value as getCPtr(this), so it reads 0 once the wrapper has freed the native vector.
     */
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281389);
            if (redirect.a) {
                return redirect.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Builds a new SWIGTYPE_p_void on each call around the address from getCPtr, passing false as
     * the second argument.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281386);
            if (redirect.a) {
                return (SWIGTYPE_p_void) redirect.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Updates both copies of the flag. The wrapper's copy is the one run checks, so false here
     * stops the cleaner from freeing the vector and true hands freeing back to it, provided a
     * wrapper exists.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    /**
     * Frees the native vector at cPtr with no checks of its own. Its only caller is the wrapper's
     * run, after run has tested and cleared its ownership flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 281375).a) {
            return;
        }
        ResetIntelligentInfoModuleJNI.delete_VectorOfIntelligentInitParam(cPtr);
    }

    /**
     * As a static nested class it holds no reference to the vector, only the pointer and flag
     * copied at construction, so registering it does not keep the vector reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 281370).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281371).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Frees only when the pointer is nonzero and the flag is set. The flag is cleared
            // first and the pointer zeroed after, so a repeat call from delete or the cleaner
            // finds 0 and does nothing; a non-owning wrapper just zeroes its pointer.
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VectorOfIntelligentInitParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Native capacity, which can exceed size. reserve raises it ahead of a known number of
     * appends, as the array constructor does.
     */
    public long capacity() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281394);
            if (redirect.a) {
                return redirect.h;
            }
        }
        return ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_capacity(this.swigCPtr, this);
    }

    public void reserve(long count) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(count, this, changeQuickRedirect, false, 281372).a) {
            ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_reserve(this.swigCPtr, this, count);
        }
    }

    private int doSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281387);
            if (redirect.a) {
                return redirect.g;
            }
        }
        // The native count is returned as an int; size() delegates here.
        return ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doSize(this.swigCPtr, this);
    }

    private void doAdd(IntelligentInitParam intelligentInitParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(intelligentInitParam, this, changeQuickRedirect, false, 281380).a) {
            return;
        }
        // Passes both the element's address, from IntelligentInitParam.getCPtr, and the element
        // object to the native append.
        ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doAdd__SWIG_0(this.swigCPtr, this, IntelligentInitParam.getCPtr(intelligentInitParam), intelligentInitParam);
    }

    private void doAdd(int i, IntelligentInitParam intelligentInitParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, intelligentInitParam, this, changeQuickRedirect, false, 281397).a) {
            return;
        }
        ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doAdd__SWIG_1(this.swigCPtr, this, i, IntelligentInitParam.getCPtr(intelligentInitParam), intelligentInitParam);
    }

    private IntelligentInitParam doRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281385);
            if (redirect.a) {
                return (IntelligentInitParam) redirect.b;
            }
        }
        long cPtr = ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doRemove(this.swigCPtr, this, i);
        // A native result of 0 becomes null; any other address is wrapped in a new
        // IntelligentInitParam built with ownership flag true. doGet and doSet convert their
        // results the same way.
        return cPtr == 0 ? null : new IntelligentInitParam(cPtr, true);
    }

    private IntelligentInitParam doGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281390);
            if (redirect.a) {
                return (IntelligentInitParam) redirect.b;
            }
        }
        long cPtr = ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doGet(this.swigCPtr, this, i);
        return cPtr == 0 ? null : new IntelligentInitParam(cPtr, true);
    }

    private IntelligentInitParam doSet(int i, IntelligentInitParam intelligentInitParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, intelligentInitParam, this, changeQuickRedirect, false, 281381);
            if (redirect.a) {
                return (IntelligentInitParam) redirect.b;
            }
        }
        long cPtr = ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doSet(this.swigCPtr, this, i, IntelligentInitParam.getCPtr(intelligentInitParam), intelligentInitParam);
        return cPtr == 0 ? null : new IntelligentInitParam(cPtr, true);
    }

    private void doRemoveRange(int i, int i2) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, i2, this, changeQuickRedirect, false, 281374).a) {
            return;
        }
        ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_doRemoveRange(this.swigCPtr, this, i, i2);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281378);
            if (redirect.a) {
                return redirect.e;
            }
        }
        // Asked of the native vector directly rather than computed as size() == 0.
        return ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_isEmpty(this.swigCPtr, this);
    }

    @Override
    public boolean add(IntelligentInitParam intelligentInitParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(intelligentInitParam, this, changeQuickRedirect, false, 281388);
            if (redirect.a) {
                return redirect.e;
            }
        }
        // Bumping modCount lets AbstractList iterators, which compare it with their expected
        // count, fail fast if the list is appended to mid-iteration. The method returns true as
        // List.add requires for an accepted element.
        this.modCount++;
        doAdd(intelligentInitParam);
        this.refsList.add(intelligentInitParam);
        return true;
    }

    @Override
    public void add(int i, IntelligentInitParam intelligentInitParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, intelligentInitParam, this, changeQuickRedirect, false, 281383).a) {
            return;
        }
        // Insertion is structural, so modCount is bumped. The wrapper is stored in refsList before
        // the native insert at index i.
        this.modCount++;
        this.refsList.add(intelligentInitParam);
        doAdd(i, intelligentInitParam);
    }

    @Override
    public IntelligentInitParam set(int i, IntelligentInitParam intelligentInitParam) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, intelligentInitParam, this, changeQuickRedirect, false, 281373);
            if (redirect.a) {
                return (IntelligentInitParam) redirect.b;
            }
        }
        // Replacing an element is not structural under the AbstractList contract, so modCount is
        // left alone, but the new wrapper is still recorded in refsList.
        this.refsList.add(intelligentInitParam);
        return doSet(i, intelligentInitParam);
    }

    @Override
    public IntelligentInitParam remove(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281384);
            if (redirect.a) {
                return (IntelligentInitParam) redirect.b;
            }
        }
        // AbstractCollection's remove(Object) and AbstractList's iterator removal both reach the
        // native vector through this method.
        this.modCount++;
        return doRemove(i);
    }

    @Override
    public IntelligentInitParam get(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281377);
            if (redirect.a) {
                return (IntelligentInitParam) redirect.b;
            }
        }
        // Each call builds a new wrapper, so two gets of the same index return distinct Java
        // objects. AbstractList's iteration and indexOf call this once per element.
        return doGet(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281393);
            if (redirect.a) {
                return redirect.g;
            }
        }
        return doSize();
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281376).a) {
            return;
        }
        // A single native call replaces AbstractList's default clear, which would remove elements
        // one at a time through a list iterator.
        ResetIntelligentInfoModuleJNI.VectorOfIntelligentInitParam_clear(this.swigCPtr, this);
    }

    public VectorOfIntelligentInitParam(Iterable<IntelligentInitParam> iterable) {
        // this() first allocates an owned native vector and registers its cleaner. Each element is
        // then appended through add and so also recorded in refsList. A null iterable throws
        // NullPointerException in the loop.
        this();
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(iterable, this, changeQuickRedirect, false, 281395).a) {
            for (IntelligentInitParam intelligentInitParam : iterable) {
                add(intelligentInitParam);
            }
        }
    }

    public VectorOfIntelligentInitParam(IntelligentInitParam[] intelligentInitParamArr) {
        this();
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a((Object) intelligentInitParamArr, (Object) this, changeQuickRedirect, false, 281379).a) {
            // Sizes native storage once before the appends; a 3-element array reserves 3 and then
            // makes 3 add calls. A null array throws NullPointerException here.
            reserve(intelligentInitParamArr.length);
            for (IntelligentInitParam intelligentInitParam : intelligentInitParamArr) {
                add(intelligentInitParam);
            }
        }
    }

    /**
     * Synchronized so concurrent deletes run one at a time. For an owned vector with a wrapper:
     * the own flag is cleared, the wrapper's run frees the vector and zeroes its pointer, then
     * swigCPtr becomes 0. A second delete sees 0 and returns. For a non-owning vector only
     * swigCPtr is zeroed.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281391).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    public VectorOfIntelligentInitParam() {
        // Allocates a new native vector and takes ownership of it, so the two-argument constructor
        // creates and registers a cleaner wrapper.
        this(ResetIntelligentInfoModuleJNI.new_VectorOfIntelligentInitParam(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfIntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281396).a) {
            return;
        }
    }
}
