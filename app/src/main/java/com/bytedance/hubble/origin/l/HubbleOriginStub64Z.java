/*
 * Exposes one hundred static boolean methods, each of which forwards a fixed integer id and its
 * own parameters to HubbleOriginStubManager.realInvokeL and returns the result as a boolean. The
 * ids run from 3500 to 3599, and each method's name carries the same number it passes, so a caller
 * selects the target purely by which method it calls. Arity rises by one every ten ids: 3500 to
 * 3509 take no arguments, 3510 to 3519 take one, and so on up to 3590 to 3599, which take nine. No
 * state is held here, so any lookup, setup or ordering an id depends on belongs to the manager.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Declares only static methods and no fields, so an instance of this class gives access to nothing
 * that a static call does not; the implicit public constructor is its only instance member.
 */
public class HubbleOriginStub64Z {
	/**
	 * Zero-argument form: only the id 3500 is passed, so whatever realInvokeL does for this id
	 * cannot vary with caller input from this side.
	 */
	public static boolean stub3500() {
		// The (boolean) cast is checked at runtime if realInvokeL yields an Object: a Boolean
		// result is unboxed, a null result throws NullPointerException, and any other type throws
		// ClassCastException, so the manager must produce a Boolean for every id in this class.
		return (boolean) HubbleOriginStubManager.realInvokeL(3500);
	}

	/**
	 * Identical to stub3500 except for the literal id; the literal is the only thing that tells
	 * these methods apart, so a copied stub must have both its name and its id changed together or
	 * two methods will reach the same target.
	 */
	public static boolean stub3501() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3501);
	}

	public static boolean stub3502() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3502);
	}

	public static boolean stub3503() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3503);
	}

	public static boolean stub3504() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3504);
	}

	public static boolean stub3505() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3505);
	}

	public static boolean stub3506() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3506);
	}

	public static boolean stub3507() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3507);
	}

	public static boolean stub3508() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3508);
	}

	/**
	 * Last of the zero-argument block; 3510 is where the one-argument stubs begin, so a new
	 * no-argument stub cannot take an id from 3510 onward without breaking the ten-per-arity
	 * layout that the rest of this class follows.
	 */
	public static boolean stub3509() {
		return (boolean) HubbleOriginStubManager.realInvokeL(3509);
	}

	/**
	 * One-argument form: the parameter is typed Object, so any reference or autoboxed primitive is
	 * accepted, and no null check is made here, so a null argument reaches realInvokeL unchanged.
	 */
	public static boolean stub3510(Object o) {
		// The id is always the first argument and the caller's values follow it in declaration
		// order, which is the same layout used by every stub in this class.
		return (boolean) HubbleOriginStubManager.realInvokeL(3510, o);
	}

	public static boolean stub3511(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3511, o);
	}

	public static boolean stub3512(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3512, o);
	}

	public static boolean stub3513(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3513, o);
	}

	public static boolean stub3514(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3514, o);
	}

	public static boolean stub3515(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3515, o);
	}

	public static boolean stub3516(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3516, o);
	}

	public static boolean stub3517(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3517, o);
	}

	public static boolean stub3518(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3518, o);
	}

	public static boolean stub3519(Object o) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3519, o);
	}

	/**
	 * Two-argument form: o is passed before o1, and that positional order is all that
	 * distinguishes them to realInvokeL, so swapping the parameters in a caller changes what the
	 * manager receives even though both are typed Object.
	 */
	public static boolean stub3520(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3520, o, o1);
	}

	public static boolean stub3521(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3521, o, o1);
	}

	public static boolean stub3522(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3522, o, o1);
	}

	public static boolean stub3523(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3523, o, o1);
	}

	public static boolean stub3524(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3524, o, o1);
	}

	public static boolean stub3525(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3525, o, o1);
	}

	public static boolean stub3526(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3526, o, o1);
	}

	public static boolean stub3527(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3527, o, o1);
	}

	public static boolean stub3528(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3528, o, o1);
	}

	public static boolean stub3529(Object o, Object o1) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3529, o, o1);
	}

	/**
	 * Three-argument form. The arity of any stub here can be read from its id: for stub3534, (3534
	 * - 3500) / 10 = 3 in integer division, matching the three Object parameters declared on this
	 * and the nine other methods from 3530 to 3539.
	 */
	public static boolean stub3530(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3530, o, o1, o2);
	}

	public static boolean stub3531(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3531, o, o1, o2);
	}

	public static boolean stub3532(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3532, o, o1, o2);
	}

	public static boolean stub3533(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3533, o, o1, o2);
	}

	public static boolean stub3534(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3534, o, o1, o2);
	}

	public static boolean stub3535(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3535, o, o1, o2);
	}

	public static boolean stub3536(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3536, o, o1, o2);
	}

	public static boolean stub3537(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3537, o, o1, o2);
	}

	public static boolean stub3538(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3538, o, o1, o2);
	}

	public static boolean stub3539(Object o, Object o1, Object o2) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3539, o, o1, o2);
	}

	/**
	 * Four-argument form; by the same rule, stub3547 gives (3547 - 3500) / 10 = 4, and every
	 * method from 3540 to 3549 declares exactly four parameters and passes all four after the id.
	 */
	public static boolean stub3540(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3540, o, o1, o2, o3);
	}

	public static boolean stub3541(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3541, o, o1, o2, o3);
	}

	public static boolean stub3542(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3542, o, o1, o2, o3);
	}

	public static boolean stub3543(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3543, o, o1, o2, o3);
	}

	public static boolean stub3544(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3544, o, o1, o2, o3);
	}

	public static boolean stub3545(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3545, o, o1, o2, o3);
	}

	public static boolean stub3546(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3546, o, o1, o2, o3);
	}

	public static boolean stub3547(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3547, o, o1, o2, o3);
	}

	public static boolean stub3548(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3548, o, o1, o2, o3);
	}

	public static boolean stub3549(Object o, Object o1, Object o2, Object o3) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3549, o, o1, o2, o3);
	}

	/**
	 * Five-argument form covering ids 3550 to 3559; as in the smaller blocks, the parameters are
	 * forwarded unchanged and in order, and the return value is unboxed under the same null and
	 * type rules as stub3500.
	 */
	public static boolean stub3550(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3550, o, o1, o2, o3, o4);
	}

	public static boolean stub3551(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3551, o, o1, o2, o3, o4);
	}

	public static boolean stub3552(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3552, o, o1, o2, o3, o4);
	}

	public static boolean stub3553(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3553, o, o1, o2, o3, o4);
	}

	public static boolean stub3554(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3554, o, o1, o2, o3, o4);
	}

	public static boolean stub3555(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3555, o, o1, o2, o3, o4);
	}

	public static boolean stub3556(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3556, o, o1, o2, o3, o4);
	}

	public static boolean stub3557(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3557, o, o1, o2, o3, o4);
	}

	public static boolean stub3558(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3558, o, o1, o2, o3, o4);
	}

	public static boolean stub3559(Object o, Object o1, Object o2, Object o3, Object o4) {
		return (boolean) HubbleOriginStubManager.realInvokeL(3559, o, o1, o2, o3, o4);
	}

	/**
	 * Six-argument form covering ids 3560 to 3569; the declaration spans two lines with the body
	 * written inline, but the behaviour is the same single forwarding call, with the id 3560
	 * followed by o through o5.
	 */
	public static boolean stub3560(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3560, o, o1, o2, o3, o4, o5); }

	public static boolean stub3561(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3561, o, o1, o2, o3, o4, o5); }

	public static boolean stub3562(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3562, o, o1, o2, o3, o4, o5); }

	public static boolean stub3563(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3563, o, o1, o2, o3, o4, o5); }

	public static boolean stub3564(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3564, o, o1, o2, o3, o4, o5); }

	public static boolean stub3565(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3565, o, o1, o2, o3, o4, o5); }

	public static boolean stub3566(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3566, o, o1, o2, o3, o4, o5); }

	public static boolean stub3567(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3567, o, o1, o2, o3, o4, o5); }

	public static boolean stub3568(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3568, o, o1, o2, o3, o4, o5); }

	public static boolean stub3569(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5) { return (boolean) HubbleOriginStubManager.realInvokeL(3569, o, o1, o2, o3, o4, o5); }

	/**
	 * Seven-argument form covering ids 3570 to 3579; the trailing parameter o6 is the seventh
	 * value after the id, and omitting it from the forwarded list would still compile if
	 * realInvokeL accepts a variable count, so the argument list must be checked against the
	 * parameter list when editing.
	 */
	public static boolean stub3570(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3570, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3571(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3571, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3572(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3572, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3573(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3573, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3574(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3574, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3575(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3575, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3576(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3576, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3577(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3577, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3578(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3578, o, o1, o2, o3, o4, o5, o6); }

	public static boolean stub3579(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6) { return (boolean) HubbleOriginStubManager.realInvokeL(3579, o, o1, o2, o3, o4, o5, o6); }

	/**
	 * Eight-argument form covering ids 3580 to 3589; for example stub3583 computes (3583 - 3500) /
	 * 10 = 8 and forwards o through o7 after the id 3583.
	 */
	public static boolean stub3580(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3580, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3581(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3581, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3582(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3582, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3583(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3583, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3584(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3584, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3585(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3585, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3586(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3586, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3587(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3587, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3588(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3588, o, o1, o2, o3, o4, o5, o6, o7); }

	public static boolean stub3589(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7) { return (boolean) HubbleOriginStubManager.realInvokeL(3589, o, o1, o2, o3, o4, o5, o6, o7); }

	/**
	 * Nine-argument form covering ids 3590 to 3599, the largest arity in this class; every stub
	 * here passes ten values in total, the id first and then o through o8.
	 */
	public static boolean stub3590(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3590, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3591(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3591, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3592(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3592, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3593(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3593, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3594(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3594, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3595(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3595, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3596(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3596, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3597(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3597, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	public static boolean stub3598(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3598, o, o1, o2, o3, o4, o5, o6, o7, o8); }

	/**
	 * 3599 is the highest id here, and every id from 3500 up to it is used by exactly one method,
	 * so a further stub would need an id outside this range and a name carrying the same number it
	 * passes.
	 */
	public static boolean stub3599(Object o, Object o1, Object o2, Object o3, Object o4,
			Object o5, Object o6, Object o7, Object o8) { return (boolean) HubbleOriginStubManager.realInvokeL(3599, o, o1, o2, o3, o4, o5, o6, o7, o8); }

}
