/*
 * Provides one hundred static entry points that return a float. Each forwards a fixed integer id
 * and its own Object arguments to HubbleProxyStubManager.realInvokeL, then turns the returned
 * value into a primitive float. The ids run from 5800 to 5899 in blocks of ten, grouped by
 * argument count. The tens digit above 5800 equals the number of parameters, from zero up to nine,
 * and the ones digit picks one of ten slots of the same shape. No method keeps state or calls
 * another, so all routing happens in the manager, keyed by the id. Any Throwable raised there
 * passes straight out, because nothing here catches.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Has no fields and no instance members, so it is used only through its static methods. Two stubs
 * with the same parameter list differ solely in the literal id they pass. Renumbering a stub
 * changes which id reaches the manager while leaving every caller's signature intact. Each id from
 * 5800 to 5899 appears exactly once in the class.
 */
public class HubbleProxyStub32F {

	/**
	 * Zero-argument block, ids 5800 through 5809. The base 5800, plus ten times zero parameters,
	 * plus slot index 0, gives 5800.
	 */
	public static float stub5800() throws Throwable {
		// The result is cast to Float and then unboxed into the float return type. If the returned
		// reference is null, the unboxing throws NullPointerException. If it is an object of
		// another class, even a Double or Integer holding the same number, the cast throws
		// ClassCastException. No numeric conversion happens here. A Float that does arrive passes
		// through unchanged, including NaN, the infinities and negative zero.
		return (Float) HubbleProxyStubManager.realInvokeL(5800);
	}

	/**
	 * Identical to the stub above except for the literal id, so the manager can tell these
	 * zero-argument calls apart only by receiving 5801 instead of 5800.
	 */
	public static float stub5801() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5801);
	}

	public static float stub5802() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5802);
	}

	/**
	 * Because of the throws Throwable clause, every caller must itself catch Throwable or declare
	 * it, even though no checked exception is raised in this class.
	 */
	public static float stub5803() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5803);
	}

	public static float stub5804() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5804);
	}

	public static float stub5805() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5805);
	}

	public static float stub5806() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5806);
	}

	public static float stub5807() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5807);
	}

	public static float stub5808() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5808);
	}

	/**
	 * Last zero-argument slot. Slot index 9 gives 5800 + 0 × 10 + 9 = 5809, and the next stub,
	 * 5810, opens the one-argument block.
	 */
	public static float stub5809() throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5809);
	}

	/**
	 * One-argument block, ids 5810 to 5819. The parameter is typed Object, so a caller passing a
	 * primitive such as an int has it autoboxed at the call site before it gets here.
	 */
	public static float stub5810(Object arg0) throws Throwable {
		// The argument is handed on unchanged and unchecked, so a null arg0 reaches the manager as
		// null. Whatever the manager does with it, including throwing, surfaces to the caller
		// through this method.
		return (Float) HubbleProxyStubManager.realInvokeL(5810, arg0);
	}

	public static float stub5811(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5811, arg0);
	}

	public static float stub5812(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5812, arg0);
	}

	public static float stub5813(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5813, arg0);
	}

	/**
	 * These methods hold no locks and no state of their own, so concurrent calls from several
	 * threads meet only inside the manager.
	 */
	public static float stub5814(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5814, arg0);
	}

	public static float stub5815(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5815, arg0);
	}

	public static float stub5816(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5816, arg0);
	}

	public static float stub5817(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5817, arg0);
	}

	public static float stub5818(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5818, arg0);
	}

	public static float stub5819(Object arg0) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5819, arg0);
	}

	/**
	 * Two-argument block, ids 5820 to 5829. The arguments are forwarded in declared order, arg0
	 * before arg1, so swapping them at a call site swaps what the manager receives under the same
	 * id.
	 */
	public static float stub5820(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5820, arg0, arg1);
	}

	public static float stub5821(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5821, arg0, arg1);
	}

	public static float stub5822(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5822, arg0, arg1);
	}

	/**
	 * The returned primitive float is reboxed if a caller assigns it to a Float, so the object a
	 * caller ends up with is not necessarily the same instance the manager returned.
	 */
	public static float stub5823(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5823, arg0, arg1);
	}

	public static float stub5824(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5824, arg0, arg1);
	}

	public static float stub5825(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5825, arg0, arg1);
	}

	public static float stub5826(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5826, arg0, arg1);
	}

	public static float stub5827(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5827, arg0, arg1);
	}

	public static float stub5828(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5828, arg0, arg1);
	}

	public static float stub5829(Object arg0, Object arg1) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5829, arg0, arg1);
	}

	/**
	 * Three-argument block, starting at 5830, which is 5800 plus three times ten.
	 */
	public static float stub5830(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5830, arg0, arg1, arg2);
	}

	public static float stub5831(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5831, arg0, arg1, arg2);
	}

	public static float stub5832(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5832, arg0, arg1, arg2);
	}

	public static float stub5833(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5833, arg0, arg1, arg2);
	}

	/**
	 * Worked example of the numbering rule: this stub takes three parameters and is the fifth slot
	 * of its block, index 4, so its id is 5800 + 3 × 10 + 4 = 5834.
	 */
	public static float stub5834(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5834, arg0, arg1, arg2);
	}

	public static float stub5835(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5835, arg0, arg1, arg2);
	}

	public static float stub5836(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5836, arg0, arg1, arg2);
	}

	public static float stub5837(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5837, arg0, arg1, arg2);
	}

	public static float stub5838(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5838, arg0, arg1, arg2);
	}

	public static float stub5839(Object arg0, Object arg1, Object arg2) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5839, arg0, arg1, arg2);
	}

	/**
	 * Four-argument block, ids 5840 to 5849. The parameter count can be read back from the id by
	 * integer division, since (5840 − 5800) / 10 = 4.
	 */
	public static float stub5840(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5840, arg0, arg1, arg2, arg3);
	}

	public static float stub5841(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5841, arg0, arg1, arg2, arg3);
	}

	public static float stub5842(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5842, arg0, arg1, arg2, arg3);
	}

	public static float stub5843(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5843, arg0, arg1, arg2, arg3);
	}

	/**
	 * Slot index comes from the remainder: 5844 mod 10 = 4, the fifth of the ten four-argument
	 * stubs.
	 */
	public static float stub5844(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5844, arg0, arg1, arg2, arg3);
	}

	public static float stub5845(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5845, arg0, arg1, arg2, arg3);
	}

	public static float stub5846(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5846, arg0, arg1, arg2, arg3);
	}

	public static float stub5847(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5847, arg0, arg1, arg2, arg3);
	}

	public static float stub5848(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5848, arg0, arg1, arg2, arg3);
	}

	public static float stub5849(Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5849, arg0, arg1, arg2, arg3);
	}

	/**
	 * Five-argument block, ids 5850 to 5859. As before, each argument is passed through as the
	 * same reference the caller supplied, in the same position.
	 */
	public static float stub5850(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5850, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5851(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5851, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5852(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5852, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5853(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5853, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5854(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5854, arg0, arg1, arg2, arg3, arg4);
	}

	/**
	 * Stub 5855 takes five parameters: (5855 − 5800) / 10 = 5 and 5855 mod 10 = 5, so it is slot 5
	 * of the five-argument block.
	 */
	public static float stub5855(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5855, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5856(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5856, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5857(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5857, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5858(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5858, arg0, arg1, arg2, arg3, arg4);
	}

	public static float stub5859(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5859, arg0, arg1, arg2, arg3, arg4);
	}

	/**
	 * Six-argument block, ids 5860 to 5869, following the same delegation and the same unboxing
	 * rules as every other stub.
	 */
	public static float stub5860(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5860, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5861(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5861, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5862(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5862, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5863(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5863, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5864(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5864, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	/**
	 * Reading arity off the id: (5865 − 5800) / 10 = 6 by integer division, matching the six
	 * parameters declared here.
	 */
	public static float stub5865(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5865, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5866(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5866, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5867(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5867, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5868(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5868, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	public static float stub5869(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5869, arg0, arg1, arg2, arg3, arg4, arg5);
	}

	/**
	 * Seven-argument block, ids 5870 to 5879. Nothing here compares the argument count with the
	 * id, so their pairing holds only because each literal is written to match its parameter list.
	 */
	public static float stub5870(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5870, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5871(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5871, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5872(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5872, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5873(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5873, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5874(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5874, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5875(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5875, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5876(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5876, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5877(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5877, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5878(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5878, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static float stub5879(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5879, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	/**
	 * Eight-argument block, ids 5880 to 5889. Null entries among the eight arguments are forwarded
	 * as nulls, and no argument is inspected or copied here.
	 */
	public static float stub5880(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5880, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5881(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5881, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5882(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5882, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5883(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5883, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	/**
	 * Slot 4 of the eight-argument block: 5800 + 8 × 10 + 4 = 5884.
	 */
	public static float stub5884(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5884, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5885(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5885, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5886(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5886, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5887(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5887, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5888(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5888, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static float stub5889(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5889, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	/**
	 * Nine-argument block, ids 5890 to 5899, the largest parameter count in the class. Its last
	 * slot closes the id range at 5899.
	 */
	public static float stub5890(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5890, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5891(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5891, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5892(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5892, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5893(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5893, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	/**
	 * Stub 5894 is nine parameters, slot 4: 5800 + 9 × 10 + 4 = 5894.
	 */
	public static float stub5894(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5894, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5895(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5895, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5896(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5896, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5897(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5897, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static float stub5898(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		return (Float) HubbleProxyStubManager.realInvokeL(5898, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	/**
	 * Final stub and top of the range: (5899 − 5800) / 10 = 9 parameters and 5899 mod 10 = 9 for
	 * the slot, both matching the declaration.
	 */
	public static float stub5899(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) throws Throwable {
		// As in every other stub, the float comes only from the manager's return value, cast to
		// Float and unboxed. A null or non-Float result becomes an exception here rather than a
		// default value.
		return (Float) HubbleProxyStubManager.realInvokeL(5899, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}
}
