/*
 * Provides one hundred static entry points that return long. Each one only hands a fixed integer
 * index and its own arguments to HubbleOriginStubManager.realInvokeL and returns that call's
 * result as a long. The methods hold no state and share none with each other, so the only thing
 * that tells calls apart on the manager's side is the index literal, which always equals the
 * number in the method's name. Indices run from 3300 to 3399 in blocks of ten, and the tens digit
 * of each index gives the count of Object parameters, from zero in 3300–3309 up to nine in
 * 3390–3399. Arguments are forwarded untouched and in declared order, so any checking, conversion
 * or failure happens inside the manager.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Long-returning stubs; each forwards its arguments to the stub manager under its own index.
 */
public class HubbleOriginStub64J {

	/**
	 * The first block, indices 3300 to 3309, takes no arguments, so the manager receives the index
	 * alone. Its tens digit of 0 fits the rule that the digit is the argument count. Every method
	 * is static and the class has no fields, so callers need no instance and there is nothing to
	 * set up before a call.
	 */
	public static long stub3300() {
		// The literal must stay equal to the number in the method name. Editing one without the
		// other sends the call to a different index, and two stubs sharing a literal would reach
		// the manager with nothing but their arguments to tell them apart. The cast makes the
		// manager's result the long this method returns, and the same form repeats unchanged in
		// every stub below.
		return (long) HubbleOriginStubManager.realInvokeL(3300);
	}

	/**
	 * stub3301 differs from stub3300 only by its index, so a caller choosing among the
	 * zero-argument stubs picks a target solely by which method it calls.
	 */
	public static long stub3301() {
		return (long) HubbleOriginStubManager.realInvokeL(3301);
	}

	public static long stub3302() {
		return (long) HubbleOriginStubManager.realInvokeL(3302);
	}

	public static long stub3303() {
		return (long) HubbleOriginStubManager.realInvokeL(3303);
	}

	public static long stub3304() {
		return (long) HubbleOriginStubManager.realInvokeL(3304);
	}

	public static long stub3305() {
		return (long) HubbleOriginStubManager.realInvokeL(3305);
	}

	public static long stub3306() {
		return (long) HubbleOriginStubManager.realInvokeL(3306);
	}

	public static long stub3307() {
		return (long) HubbleOriginStubManager.realInvokeL(3307);
	}

	public static long stub3308() {
		return (long) HubbleOriginStubManager.realInvokeL(3308);
	}

	public static long stub3309() {
		return (long) HubbleOriginStubManager.realInvokeL(3309);
	}

	/**
	 * Indices 3310 to 3319 take one Object, which goes to the manager right after the index. There
	 * is no null check here, so a null argument reaches the manager as is. For example, stub3315
	 * passes 3315 and then o, and 3315 has tens digit 1, matching its single parameter.
	 */
	public static long stub3310(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3310, o);
	}

	public static long stub3311(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3311, o);
	}

	public static long stub3312(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3312, o);
	}

	public static long stub3313(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3313, o);
	}

	public static long stub3314(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3314, o);
	}

	public static long stub3315(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3315, o);
	}

	public static long stub3316(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3316, o);
	}

	public static long stub3317(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3317, o);
	}

	public static long stub3318(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3318, o);
	}

	public static long stub3319(Object o) {
		return (long) HubbleOriginStubManager.realInvokeL(3319, o);
	}

	/**
	 * Indices 3320 to 3329 take two Objects, forwarded as o then o1 after the index. Swapped
	 * arguments at a call site are not caught here, because both parameters are typed Object and
	 * the compiler accepts either order.
	 */
	public static long stub3320(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3320, o, o1);
	}

	public static long stub3321(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3321, o, o1);
	}

	public static long stub3322(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3322, o, o1);
	}

	public static long stub3323(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3323, o, o1);
	}

	public static long stub3324(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3324, o, o1);
	}

	public static long stub3325(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3325, o, o1);
	}

	public static long stub3326(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3326, o, o1);
	}

	public static long stub3327(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3327, o, o1);
	}

	public static long stub3328(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3328, o, o1);
	}

	public static long stub3329(Object o, Object o1) {
		return (long) HubbleOriginStubManager.realInvokeL(3329, o, o1);
	}

	/**
	 * Indices 3330 to 3339 take three Objects. For stub3334, the manager receives 3334, o, o1 and
	 * o2 in that order. The index splits as 3300, plus 3 tens for three arguments, plus slot 4
	 * within the block.
	 */
	public static long stub3330(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3330, o, o1, o2);
	}

	public static long stub3331(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3331, o, o1, o2);
	}

	public static long stub3332(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3332, o, o1, o2);
	}

	public static long stub3333(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3333, o, o1, o2);
	}

	public static long stub3334(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3334, o, o1, o2);
	}

	public static long stub3335(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3335, o, o1, o2);
	}

	public static long stub3336(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3336, o, o1, o2);
	}

	public static long stub3337(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3337, o, o1, o2);
	}

	public static long stub3338(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3338, o, o1, o2);
	}

	public static long stub3339(Object o, Object o1, Object o2) {
		return (long) HubbleOriginStubManager.realInvokeL(3339, o, o1, o2);
	}

	/**
	 * Indices 3340 to 3349 take four Objects. Because every parameter is declared as Object,
	 * primitive values passed by callers are boxed before they reach this method, and the stub
	 * forwards the boxed objects unchanged.
	 */
	public static long stub3340(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3340, o, o1, o2, o3);
	}

	public static long stub3341(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3341, o, o1, o2, o3);
	}

	public static long stub3342(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3342, o, o1, o2, o3);
	}

	public static long stub3343(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3343, o, o1, o2, o3);
	}

	public static long stub3344(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3344, o, o1, o2, o3);
	}

	public static long stub3345(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3345, o, o1, o2, o3);
	}

	public static long stub3346(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3346, o, o1, o2, o3);
	}

	public static long stub3347(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3347, o, o1, o2, o3);
	}

	public static long stub3348(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3348, o, o1, o2, o3);
	}

	public static long stub3349(Object o, Object o1, Object o2, Object o3) {
		return (long) HubbleOriginStubManager.realInvokeL(3349, o, o1, o2, o3);
	}

	/**
	 * Indices 3350 to 3359 take five Objects, forwarded in the order o through o4. Adding a
	 * parameter to one of these methods without moving it to the matching block would break the
	 * rule that the tens digit of the index equals the argument count.
	 */
	public static long stub3350(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3350, o, o1, o2, o3, o4);
	}

	public static long stub3351(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3351, o, o1, o2, o3, o4);
	}

	public static long stub3352(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3352, o, o1, o2, o3, o4);
	}

	public static long stub3353(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3353, o, o1, o2, o3, o4);
	}

	public static long stub3354(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3354, o, o1, o2, o3, o4);
	}

	public static long stub3355(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3355, o, o1, o2, o3, o4);
	}

	public static long stub3356(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3356, o, o1, o2, o3, o4);
	}

	public static long stub3357(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3357, o, o1, o2, o3, o4);
	}

	public static long stub3358(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3358, o, o1, o2, o3, o4);
	}

	public static long stub3359(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (long) HubbleOriginStubManager.realInvokeL(3359, o, o1, o2, o3, o4);
	}

	/**
	 * Indices 3360 to 3369 take six Objects. For example, stub3362 has tens digit 6 and slot 2, so
	 * the call passes 3362 followed by o, o1, o2, o3, o4 and o5.
	 */
	public static long stub3360(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3360, o, o1, o2, o3, o4, o5);
	}

	public static long stub3361(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3361, o, o1, o2, o3, o4, o5);
	}

	public static long stub3362(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3362, o, o1, o2, o3, o4, o5);
	}

	public static long stub3363(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3363, o, o1, o2, o3, o4, o5);
	}

	public static long stub3364(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3364, o, o1, o2, o3, o4, o5);
	}

	public static long stub3365(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3365, o, o1, o2, o3, o4, o5);
	}

	public static long stub3366(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3366, o, o1, o2, o3, o4, o5);
	}

	public static long stub3367(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3367, o, o1, o2, o3, o4, o5);
	}

	public static long stub3368(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3368, o, o1, o2, o3, o4, o5);
	}

	public static long stub3369(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
		return (long) HubbleOriginStubManager.realInvokeL(3369, o, o1, o2, o3, o4, o5);
	}

	/**
	 * Indices 3370 to 3379 take seven Objects, passed after the index in declared order. Nothing
	 * here reads or stores them, so the stub's own behaviour never depends on their values.
	 */
	public static long stub3370(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3370, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3371(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3371, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3372(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3372, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3373(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3373, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3374(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3374, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3375(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3375, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3376(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3376, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3377(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3377, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3378(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3378, o, o1, o2, o3, o4, o5, o6);
	}

	public static long stub3379(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		return (long) HubbleOriginStubManager.realInvokeL(3379, o, o1, o2, o3, o4, o5, o6);
	}

	/**
	 * Indices 3380 to 3389 take eight Objects. Any exception thrown by realInvokeL is not caught
	 * here and passes straight to the stub's caller, as in every other block.
	 */
	public static long stub3380(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3380, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3381(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3381, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3382(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3382, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3383(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3383, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3384(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3384, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3385(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3385, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3386(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3386, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3387(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3387, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3388(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3388, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static long stub3389(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
		return (long) HubbleOriginStubManager.realInvokeL(3389, o, o1, o2, o3, o4, o5, o6, o7);
	}

	/**
	 * The last block, indices 3390 to 3399, takes nine Objects, the largest count in this class,
	 * so a target needing ten or more arguments has no stub among these. stub3390 sends 3390 and o
	 * through o8, ten values in all counting the index.
	 */
	public static long stub3390(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3390, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3391(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3391, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3392(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3392, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3393(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3393, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3394(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3394, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3395(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3395, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3396(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3396, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3397(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3397, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static long stub3398(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3398, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	/**
	 * stub3399 closes the range, and no method here passes 3400 or any higher index. Widening the
	 * range means adding methods whose literals continue the same numbering and the same
	 * ten-per-argument-count block rule.
	 */
	public static long stub3399(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return (long) HubbleOriginStubManager.realInvokeL(3399, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

}
