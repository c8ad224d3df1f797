/*
 * Wraps a native RemoveMutilSubtitleSegment request struct by raw address, keeping the derived
 * address here and giving DraftReqStruct the upcast one. For an owned struct, one
 * CustomCleanupWrapper is both registered with a Cleaner and run by delete(). The wrapper zeroes
 * its pointer after the first release, so the struct is freed once, whichever comes first. Unlike
 * RemoveMixReqStruct, it has no field accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveMutilSubtitleSegmentReqStruct
		extends DraftReqStruct
{
	/**
	 * Frees the native struct through JNI; the address must not already have been freed.
	 */
	public static void deleteInner(long cPtr)
	{
		if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244196).a)
		{
			RemoveMutilSubtitleSegmentModuleJNI.delete_RemoveMutilSubtitleSegmentReqStruct(cPtr);
		}
	}

	public RemoveMutilSubtitleSegmentReqStruct()
	{
		// Allocates a new native struct and takes ownership of it.
		this(RemoveMutilSubtitleSegmentModuleJNI.new_RemoveMutilSubtitleSegmentReqStruct(), true);
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244198).a) {}
	}

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * True while this wrapper must free the derived struct; delete() clears it and swigSetCMemOwn
	 * changes it.
	 */
	private transient boolean swigCMemOwnDerived;
	private transient CustomCleanupWrapper cleanupWrap;
	private transient long swigCPtr;

	public transient volatile Object robustFieldMap;

	// Releases the native struct at most once, and only if it is owned
	private static final class CustomCleanupWrapper
			implements Runnable
	{
		public static ChangeQuickRedirect cleanupRedirect;
		public transient long pointer;
		protected transient boolean ownsMemory;

		public CustomCleanupWrapper(long pointer, boolean ownsMemory)
		{
			if (cleanupRedirect != null
					&& PatchProxy.a(pointer, ownsMemory, this, cleanupRedirect, false, 244190).a)
			{
				return;
			}
			this.ownsMemory = ownsMemory;
			this.pointer = pointer;
		}

		@Override
		public final void run()
		{
			if (cleanupRedirect != null && PatchProxy.a(this, cleanupRedirect, false, 244191).a)
			{
				return;
			}
			// A zero pointer means already released or never set, so repeated runs do nothing.
			if (this.pointer != 0L)
			{
				if (this.ownsMemory)
				{
					this.ownsMemory = false;
					RemoveMutilSubtitleSegmentReqStruct.deleteInner(this.pointer);
				}
				this.pointer = 0L;
			}
		}
	}

	public RemoveMutilSubtitleSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived)
	{
		super(RemoveMutilSubtitleSegmentModuleJNI.RemoveMutilSubtitleSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
		if (changeQuickRedirect != null
				&& PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244193).a)
		{
			// When intercepted, the fields stay 0, false and null, so getCPtr returns 0 and
			// delete() frees nothing here.
			return;
		}
		this.swigCMemOwnDerived = swigCMemOwnDerived;
		this.swigCPtr = swigCPtr;
		if (swigCMemOwnDerived) {
			// The wrapper carries only the address and flag, never this object, so the object can
			// still become unreachable and trigger the Cleaner.
			RemoveMutilSubtitleSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
		} else {
			this.cleanupWrap = null;
		}
	}

	@Override
	public synchronized void delete()
	{
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244194).a)
		{
			return;
		}
		if (this.swigCPtr != 0L)
		{
			if (this.swigCMemOwnDerived)
			{
				CustomCleanupWrapper wrapper = this.cleanupWrap;
				if (wrapper != null) {
					wrapper.run();
				}
				this.swigCMemOwnDerived = false;
			}
			this.swigCPtr = 0L;
		}
		// Reached on every non-intercepted call, so the base class releases its part even on a
		// repeated delete().
		super.delete();
	}

	public static long getCPtr(RemoveMutilSubtitleSegmentReqStruct struct)
	{
		long l;
		if (struct == null) {
			l = 0L;
		} else {
			CustomCleanupWrapper wrapper = struct.cleanupWrap;
			// After delete() the wrapper's pointer is 0, so an owned, deleted struct reports 0
			// rather than a stale address.
			l = wrapper != null ? wrapper.pointer : struct.swigCPtr;
		}
		return l;
	}

	@Override
	public void swigSetCMemOwn(boolean ownsMemory)
	{
		if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 244192).a)
		{
			return;
		}
		this.swigCMemOwnDerived = ownsMemory;
		CustomCleanupWrapper wrapper = this.cleanupWrap;
		if (wrapper != null) {
			// Without this, the Cleaner's wrapper would still free the struct after ownership had
			// been given up.
			wrapper.ownsMemory = ownsMemory;
		}
		super.swigSetCMemOwn(ownsMemory);
	}

	public RemoveMutilSubtitleSegmentReqStruct(long cPtr)
	{
		// Takes ownership of the given address.
		this(cPtr, true);
		if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244195).a) {}
	}

	@Override
	public long getObjPointer()
	{
		if (changeQuickRedirect != null)
		{
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244197);
			if (proxy.a) {
				return proxy.h;
			}
		}
		return getCPtr(this);
	}
}
