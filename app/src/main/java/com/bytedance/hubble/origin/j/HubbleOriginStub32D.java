/*
 * Provides fixed entry points that each forward a call, tagged with its own integer id, to
 * HubbleOriginStubManager and return the result as a double. Every method is static, holds no
 * state and has a single line: it passes its id and then its own arguments, in declared order, to
 * realInvokeSJ or realInvokeJ. Methods without an Object parameter go to realInvokeSJ. Methods
 * whose first parameter is an Object go to realInvokeJ, with that object placed right after the
 * id. The ids run from 300 to 399 with no gaps, one per method, in groups of ten sorted by how
 * many values they carry.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Has no fields and declares no constructor, so the only members are the hundred static stubs.
 * Callers reach them by class name, and no call depends on an earlier one. Declaration order does
 * not follow id order (315 comes before 310, 355 before 350), so look stubs up by the number in
 * their name.
 */
public class HubbleOriginStub32D {
  /**
   * Opens the group 300 to 309, the only group of ten where all members take no arguments and all
   * go to realInvokeSJ. In every later group the first five ids take only ints and the last five
   * take an Object plus one int fewer.
   */
  public static double stub300() {
    // The (double) cast sets what this stub returns for whatever realInvokeSJ gives back for id
    // 300. If the manager's method returns a reference type, the cast needs a Double there and
    // fails on anything else. The same cast closes every stub in the class.
    return (double) HubbleOriginStubManager.realInvokeSJ(300);
  }

  public static double stub301() {
    return (double) HubbleOriginStubManager.realInvokeSJ(301);
  }

  public static double stub302() {
    return (double) HubbleOriginStubManager.realInvokeSJ(302);
  }

  public static double stub303() {
    return (double) HubbleOriginStubManager.realInvokeSJ(303);
  }

  public static double stub304() {
    return (double) HubbleOriginStubManager.realInvokeSJ(304);
  }

  public static double stub305() {
    return (double) HubbleOriginStubManager.realInvokeSJ(305);
  }

  public static double stub306() {
    return (double) HubbleOriginStubManager.realInvokeSJ(306);
  }

  public static double stub307() {
    return (double) HubbleOriginStubManager.realInvokeSJ(307);
  }

  public static double stub308() {
    return (double) HubbleOriginStubManager.realInvokeSJ(308);
  }

  public static double stub309() {
    return (double) HubbleOriginStubManager.realInvokeSJ(309);
  }

  /**
   * Upper half of the group 310 to 319: ids 315 to 319 take one Object and no ints and forward it
   * through realInvokeJ as the single value after the id. Worked check: 315 minus 310 is 5, which
   * falls in the upper half, so there is an object and zero ints.
   */
  public static double stub315(Object obj) {
    return (double) HubbleOriginStubManager.realInvokeJ(315, obj);
  }

  public static double stub316(Object obj) {
    return (double) HubbleOriginStubManager.realInvokeJ(316, obj);
  }

  public static double stub317(Object obj) {
    return (double) HubbleOriginStubManager.realInvokeJ(317, obj);
  }

  public static double stub318(Object obj) {
    return (double) HubbleOriginStubManager.realInvokeJ(318, obj);
  }

  public static double stub319(Object obj) {
    return (double) HubbleOriginStubManager.realInvokeJ(319, obj);
  }

  /**
   * Lower half of the same group: ids 310 to 314 each take one int and send it through
   * realInvokeSJ after the id. Both halves of this group pass one value beyond the id, and that
   * count rises by one per group up to the 390s.
   */
  public static double stub310(int arg1) {
    return (double) HubbleOriginStubManager.realInvokeSJ(310, arg1);
  }

  public static double stub311(int arg1) {
    return (double) HubbleOriginStubManager.realInvokeSJ(311, arg1);
  }

  public static double stub312(int arg1) {
    return (double) HubbleOriginStubManager.realInvokeSJ(312, arg1);
  }

  public static double stub313(int arg1) {
    return (double) HubbleOriginStubManager.realInvokeSJ(313, arg1);
  }

  public static double stub314(int arg1) {
    return (double) HubbleOriginStubManager.realInvokeSJ(314, arg1);
  }

  /**
   * Ids 320 to 324 carry two ints to realInvokeSJ in the order arg1, arg2. Swapping the arguments
   * at a call site changes what the manager receives, because nothing here checks or reorders
   * values.
   */
  public static double stub320(int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeSJ(320, arg1, arg2);
  }

  public static double stub321(int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeSJ(321, arg1, arg2);
  }

  public static double stub322(int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeSJ(322, arg1, arg2);
  }

  public static double stub323(int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeSJ(323, arg1, arg2);
  }

  public static double stub324(int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeSJ(324, arg1, arg2);
  }

  /**
   * Ids 325 to 329 send an Object and one int to realInvokeJ, two values in total, matching the
   * two ints of 320 to 324. The object always precedes the ints in the forwarded call.
   */
  public static double stub325(Object obj, int arg1) {
    return (double) HubbleOriginStubManager.realInvokeJ(325, obj, arg1);
  }

  public static double stub326(Object obj, int arg1) {
    return (double) HubbleOriginStubManager.realInvokeJ(326, obj, arg1);
  }

  public static double stub327(Object obj, int arg1) {
    return (double) HubbleOriginStubManager.realInvokeJ(327, obj, arg1);
  }

  public static double stub328(Object obj, int arg1) {
    return (double) HubbleOriginStubManager.realInvokeJ(328, obj, arg1);
  }

  public static double stub329(Object obj, int arg1) {
    return (double) HubbleOriginStubManager.realInvokeJ(329, obj, arg1);
  }

  /**
   * Ids 330 to 334 pass three ints through realInvokeSJ. The id is a literal written into each
   * body, so renaming a method does not change which id reaches the manager; both must be edited
   * together to keep name and id equal.
   */
  public static double stub330(int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeSJ(330, arg1, arg2, arg3);
  }

  public static double stub331(int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeSJ(331, arg1, arg2, arg3);
  }

  public static double stub332(int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeSJ(332, arg1, arg2, arg3);
  }

  public static double stub333(int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeSJ(333, arg1, arg2, arg3);
  }

  public static double stub334(int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeSJ(334, arg1, arg2, arg3);
  }

  /**
   * Ids 335 to 339 hand realInvokeJ an Object followed by two ints. That makes three values, the
   * same count as the int-only stubs 330 to 334.
   */
  public static double stub335(Object obj, int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeJ(335, obj, arg1, arg2);
  }

  public static double stub336(Object obj, int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeJ(336, obj, arg1, arg2);
  }

  public static double stub337(Object obj, int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeJ(337, obj, arg1, arg2);
  }

  public static double stub338(Object obj, int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeJ(338, obj, arg1, arg2);
  }

  public static double stub339(Object obj, int arg1, int arg2) {
    return (double) HubbleOriginStubManager.realInvokeJ(339, obj, arg1, arg2);
  }

  /**
   * Ids 340 to 344 forward four ints to realInvokeSJ.
   */
  public static double stub340(int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeSJ(340, arg1, arg2, arg3, arg4);
  }

  public static double stub341(int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeSJ(341, arg1, arg2, arg3, arg4);
  }

  public static double stub342(int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeSJ(342, arg1, arg2, arg3, arg4);
  }

  public static double stub343(int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeSJ(343, arg1, arg2, arg3, arg4);
  }

  public static double stub344(int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeSJ(344, arg1, arg2, arg3, arg4);
  }

  /**
   * Ids 345 to 349 forward an Object and three ints to realInvokeJ. Worked example for stub347:
   * the tens digit is 4, so the group carries four values; the units digit 7 is 5 or more, so one
   * of them is the Object and the rest are three ints, exactly as declared.
   */
  public static double stub345(Object obj, int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeJ(345, obj, arg1, arg2, arg3);
  }

  public static double stub346(Object obj, int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeJ(346, obj, arg1, arg2, arg3);
  }

  public static double stub347(Object obj, int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeJ(347, obj, arg1, arg2, arg3);
  }

  public static double stub348(Object obj, int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeJ(348, obj, arg1, arg2, arg3);
  }

  public static double stub349(Object obj, int arg1, int arg2, int arg3) {
    return (double) HubbleOriginStubManager.realInvokeJ(349, obj, arg1, arg2, arg3);
  }

  /**
   * Ids 355 to 359 take an Object and four ints for realInvokeJ, five values in all. They are
   * declared before their int-only partners 350 to 354 further down.
   */
  public static double stub355(Object obj, int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeJ(355, obj, arg1, arg2, arg3, arg4);
  }

  public static double stub356(Object obj, int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeJ(356, obj, arg1, arg2, arg3, arg4);
  }

  public static double stub357(Object obj, int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeJ(357, obj, arg1, arg2, arg3, arg4);
  }

  public static double stub358(Object obj, int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeJ(358, obj, arg1, arg2, arg3, arg4);
  }

  public static double stub359(Object obj, int arg1, int arg2, int arg3, int arg4) {
    return (double) HubbleOriginStubManager.realInvokeJ(359, obj, arg1, arg2, arg3, arg4);
  }

  /**
   * Ids 350 to 354 pass five ints to realInvokeSJ. Together with 355 to 359 above, this completes
   * the group whose members each carry five values.
   */
  public static double stub350(int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeSJ(350, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub351(int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeSJ(351, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub352(int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeSJ(352, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub353(int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeSJ(353, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub354(int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeSJ(354, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * Ids 360 to 364 forward six ints through realInvokeSJ, again in declared order with no
   * conversion other than the cast on the result.
   */
  public static double stub360(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeSJ(360, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub361(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeSJ(361, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub362(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeSJ(362, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub363(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeSJ(363, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub364(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeSJ(364, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * Ids 365 to 369 send an Object plus five ints to realInvokeJ. As in every Object stub here, the
   * reference goes through unchanged, and no null check is made before the call.
   */
  public static double stub365(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeJ(365, obj, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub366(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeJ(366, obj, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub367(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeJ(367, obj, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub368(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeJ(368, obj, arg1, arg2, arg3, arg4, arg5);
  }

  public static double stub369(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5) {
    return (double) HubbleOriginStubManager.realInvokeJ(369, obj, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * Ids 370 to 374 hand seven ints to realInvokeSJ. A stub for a new arity would follow the same
   * layout: a fresh block of ten ids, int-only in the lower five and Object-led in the upper five.
   */
  public static double stub370(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeSJ(370, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub371(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeSJ(371, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub372(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeSJ(372, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub373(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeSJ(373, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub374(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeSJ(374, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  /**
   * Ids 375 to 379 pass an Object and six ints to realInvokeJ, seven values, matching the
   * seven-int stubs just above.
   */
  public static double stub375(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeJ(375, obj, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub376(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeJ(376, obj, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub377(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeJ(377, obj, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub378(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeJ(378, obj, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static double stub379(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
    return (double) HubbleOriginStubManager.realInvokeJ(379, obj, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * Ids 380 to 384 forward eight ints through realInvokeSJ.
   */
  public static double stub380(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeSJ(380, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub381(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeSJ(381, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub382(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeSJ(382, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub383(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeSJ(383, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub384(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeSJ(384, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  /**
   * Ids 385 to 389 forward an Object and seven ints to realInvokeJ, so each call carries eight
   * values after the id.
   */
  public static double stub385(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeJ(385, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub386(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeJ(386, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub387(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeJ(387, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub388(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeJ(388, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static double stub389(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
    return (double) HubbleOriginStubManager.realInvokeJ(389, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  /**
   * Ids 390 to 394 pass nine ints, the largest int-only set in the class, to realInvokeSJ in order
   * arg1 through arg9.
   */
  public static double stub390(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
    return (double) HubbleOriginStubManager.realInvokeSJ(390, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  public static double stub391(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
    return (double) HubbleOriginStubManager.realInvokeSJ(391, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  public static double stub392(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
    return (double) HubbleOriginStubManager.realInvokeSJ(392, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  public static double stub393(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
    return (double) HubbleOriginStubManager.realInvokeSJ(393, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  public static double stub394(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
    return (double) HubbleOriginStubManager.realInvokeSJ(394, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  /**
   * Ids 395 to 399 make up the final upper half: an Object and eight ints through realInvokeJ,
   * nine values in total.
   */
  public static double stub395(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeJ(395, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub396(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeJ(396, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub397(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeJ(397, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static double stub398(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeJ(398, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  /**
   * Holds id 399, the highest in the class. The numbering is contiguous from 300, so every id in
   * that range maps to exactly one stub here.
   */
  public static double stub399(Object obj, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
    return (double) HubbleOriginStubManager.realInvokeJ(399, obj, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

}
