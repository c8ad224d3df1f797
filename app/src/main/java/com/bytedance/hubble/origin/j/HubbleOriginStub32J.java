/*
 * Supplies one hundred static entry points, ids 600 to 699, each of which forwards a fixed numeric
 * id plus its own arguments to HubbleOriginStubManager and returns the result cast to long.
 * Methods without a receiver call realInvokeSJ, while those whose first parameter is an Object
 * receiver call realInvokeJ with that receiver placed right after the id. The tens digit of every
 * id equals the number of parameters, receiver included: units 0 to 4 take no receiver and units 5
 * to 9 take one, except in the 600s, where all ten take nothing. The class holds no state, and its
 * methods need no call order.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Every member is static and no field is declared, so stubs are reached by class name and nothing
 * here carries over between calls. Methods are grouped by shape rather than listed in id order, so
 * find a stub by its name suffix, not its position.
 */
public class HubbleOriginStub32J {
    /**
     * Passes the id 600 and nothing else; with no receiver and no ints, the literal is all that
     * separates this call from the other nine no-argument stubs, 600 to 609.
     */
    public static long stub600() {
        // Whatever realInvokeSJ yields goes through the long cast before returning; that cast is
        // the only work this method does besides choosing the id.
        return (long) HubbleOriginStubManager.realInvokeSJ(600);
    }

    /**
     * Same shape as stub600, and the literal 601 matches the name suffix; each of the hundred
     * stubs keeps that match, so a caller's choice of method maps straight to the id the manager
     * sees.
     */
    public static long stub601() {
        return (long) HubbleOriginStubManager.realInvokeSJ(601);
    }

    public static long stub602() {
        return (long) HubbleOriginStubManager.realInvokeSJ(602);
    }

    public static long stub603() {
        return (long) HubbleOriginStubManager.realInvokeSJ(603);
    }

    public static long stub604() {
        return (long) HubbleOriginStubManager.realInvokeSJ(604);
    }

    /**
     * Although 605 to 609 end in 5 to 9, they take no receiver and still use realInvokeSJ, unlike
     * every later decade, where units 5 to 9 mark the receiver form.
     */
    public static long stub605() {
        return (long) HubbleOriginStubManager.realInvokeSJ(605);
    }

    public static long stub606() {
        return (long) HubbleOriginStubManager.realInvokeSJ(606);
    }

    public static long stub607() {
        return (long) HubbleOriginStubManager.realInvokeSJ(607);
    }

    public static long stub608() {
        return (long) HubbleOriginStubManager.realInvokeSJ(608);
    }

    public static long stub609() {
        // Closes the no-argument decade; the next id in numeric order, 610, is the first stub that
        // forwards an int.
        return (long) HubbleOriginStubManager.realInvokeSJ(609);
    }


    /**
     * First receiver form: the Object goes to realInvokeJ as-is, directly after the id, with no
     * null check or type test here, so a null or mismatched receiver arrives unchanged. One
     * parameter matches the tens digit 1.
     */
    public static long stub615(Object receiver) {
        return (long) HubbleOriginStubManager.realInvokeJ(615, receiver);
    }

    public static long stub616(Object receiver) {
        return (long) HubbleOriginStubManager.realInvokeJ(616, receiver);
    }

    public static long stub617(Object receiver) {
        return (long) HubbleOriginStubManager.realInvokeJ(617, receiver);
    }

    public static long stub618(Object receiver) {
        return (long) HubbleOriginStubManager.realInvokeJ(618, receiver);
    }

    /**
     * Ends the receiver-only group; its ids 615 to 619 are listed before 610 to 614, which has no
     * effect on what is forwarded.
     */
    public static long stub619(Object receiver) {
        return (long) HubbleOriginStubManager.realInvokeJ(619, receiver);
    }

    /**
     * Worked example: stub610(7) becomes realInvokeSJ(610, 7), and the single int matches tens
     * digit 1. The int is passed on as given, with no range check here.
     */
    public static long stub610(int arg1) {
        return (long) HubbleOriginStubManager.realInvokeSJ(610, arg1);
    }

    public static long stub611(int arg1) {
        return (long) HubbleOriginStubManager.realInvokeSJ(611, arg1);
    }

    public static long stub612(int arg1) {
        return (long) HubbleOriginStubManager.realInvokeSJ(612, arg1);
    }

    public static long stub613(int arg1) {
        return (long) HubbleOriginStubManager.realInvokeSJ(613, arg1);
    }

    public static long stub614(int arg1) {
        return (long) HubbleOriginStubManager.realInvokeSJ(614, arg1);
    }

    /**
     * Two ints are forwarded in declaration order; nothing here names or reorders them, so
     * swapping them at a call site changes what the manager receives. Two parameters match tens
     * digit 2.
     */
    public static long stub620(int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeSJ(620, arg1, arg2);
    }

    public static long stub621(int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeSJ(621, arg1, arg2);
    }

    public static long stub622(int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeSJ(622, arg1, arg2);
    }

    public static long stub623(int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeSJ(623, arg1, arg2);
    }

    public static long stub624(int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeSJ(624, arg1, arg2);
    }

    /**
     * Receiver plus one int makes two parameters, which again matches tens digit 2; for example,
     * stub625(obj, 3) becomes realInvokeJ(625, obj, 3).
     */
    public static long stub625(Object receiver, int arg1) {
        return (long) HubbleOriginStubManager.realInvokeJ(625, receiver, arg1);
    }

    public static long stub626(Object receiver, int arg1) {
        return (long) HubbleOriginStubManager.realInvokeJ(626, receiver, arg1);
    }

    public static long stub627(Object receiver, int arg1) {
        return (long) HubbleOriginStubManager.realInvokeJ(627, receiver, arg1);
    }

    public static long stub628(Object receiver, int arg1) {
        return (long) HubbleOriginStubManager.realInvokeJ(628, receiver, arg1);
    }

    public static long stub629(Object receiver, int arg1) {
        return (long) HubbleOriginStubManager.realInvokeJ(629, receiver, arg1);
    }

    /**
     * Three ints and tens digit 3; stub630(1, 2, 3) forwards as realInvokeSJ(630, 1, 2, 3),
     * keeping the order of the arguments.
     */
    public static long stub630(int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeSJ(630, arg1, arg2, arg3);
    }

    public static long stub631(int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeSJ(631, arg1, arg2, arg3);
    }

    public static long stub632(int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeSJ(632, arg1, arg2, arg3);
    }

    public static long stub633(int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeSJ(633, arg1, arg2, arg3);
    }

    public static long stub634(int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeSJ(634, arg1, arg2, arg3);
    }

    /**
     * Receiver plus two ints gives three parameters, so the receiver counts as one slot; the J
     * variant of decade 3 takes one int fewer than the SJ variant at 630 to 634.
     */
    public static long stub635(Object receiver, int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeJ(635, receiver, arg1, arg2);
    }

    public static long stub636(Object receiver, int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeJ(636, receiver, arg1, arg2);
    }

    public static long stub637(Object receiver, int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeJ(637, receiver, arg1, arg2);
    }

    public static long stub638(Object receiver, int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeJ(638, receiver, arg1, arg2);
    }

    public static long stub639(Object receiver, int arg1, int arg2) {
        return (long) HubbleOriginStubManager.realInvokeJ(639, receiver, arg1, arg2);
    }

    /**
     * Four ints for tens digit 4; each SJ stub from here on adds one int per decade, which is how
     * the arity of an unfamiliar id can be worked out from its number.
     */
    public static long stub640(int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeSJ(640, arg1, arg2, arg3, arg4);
    }

    public static long stub641(int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeSJ(641, arg1, arg2, arg3, arg4);
    }

    public static long stub642(int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeSJ(642, arg1, arg2, arg3, arg4);
    }

    public static long stub643(int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeSJ(643, arg1, arg2, arg3, arg4);
    }

    public static long stub644(int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeSJ(644, arg1, arg2, arg3, arg4);
    }

    /**
     * Receiver plus three ints, four parameters in all; the receiver still goes directly after the
     * id, ahead of every int.
     */
    public static long stub645(Object receiver, int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeJ(645, receiver, arg1, arg2, arg3);
    }

    public static long stub646(Object receiver, int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeJ(646, receiver, arg1, arg2, arg3);
    }

    public static long stub647(Object receiver, int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeJ(647, receiver, arg1, arg2, arg3);
    }

    public static long stub648(Object receiver, int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeJ(648, receiver, arg1, arg2, arg3);
    }

    public static long stub649(Object receiver, int arg1, int arg2, int arg3) {
        return (long) HubbleOriginStubManager.realInvokeJ(649, receiver, arg1, arg2, arg3);
    }

    /**
     * Listed ahead of 650 to 654 although its ids are higher; what reaches the manager is the
     * literal id and the argument list, not the method's place in the file. Receiver plus four
     * ints makes five parameters.
     */
    public static long stub655(Object receiver, int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeJ(655, receiver, arg1, arg2, arg3, arg4);
    }

    public static long stub656(Object receiver, int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeJ(656, receiver, arg1, arg2, arg3, arg4);
    }

    public static long stub657(Object receiver, int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeJ(657, receiver, arg1, arg2, arg3, arg4);
    }

    public static long stub658(Object receiver, int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeJ(658, receiver, arg1, arg2, arg3, arg4);
    }

    public static long stub659(Object receiver, int arg1, int arg2, int arg3, int arg4) {
        return (long) HubbleOriginStubManager.realInvokeJ(659, receiver, arg1, arg2, arg3, arg4);
    }

    /**
     * Five ints for tens digit 5; stub650(1, 2, 3, 4, 5) becomes realInvokeSJ(650, 1, 2, 3, 4, 5).
     */
    public static long stub650(int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeSJ(650, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub651(int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeSJ(651, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub652(int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeSJ(652, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub653(int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeSJ(653, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub654(int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeSJ(654, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Six ints for decade 6, with arguments forwarded one to one in the same order.
     */
    public static long stub660(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeSJ(660, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub661(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeSJ(661, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub662(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeSJ(662, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub663(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeSJ(663, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub664(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeSJ(664, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Receiver plus five ints gives six parameters, matching the SJ stubs of this decade once the
     * receiver is counted.
     */
    public static long stub665(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeJ(665, receiver, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub666(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeJ(666, receiver, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub667(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeJ(667, receiver, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub668(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeJ(668, receiver, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub669(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (long) HubbleOriginStubManager.realInvokeJ(669, receiver, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Seven ints for decade 7; as in every stub, the id literal is the first argument, which is
     * what tells same-shaped neighbours such as 671 and 672 apart.
     */
    public static long stub670(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeSJ(670, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub671(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeSJ(671, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub672(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeSJ(672, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub673(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeSJ(673, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub674(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeSJ(674, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Receiver plus six ints, seven parameters; stub675(obj, 1, 2, 3, 4, 5, 6) becomes
     * realInvokeJ(675, obj, 1, 2, 3, 4, 5, 6).
     */
    public static long stub675(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeJ(675, receiver, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub676(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeJ(676, receiver, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub677(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeJ(677, receiver, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub678(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeJ(678, receiver, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub679(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (long) HubbleOriginStubManager.realInvokeJ(679, receiver, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Eight ints for decade 8; every argument in this class is an int or the Object receiver, so
     * values of any other type must be converted by the caller before they can pass through.
     */
    public static long stub680(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeSJ(680, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub681(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeSJ(681, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub682(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeSJ(682, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub683(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeSJ(683, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub684(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeSJ(684, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Receiver plus seven ints, eight parameters, following the same receiver-first order as the
     * smaller J stubs.
     */
    public static long stub685(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeJ(685, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub686(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeJ(686, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub687(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeJ(687, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub688(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeJ(688, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub689(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (long) HubbleOriginStubManager.realInvokeJ(689, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Nine ints for decade 9, the widest no-receiver shape here; stub690(1, 2, 3, 4, 5, 6, 7, 8,
     * 9) becomes realInvokeSJ(690, 1, 2, 3, 4, 5, 6, 7, 8, 9).
     */
    public static long stub690(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        return (long) HubbleOriginStubManager.realInvokeSJ(690, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static long stub691(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        return (long) HubbleOriginStubManager.realInvokeSJ(691, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static long stub692(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        return (long) HubbleOriginStubManager.realInvokeSJ(692, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static long stub693(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        return (long) HubbleOriginStubManager.realInvokeSJ(693, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static long stub694(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        return (long) HubbleOriginStubManager.realInvokeSJ(694, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * Receiver plus eight ints, nine parameters, the widest receiver shape here; the last five
     * stubs share this signature and differ only in the id literal.
     */
    public static long stub695(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeJ(695, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub696(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeJ(696, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub697(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeJ(697, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub698(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeJ(698, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Highest id in the class; a new stub outside 600 to 699 would break the pattern where the
     * tens digit gives the parameter count, so callers that rely on that pattern would need
     * updating.
     */
    public static long stub699(Object receiver, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (long) HubbleOriginStubManager.realInvokeJ(699, receiver, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
