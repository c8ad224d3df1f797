/*
 * Forwards each call to HubbleOriginStubManager.realInvokeL, tagging it with a fixed integer id
 * and turning the returned object back into a primitive boolean. The ids run from 2600 to 2699
 * with no gaps, one per method. The number of Object parameters equals the tens digit of the id
 * minus 2600, so 2600–2609 take none and 2690–2699 take nine. The class keeps no state and needs
 * no call order; whatever an id selects, and any state that choice depends on, lives in the
 * manager. A caller picks a stub by its arity and number, and the manager decides what runs.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Holds only static forwarding methods, so callers reach each stub by class name and never need an
 * instance. The method name and the int literal inside it repeat the same number. Many stubs share
 * an identical signature, so that literal is the only thing the manager receives that tells them
 * apart.
 */
public class HubbleOriginStub32Z {
	/**
	 * First of ten zero-argument stubs (2600 to 2609). With nothing else to pass, the id alone is
	 * the whole request to the manager.
	 */
	public static boolean stub2600() {
		// The cast to Boolean is followed by automatic unboxing. A null result from realInvokeL
		// therefore throws NullPointerException here, and a result of any other type throws
		// ClassCastException. Neither is caught, so both reach the caller of the stub.
		return (Boolean) HubbleOriginStubManager.realInvokeL(2600);
	}
	
	/**
	 * Same shape as stub2600, differing only in the id. If this literal were edited to match
	 * another stub's, the manager could no longer tell the two apart.
	 */
	public static boolean stub2601() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2601);
	}
	
	public static boolean stub2602() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2602);
	}
	
	public static boolean stub2603() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2603);
	}
	
	/**
	 * Offset 4 from 2600 has tens digit 0, which is why this stub, like the rest of its band,
	 * declares no parameters.
	 */
	public static boolean stub2604() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2604);
	}
	
	public static boolean stub2605() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2605);
	}
	
	public static boolean stub2606() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2606);
	}
	
	public static boolean stub2607() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2607);
	}
	
	public static boolean stub2608() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2608);
	}
	
	public static boolean stub2609() {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2609);
	}
	
	/**
	 * First one-argument stub: offset 10 has tens digit 1, giving one parameter. Because the
	 * parameter is Object, a primitive passed by the caller is boxed before it reaches the
	 * manager, and a null argument is forwarded unchanged.
	 */
	public static boolean stub2610(Object p0) {
		// The id comes first in the call and p0 follows it. That position is the only link between
		// the value and its role, since nothing else labels the argument.
		return (Boolean) HubbleOriginStubManager.realInvokeL(2610, p0);
	}
	
	public static boolean stub2611(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2611, p0);
	}
	
	public static boolean stub2612(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2612, p0);
	}
	
	public static boolean stub2613(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2613, p0);
	}
	
	/**
	 * Offset 14 still has tens digit 1, so this stub keeps the single-parameter shape and only its
	 * id differs from its neighbours.
	 */
	public static boolean stub2614(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2614, p0);
	}
	
	public static boolean stub2615(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2615, p0);
	}
	
	public static boolean stub2616(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2616, p0);
	}
	
	public static boolean stub2617(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2617, p0);
	}
	
	public static boolean stub2618(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2618, p0);
	}
	
	public static boolean stub2619(Object p0) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2619, p0);
	}
	
	/**
	 * Opens the two-parameter band 2620–2629. For example, stub2625(x, y) calls realInvokeL(2625,
	 * x, y), and offset 25 has tens digit 2, matching the two parameters.
	 */
	public static boolean stub2620(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2620, p0, p1);
	}
	
	public static boolean stub2621(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2621, p0, p1);
	}
	
	public static boolean stub2622(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2622, p0, p1);
	}
	
	/**
	 * Every parameter is Object, so a call site that swaps p0 and p1 still compiles while handing
	 * the manager the values in the other order.
	 */
	public static boolean stub2623(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2623, p0, p1);
	}
	
	public static boolean stub2624(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2624, p0, p1);
	}
	
	public static boolean stub2625(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2625, p0, p1);
	}
	
	public static boolean stub2626(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2626, p0, p1);
	}
	
	public static boolean stub2627(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2627, p0, p1);
	}
	
	public static boolean stub2628(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2628, p0, p1);
	}
	
	public static boolean stub2629(Object p0, Object p1) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2629, p0, p1);
	}
	
	/**
	 * Opens the three-parameter band 2630–2639. The parameters pass in declared order p0, p1, p2.
	 * Since all are Object, reordering them at a call site changes what the manager receives
	 * without any compile error.
	 */
	public static boolean stub2630(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2630, p0, p1, p2);
	}
	
	public static boolean stub2631(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2631, p0, p1, p2);
	}
	
	public static boolean stub2632(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2632, p0, p1, p2);
	}
	
	public static boolean stub2633(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2633, p0, p1, p2);
	}
	
	/**
	 * Example: stub2634(a, b, c) becomes realInvokeL(2634, a, b, c), where offset 34 has tens
	 * digit 3.
	 */
	public static boolean stub2634(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2634, p0, p1, p2);
	}
	
	public static boolean stub2635(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2635, p0, p1, p2);
	}
	
	public static boolean stub2636(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2636, p0, p1, p2);
	}
	
	public static boolean stub2637(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2637, p0, p1, p2);
	}
	
	public static boolean stub2638(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2638, p0, p1, p2);
	}
	
	public static boolean stub2639(Object p0, Object p1, Object p2) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2639, p0, p1, p2);
	}
	
	/**
	 * Opens the four-parameter band 2640–2649. As in every band, the method returns a primitive
	 * boolean, so a stub that returns normally never hands its caller null.
	 */
	public static boolean stub2640(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2640, p0, p1, p2, p3);
	}
	
	public static boolean stub2641(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2641, p0, p1, p2, p3);
	}
	
	public static boolean stub2642(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2642, p0, p1, p2, p3);
	}
	
	public static boolean stub2643(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2643, p0, p1, p2, p3);
	}
	
	/**
	 * Offset 44 has tens digit 4, giving the four parameters forwarded after the id.
	 */
	public static boolean stub2644(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2644, p0, p1, p2, p3);
	}
	
	public static boolean stub2645(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2645, p0, p1, p2, p3);
	}
	
	public static boolean stub2646(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2646, p0, p1, p2, p3);
	}
	
	public static boolean stub2647(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2647, p0, p1, p2, p3);
	}
	
	public static boolean stub2648(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2648, p0, p1, p2, p3);
	}
	
	public static boolean stub2649(Object p0, Object p1, Object p2, Object p3) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2649, p0, p1, p2, p3);
	}
	
	/**
	 * Opens the five-parameter band 2650–2659. For example, stub2657(a, b, c, d, e) sends 2657
	 * followed by the five values, and offset 57 has tens digit 5.
	 */
	public static boolean stub2650(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2650, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2651(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2651, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2652(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2652, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2653(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2653, p0, p1, p2, p3, p4);
	}
	
	/**
	 * The signature fixes the arity, so id 2654 can only be reached with exactly five arguments
	 * through this class.
	 */
	public static boolean stub2654(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2654, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2655(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2655, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2656(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2656, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2657(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2657, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2658(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2658, p0, p1, p2, p3, p4);
	}
	
	public static boolean stub2659(Object p0, Object p1, Object p2, Object p3, Object p4) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2659, p0, p1, p2, p3, p4);
	}
	
	/**
	 * Opens the six-parameter band 2660–2669. The signature wraps onto a second line only for
	 * width, and p5 is still the sixth argument.
	 */
	public static boolean stub2660(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		// The forwarded list wraps the same way and keeps p0 through p5 in order after the id.
		// Dropping or reordering an entry here would shift every later value.
		return (Boolean) HubbleOriginStubManager.realInvokeL(2660, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2661(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2661, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2662(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2662, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2663(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2663, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2664(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2664, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2665(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2665, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2666(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2666, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2667(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2667, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2668(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2668, p0, p1, p2, p3, p4,
				p5);
	}
	
	public static boolean stub2669(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2669, p0, p1, p2, p3, p4,
				p5);
	}
	
	/**
	 * Opens the seven-parameter band 2670–2679, where offset 70 has tens digit 7.
	 */
	public static boolean stub2670(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2670, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2671(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2671, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2672(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2672, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2673(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2673, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	/**
	 * For example, stub2674 forwards 2674 and then p0 through p6. That is seven values after the
	 * id, matching tens digit 7 of offset 74.
	 */
	public static boolean stub2674(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2674, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2675(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2675, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2676(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2676, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2677(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2677, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2678(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2678, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	public static boolean stub2679(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2679, p0, p1, p2, p3, p4,
				p5, p6);
	}
	
	/**
	 * Opens the eight-parameter band 2680–2689. Because the arity is fixed by the signature, a
	 * caller cannot reach any of these ids with a different number of arguments.
	 */
	public static boolean stub2680(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2680, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2681(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2681, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2682(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2682, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2683(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2683, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	/**
	 * Offset 84 has tens digit 8, so eight Object values follow the id 2684 in the forwarded call.
	 */
	public static boolean stub2684(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2684, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2685(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2685, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2686(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2686, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2687(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2687, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2688(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2688, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	public static boolean stub2689(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2689, p0, p1, p2, p3, p4,
				p5, p6, p7);
	}
	
	/**
	 * Opens the nine-parameter band 2690–2699, the widest in this class.
	 */
	public static boolean stub2690(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2690, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2691(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2691, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2692(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2692, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2693(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2693, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	/**
	 * For example, stub2694 passes 2694 and then p0 through p8, nine values in declared order.
	 */
	public static boolean stub2694(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2694, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2695(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2695, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2696(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2696, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2697(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2697, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	public static boolean stub2698(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		return (Boolean) HubbleOriginStubManager.realInvokeL(2698, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
	
	/**
	 * Last stub, id 2699: offset 99 has tens digit 9, which gives the nine parameters, and units
	 * digit 9, which makes it the tenth stub of its band.
	 */
	public static boolean stub2699(Object p0, Object p1, Object p2, Object p3, Object p4,
			Object p5, Object p6, Object p7, Object p8) {
		// The same unboxing rule as stub2600 applies here. A null or non-Boolean result from
		// realInvokeL fails at this line with NullPointerException or ClassCastException before
		// the caller gets a value.
		return (Boolean) HubbleOriginStubManager.realInvokeL(2699, p0, p1, p2, p3, p4,
				p5, p6, p7, p8);
	}
}
