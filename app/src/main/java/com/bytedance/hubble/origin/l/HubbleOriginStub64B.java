/*
 * Provides one hundred static entry points that each hand a fixed integer identifier and their own
 * Object arguments to HubbleOriginStubManager.realInvokeL, then turn the Object it returns into a
 * primitive byte. The identifiers run from 2800 to 2899 and come in blocks of ten by parameter
 * count, so the tens digit of the identifier minus 2800 gives the number of arguments, from zero
 * to nine. The class has no fields, so the methods share no state here and need no particular call
 * order. Everything except the final unboxing is decided by the manager from the identifier and
 * arguments. A null return fails the unboxing with NullPointerException, and a return that is not
 * a Byte fails the cast with ClassCastException.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Only static methods are declared. Each literal passed to the manager matches the digits in its
 * method's name. Changing one makes that method forward under another identifier, and the manager
 * then cannot tell it apart from the stub that owns that number.
 */
public class HubbleOriginStub64B {
  /**
   * First of the ten zero-argument stubs, 2800 through 2809. With no parameters, the identifier is
   * the only value that reaches the manager, so the result for 2800 depends on nothing the caller
   * supplies.
   */
  public static byte stub2800() {
    // The cast to Byte runs before auto-unboxing to byte. If the manager returns
    // Byte.valueOf((byte) 7), the caller gets 7. If it returns an Integer 7, the cast throws
    // ClassCastException rather than narrowing, because Java never converts between wrapper types.
    // If it returns null, the cast passes and the unboxing throws NullPointerException.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2800));
  }

  /**
   * Apart from the identifier, this is the same as stub2800, so two zero-argument stubs can behave
   * differently only if the manager treats 2800 and 2801 differently.
   */
  public static byte stub2801() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2801));
  }

  public static byte stub2802() {
    // The same cast-then-unbox rule applies here and in every later stub: only a non-null Byte
    // from the manager yields a value.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2802));
  }

  public static byte stub2803() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2803));
  }

  public static byte stub2804() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2804));
  }

  public static byte stub2805() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2805));
  }

  public static byte stub2806() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2806));
  }

  public static byte stub2807() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2807));
  }

  public static byte stub2808() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2808));
  }

  public static byte stub2809() {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2809));
  }

  /**
   * One-argument block, 2810 through 2819. The parameter is declared Object, so a primitive such
   * as an int passed by a caller is autoboxed at the call site, and the manager receives an
   * Integer, not the raw value.
   */
  public static byte stub2810(Object object1) {
    // The argument is forwarded unchanged, directly after the identifier. Null is passed through
    // as is, because nothing here inspects it.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2810,object1));
  }

  public static byte stub2811(Object object1) {
    // Apart from its identifier, 2811, this stub matches stub2810 exactly, so any difference in
    // behaviour between the two comes from the manager.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2811,object1));
  }

  public static byte stub2812(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2812,object1));
  }

  public static byte stub2813(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2813,object1));
  }

  public static byte stub2814(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2814,object1));
  }

  public static byte stub2815(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2815,object1));
  }

  public static byte stub2816(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2816,object1));
  }

  public static byte stub2817(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2817,object1));
  }

  public static byte stub2818(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2818,object1));
  }

  public static byte stub2819(Object object1) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2819,object1));
  }

  /**
   * Two-argument block, 2820 through 2829. Order is kept: object1 precedes object2 in the
   * forwarded call, so swapping them at a call site swaps them for the manager too.
   */
  public static byte stub2820(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2820,object1,object2));
  }

  public static byte stub2821(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2821,object1,object2));
  }

  public static byte stub2822(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2822,object1,object2));
  }

  public static byte stub2823(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2823,object1,object2));
  }

  public static byte stub2824(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2824,object1,object2));
  }

  public static byte stub2825(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2825,object1,object2));
  }

  public static byte stub2826(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2826,object1,object2));
  }

  public static byte stub2827(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2827,object1,object2));
  }

  public static byte stub2828(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2828,object1,object2));
  }

  public static byte stub2829(Object object1,
      Object object2) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2829,object1,object2));
  }

  /**
   * Three-argument block, 2830 through 2839. Worked numbering: 2834 minus 2800 is 34. Its tens
   * digit 3 matches the three Object parameters, and its units digit 4 places it fifth in this
   * block.
   */
  public static byte stub2830(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2830,object1,object2,object3));
  }

  public static byte stub2831(Object object1, Object object2,
      Object object3) {
    // The identifier 2831 goes first, then the three objects. A null in any position is passed
    // through untouched.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2831,object1,object2,object3));
  }

  public static byte stub2832(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2832,object1,object2,object3));
  }

  public static byte stub2833(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2833,object1,object2,object3));
  }

  public static byte stub2834(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2834,object1,object2,object3));
  }

  public static byte stub2835(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2835,object1,object2,object3));
  }

  public static byte stub2836(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2836,object1,object2,object3));
  }

  public static byte stub2837(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2837,object1,object2,object3));
  }

  public static byte stub2838(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2838,object1,object2,object3));
  }

  public static byte stub2839(Object object1, Object object2,
      Object object3) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2839,object1,object2,object3));
  }

  /**
   * Four-argument block, 2840 through 2849. Each stub hands the manager five values in total: the
   * identifier followed by object1 to object4.
   */
  public static byte stub2840(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2840,object1,object2,object3,object4));
  }

  public static byte stub2841(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2841,object1,object2,object3,object4));
  }

  public static byte stub2842(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2842,object1,object2,object3,object4));
  }

  public static byte stub2843(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2843,object1,object2,object3,object4));
  }

  public static byte stub2844(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2844,object1,object2,object3,object4));
  }

  public static byte stub2845(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2845,object1,object2,object3,object4));
  }

  public static byte stub2846(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2846,object1,object2,object3,object4));
  }

  public static byte stub2847(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2847,object1,object2,object3,object4));
  }

  public static byte stub2848(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2848,object1,object2,object3,object4));
  }

  public static byte stub2849(Object object1, Object object2, Object object3,
      Object object4) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2849,object1,object2,object3,object4));
  }

  /**
   * Five-argument block, 2850 through 2859. For 2853, 53 has tens digit 5, matching the five
   * parameters. A stub with another parameter count placed in this range would break the digit
   * rule the rest of the class follows.
   */
  public static byte stub2850(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2850,object1,object2,object3,object4,object5));
  }

  public static byte stub2851(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2851,object1,object2,object3,object4,object5));
  }

  public static byte stub2852(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2852,object1,object2,object3,object4,object5));
  }

  public static byte stub2853(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2853,object1,object2,object3,object4,object5));
  }

  public static byte stub2854(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2854,object1,object2,object3,object4,object5));
  }

  public static byte stub2855(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2855,object1,object2,object3,object4,object5));
  }

  public static byte stub2856(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2856,object1,object2,object3,object4,object5));
  }

  public static byte stub2857(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2857,object1,object2,object3,object4,object5));
  }

  public static byte stub2858(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2858,object1,object2,object3,object4,object5));
  }

  public static byte stub2859(Object object1, Object object2, Object object3,
      Object object4, Object object5) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2859,object1,object2,object3,object4,object5));
  }

  /**
   * Six-argument block, 2860 through 2869. No stub here catches anything, so an exception raised
   * while the manager handles the call passes straight out to the caller. No stub declares throws,
   * so only unchecked exceptions can leave it.
   */
  public static byte stub2860(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2860,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2861(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2861,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2862(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    // A Short or Character returned for 2862 would still throw ClassCastException here, since the
    // cast accepts only Byte.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2862,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2863(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2863,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2864(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2864,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2865(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2865,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2866(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2866,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2867(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2867,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2868(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2868,object1,object2,object3,object4,object5,object6));
  }

  public static byte stub2869(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2869,object1,object2,object3,object4,object5,object6));
  }

  /**
   * Seven-argument block, 2870 through 2879. Every parameter is Object, so the compiler checks
   * nothing about argument types for these identifiers. Any expectation about what each position
   * holds rests with the manager.
   */
  public static byte stub2870(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2870,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2871(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2871,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2872(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2872,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2873(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2873,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2874(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2874,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2875(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2875,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2876(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2876,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2877(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2877,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2878(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2878,object1,object2,object3,object4,object5,object6,object7));
  }

  public static byte stub2879(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2879,object1,object2,object3,object4,object5,object6,object7));
  }

  /**
   * Eight-argument block, 2880 through 2889. The identifier plus eight objects makes nine values
   * in each forwarded call.
   */
  public static byte stub2880(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2880,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2881(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    // Arguments are passed by reference, so the manager receives the very objects the caller
    // passed. Changes it makes to a mutable argument are visible to the caller afterwards.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2881,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2882(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2882,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2883(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2883,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2884(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2884,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2885(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2885,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2886(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2886,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2887(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2887,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2888(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2888,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  public static byte stub2889(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2889,object1,object2,object3,object4,object5,object6,object7,object8));
  }

  /**
   * Nine-argument block, 2890 through 2899, the largest parameter count in this class. For 2890,
   * 90 has tens digit 9, matching object1 through object9.
   */
  public static byte stub2890(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2890,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2891(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    // The parameter names carry only position. object5 is simply the fifth value forwarded after
    // the identifier.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2891,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2892(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2892,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2893(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2893,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2894(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2894,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2895(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2895,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2896(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2896,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2897(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2897,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  public static byte stub2898(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    return ((Byte) HubbleOriginStubManager.realInvokeL(2898,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }

  /**
   * Last stub and highest identifier. 2899 minus 2800 is 99: tens digit 9 for nine parameters, and
   * units digit 9 for the tenth slot of this block, which closes the hundred identifiers from 2800
   * to 2899.
   */
  public static byte stub2899(Object object1, Object object2, Object object3,
      Object object4, Object object5, Object object6, Object object7,
      Object object8, Object object9) {
    // As in every stub, the manager's result for 2899 is cast to Byte and unboxed. A null or
    // non-Byte return therefore fails on this line, inside the stub, rather than later in the
    // caller.
    return ((Byte) HubbleOriginStubManager.realInvokeL(2899,object1,object2,object3,object4,object5,object6,object7,object8,object9));
  }
}
