/*
 * Maps each of the hundred ids 400 to 499 to a static method that forwards that id and its own
 * arguments to HubbleOriginStubManager and returns the manager's result cast to float. Methods
 * taking only int parameters call realInvokeSJ, while those whose first parameter is an Object
 * call realInvokeJ with that object placed right after the id. No state is kept and no call order
 * is required, since each method is one stateless call keyed by the number in its name. Within
 * each decade from 410 up, five methods take ints only and five take an Object plus one fewer int.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Holds only static methods and no fields, so nothing needs to be created or initialised before a
 * stub is called; the number in each method name equals the id literal it passes, and a mismatched
 * literal would send the call to another id's target while the name still says otherwise.
 */
public class HubbleOriginStub32F {


    /**
     * Ids 400 to 409 are the only decade where all ten methods take no arguments and all ten call
     * realInvokeSJ with just the id; from 410 on, each decade splits five and five between
     * realInvokeSJ and realInvokeJ.
     */
    public static float stub400() {
        // The cast is the only work besides the call; there is no try/catch or fallback value, so
        // anything the manager throws for id 400 reaches the caller unchanged.
        return (float) HubbleOriginStubManager.realInvokeSJ(400);
    }

    public static float stub401() {
        return (float) HubbleOriginStubManager.realInvokeSJ(401);
    }

    public static float stub402() {
        return (float) HubbleOriginStubManager.realInvokeSJ(402);
    }

    public static float stub403() {
        return (float) HubbleOriginStubManager.realInvokeSJ(403);
    }

    public static float stub404() {
        return (float) HubbleOriginStubManager.realInvokeSJ(404);
    }

    public static float stub405() {
        return (float) HubbleOriginStubManager.realInvokeSJ(405);
    }

    public static float stub406() {
        return (float) HubbleOriginStubManager.realInvokeSJ(406);
    }

    public static float stub407() {
        return (float) HubbleOriginStubManager.realInvokeSJ(407);
    }

    public static float stub408() {
        return (float) HubbleOriginStubManager.realInvokeSJ(408);
    }

    /**
     * Last of the no-argument run; the next id in source order is 415, not 410, because the
     * Object-taking five of the 410 decade are declared before the int-taking five, which changes
     * nothing at run time since each method carries its own literal.
     */
    public static float stub409() {
        return (float) HubbleOriginStubManager.realInvokeSJ(409);
    }

    /**
     * Ids 415 to 419 take an Object and no ints, so with the Object counted they carry one
     * argument, the same total as the single-int methods 410 to 414 of their decade.
     */
    public static float stub415(Object obj) {
        // realInvokeJ receives the id first and the object second; obj is passed on as given with
        // no null check here, so whether null is accepted is decided by the manager.
        return (float) HubbleOriginStubManager.realInvokeJ(415, obj);
    }

    public static float stub416(Object obj) {
        return (float) HubbleOriginStubManager.realInvokeJ(416, obj);
    }

    public static float stub417(Object obj) {
        return (float) HubbleOriginStubManager.realInvokeJ(417, obj);
    }

    public static float stub418(Object obj) {
        return (float) HubbleOriginStubManager.realInvokeJ(418, obj);
    }

    public static float stub419(Object obj) {
        return (float) HubbleOriginStubManager.realInvokeJ(419, obj);
    }

    /**
     * Ids 410 to 414 pass one int straight after the id to realInvokeSJ; the value goes through
     * unchanged with no range check, so negative or zero ints reach the manager as they are.
     */
    public static float stub410(int i1) {
        return (float) HubbleOriginStubManager.realInvokeSJ(410, i1);
    }

    public static float stub411(int i1) {
        return (float) HubbleOriginStubManager.realInvokeSJ(411, i1);
    }

    public static float stub412(int i1) {
        return (float) HubbleOriginStubManager.realInvokeSJ(412, i1);
    }

    public static float stub413(int i1) {
        return (float) HubbleOriginStubManager.realInvokeSJ(413, i1);
    }

    public static float stub414(int i1) {
        return (float) HubbleOriginStubManager.realInvokeSJ(414, i1);
    }

    /**
     * In the 420 decade the tens digit gives the argument count: 420 to 424 take two ints, and 425
     * to 429 take an Object and one int, two values either way.
     */
    public static float stub420(int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeSJ(420, i1, i2);
    }

    public static float stub421(int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeSJ(421, i1, i2);
    }

    public static float stub422(int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeSJ(422, i1, i2);
    }

    public static float stub423(int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeSJ(423, i1, i2);
    }

    public static float stub424(int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeSJ(424, i1, i2);
    }

    /**
     * The object goes before the int both in this signature and in the realInvokeJ call, so the
     * manager sees id, obj, i in that order; swapping parameters here would change what it
     * receives at each position.
     */
    public static float stub425(Object obj, int i) {
        return (float) HubbleOriginStubManager.realInvokeJ(425, obj, i);
    }

    public static float stub426(Object obj, int i) {
        return (float) HubbleOriginStubManager.realInvokeJ(426, obj, i);
    }

    public static float stub427(Object obj, int i) {
        return (float) HubbleOriginStubManager.realInvokeJ(427, obj, i);
    }

    public static float stub428(Object obj, int i) {
        return (float) HubbleOriginStubManager.realInvokeJ(428, obj, i);
    }

    public static float stub429(Object obj, int i) {
        return (float) HubbleOriginStubManager.realInvokeJ(429, obj, i);
    }

    /**
     * For 430 to 434 the three ints are forwarded in declaration order i1, i2, i3; for example
     * stub432(1, 2, 3) calls realInvokeSJ(432, 1, 2, 3).
     */
    public static float stub430(int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeSJ(430, i1, i2, i3);
    }

    public static float stub431(int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeSJ(431, i1, i2, i3);
    }

    public static float stub432(int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeSJ(432, i1, i2, i3);
    }

    public static float stub433(int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeSJ(433, i1, i2, i3);
    }

    public static float stub434(int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeSJ(434, i1, i2, i3);
    }

    /**
     * 435 to 439 pair an Object with two ints, matching the three values of 430 to 434; stub437(o,
     * 5, 6) becomes realInvokeJ(437, o, 5, 6).
     */
    public static float stub435(Object obj, int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeJ(435, obj, i1, i2);
    }

    public static float stub436(Object obj, int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeJ(436, obj, i1, i2);
    }

    public static float stub437(Object obj, int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeJ(437, obj, i1, i2);
    }

    public static float stub438(Object obj, int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeJ(438, obj, i1, i2);
    }

    public static float stub439(Object obj, int i1, int i2) {
        return (float) HubbleOriginStubManager.realInvokeJ(439, obj, i1, i2);
    }

    /**
     * In the 440 decade, 440 to 444 take four ints here and 445 to 449 below take an Object with
     * three ints, four values in both halves.
     */
    public static float stub440(int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeSJ(440, i1, i2, i3, i4);
    }

    public static float stub441(int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeSJ(441, i1, i2, i3, i4);
    }

    public static float stub442(int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeSJ(442, i1, i2, i3, i4);
    }

    public static float stub443(int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeSJ(443, i1, i2, i3, i4);
    }

    public static float stub444(int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeSJ(444, i1, i2, i3, i4);
    }

    /**
     * Each of 445 to 449 differs from its neighbours only in the id literal, so calls to stub445
     * and stub446 with the same arguments are told apart by the manager through the id alone.
     */
    public static float stub445(Object obj, int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeJ(445, obj, i1, i2, i3);
    }

    public static float stub446(Object obj, int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeJ(446, obj, i1, i2, i3);
    }

    public static float stub447(Object obj, int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeJ(447, obj, i1, i2, i3);
    }

    public static float stub448(Object obj, int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeJ(448, obj, i1, i2, i3);
    }

    public static float stub449(Object obj, int i1, int i2, int i3) {
        return (float) HubbleOriginStubManager.realInvokeJ(449, obj, i1, i2, i3);
    }

    /**
     * Ids 455 to 459 are declared ahead of 450 to 454, the same reordering as in the 410 decade;
     * they take an Object and four ints, five values, matching the five ints of 450 to 454.
     */
    public static float stub455(Object obj, int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeJ(455, obj, i1, i2, i3, i4);
    }

    public static float stub456(Object obj, int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeJ(456, obj, i1, i2, i3, i4);
    }

    public static float stub457(Object obj, int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeJ(457, obj, i1, i2, i3, i4);
    }

    public static float stub458(Object obj, int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeJ(458, obj, i1, i2, i3, i4);
    }

    public static float stub459(Object obj, int i1, int i2, int i3, int i4) {
        return (float) HubbleOriginStubManager.realInvokeJ(459, obj, i1, i2, i3, i4);
    }

    /**
     * 450 to 454 forward five ints, so with the id realInvokeSJ gets six values; stub451(1, 2, 3,
     * 4, 5) passes 451, 1, 2, 3, 4, 5.
     */
    public static float stub450(int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeSJ(450, i1, i2, i3, i4, i5);
    }

    public static float stub451(int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeSJ(451, i1, i2, i3, i4, i5);
    }

    public static float stub452(int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeSJ(452, i1, i2, i3, i4, i5);
    }

    public static float stub453(int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeSJ(453, i1, i2, i3, i4, i5);
    }

    public static float stub454(int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeSJ(454, i1, i2, i3, i4, i5);
    }

    /**
     * From 460 up the int-only five keep growing by one int per decade: six here, seven at 470,
     * eight at 480 and nine at 490.
     */
    public static float stub460(int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeSJ(460, i1, i2, i3, i4, i5, i6);
    }

    public static float stub461(int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeSJ(461, i1, i2, i3, i4, i5, i6);
    }

    public static float stub462(int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeSJ(462, i1, i2, i3, i4, i5, i6);
    }

    public static float stub463(int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeSJ(463, i1, i2, i3, i4, i5, i6);
    }

    public static float stub464(int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeSJ(464, i1, i2, i3, i4, i5, i6);
    }

    /**
     * 465 to 469 take an Object and five ints; obj stays the first value after the id, as in every
     * realInvokeJ call in this class.
     */
    public static float stub465(Object obj, int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeJ(465, obj, i1, i2, i3, i4, i5);
    }

    public static float stub466(Object obj, int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeJ(466, obj, i1, i2, i3, i4, i5);
    }

    public static float stub467(Object obj, int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeJ(467, obj, i1, i2, i3, i4, i5);
    }

    public static float stub468(Object obj, int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeJ(468, obj, i1, i2, i3, i4, i5);
    }

    public static float stub469(Object obj, int i1, int i2, int i3, int i4, int i5) {
        return (float) HubbleOriginStubManager.realInvokeJ(469, obj, i1, i2, i3, i4, i5);
    }

    /**
     * 470 to 474 forward seven ints in order; the float cast applies to the manager's result
     * exactly as for the no-argument stubs, and the arguments have no effect on the return type.
     */
    public static float stub470(int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeSJ(470, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub471(int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeSJ(471, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub472(int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeSJ(472, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub473(int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeSJ(473, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub474(int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeSJ(474, i1, i2, i3, i4, i5, i6, i7);
    }

    /**
     * An Object and six ints for 475 to 479 make seven values, matching 470 to 474, so the total
     * again equals the tens digit of the id, as in every decade from 410 on.
     */
    public static float stub475(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeJ(475, obj, i1, i2, i3, i4, i5, i6);
    }

    public static float stub476(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeJ(476, obj, i1, i2, i3, i4, i5, i6);
    }

    public static float stub477(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeJ(477, obj, i1, i2, i3, i4, i5, i6);
    }

    public static float stub478(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeJ(478, obj, i1, i2, i3, i4, i5, i6);
    }

    public static float stub479(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) {
        return (float) HubbleOriginStubManager.realInvokeJ(479, obj, i1, i2, i3, i4, i5, i6);
    }

    /**
     * 480 to 484 pass eight ints, so realInvokeSJ receives nine values counting the id; stub480(0,
     * 0, 0, 0, 0, 0, 0, 0, 1) passes 480, then seven zeros and a 1 last.
     */
    public static float stub480(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeSJ(480, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub481(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeSJ(481, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub482(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeSJ(482, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub483(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeSJ(483, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub484(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeSJ(484, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    /**
     * 485 to 489 take an Object and seven ints, eight values, the same count as 480 to 484.
     */
    public static float stub485(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeJ(485, obj, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub486(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeJ(486, obj, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub487(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeJ(487, obj, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub488(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeJ(488, obj, i1, i2, i3, i4, i5, i6, i7);
    }

    public static float stub489(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        return (float) HubbleOriginStubManager.realInvokeJ(489, obj, i1, i2, i3, i4, i5, i6, i7);
    }

    /**
     * 490 to 494 take the most ints of any method here, nine, which with the id gives realInvokeSJ
     * ten values.
     */
    public static float stub490(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        return (float) HubbleOriginStubManager.realInvokeSJ(490, i1, i2, i3, i4, i5, i6, i7, i8, i9);
    }

    public static float stub491(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        return (float) HubbleOriginStubManager.realInvokeSJ(491, i1, i2, i3, i4, i5, i6, i7, i8, i9);
    }

    public static float stub492(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        return (float) HubbleOriginStubManager.realInvokeSJ(492, i1, i2, i3, i4, i5, i6, i7, i8, i9);
    }

    public static float stub493(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        return (float) HubbleOriginStubManager.realInvokeSJ(493, i1, i2, i3, i4, i5, i6, i7, i8, i9);
    }

    public static float stub494(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        return (float) HubbleOriginStubManager.realInvokeSJ(494, i1, i2, i3, i4, i5, i6, i7, i8, i9);
    }

    /**
     * 495 to 499 pair an Object with eight ints, nine values to match 490 to 494, and obj still
     * comes right after the id.
     */
    public static float stub495(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeJ(495, obj, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub496(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeJ(496, obj, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub497(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeJ(497, obj, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    public static float stub498(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeJ(498, obj, i1, i2, i3, i4, i5, i6, i7, i8);
    }

    /**
     * stub499 closes the range: no id above 499 appears in this class, so 400 to 499 is the full
     * set it covers, with each id used by exactly one method.
     */
    public static float stub499(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        return (float) HubbleOriginStubManager.realInvokeJ(499, obj, i1, i2, i3, i4, i5, i6, i7, i8);
    }
}
