/*
 * Forwards one hundred static, int-returning entry points, ids 500 through 599, into
 * HubbleOriginStubManager. No stub does work of its own: each passes its fixed id and its
 * arguments, in declared order, to one of two manager calls, then casts the reply to int.
 * realInvokeSJ gets the stubs whose parameters are all int, or that have none. realInvokeJ gets
 * the stubs whose first parameter is an Object. The tens digit of each id equals the parameter
 * count, and from 510 up, units 0–4 are the all-int form and units 5–9 the Object-first form. No
 * fields or state are kept, so the class imposes no call order.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Holds only static methods and no fields. Stubs with the same parameter list differ solely in the
 * id literal they pass. That literal is therefore the only thing that tells the manager which stub
 * was entered, and it must stay unique within the class.
 */
public class HubbleOriginStub32I {

    /**
     * The zero-argument block fills all ten ids 500–509, because with no parameters there is no
     * Object-first variant to split off. Any of these called bare forwards just its id, for
     * example realInvokeSJ(500).
     */
    public static int stub500() {
        return (int) HubbleOriginStubManager.realInvokeSJ(500);
    }

    public static int stub501() {
        return (int) HubbleOriginStubManager.realInvokeSJ(501);
    }

    public static int stub502() {
        return (int) HubbleOriginStubManager.realInvokeSJ(502);
    }

    public static int stub503() {
        return (int) HubbleOriginStubManager.realInvokeSJ(503);
    }

    public static int stub504() {
        return (int) HubbleOriginStubManager.realInvokeSJ(504);
    }

    /**
     * Still in the zero-argument block: the id is the sole value passed, so reusing 505 elsewhere
     * would make two stubs send identical calls.
     */
    public static int stub505() {
        return (int) HubbleOriginStubManager.realInvokeSJ(505);
    }

    public static int stub506() {
        return (int) HubbleOriginStubManager.realInvokeSJ(506);
    }

    public static int stub507() {
        return (int) HubbleOriginStubManager.realInvokeSJ(507);
    }

    public static int stub508() {
        return (int) HubbleOriginStubManager.realInvokeSJ(508);
    }

    public static int stub509() {
        return (int) HubbleOriginStubManager.realInvokeSJ(509);
    }

    /**
     * One parameter puts this in the 51x block, and the Object-first form takes units 5–9, hence
     * 515. a0 is handed to realInvokeJ unchanged; nothing here checks it for null.
     */
    public static int stub515(Object a0) {
        return (int) HubbleOriginStubManager.realInvokeJ(515, a0);
    }

    public static int stub516(Object a0) {
        return (int) HubbleOriginStubManager.realInvokeJ(516, a0);
    }

    public static int stub517(Object a0) {
        return (int) HubbleOriginStubManager.realInvokeJ(517, a0);
    }

    public static int stub518(Object a0) {
        return (int) HubbleOriginStubManager.realInvokeJ(518, a0);
    }

    public static int stub519(Object a0) {
        return (int) HubbleOriginStubManager.realInvokeJ(519, a0);
    }

    /**
     * All-int one-parameter form: stub510(7) becomes realInvokeSJ(510, 7). These ids appear after
     * 515–519 in the file, but declaration order has no effect on how Java resolves a call.
     */
    public static int stub510(int a0) {
        return (int) HubbleOriginStubManager.realInvokeSJ(510, a0);
    }

    public static int stub511(int a0) {
        return (int) HubbleOriginStubManager.realInvokeSJ(511, a0);
    }

    public static int stub512(int a0) {
        return (int) HubbleOriginStubManager.realInvokeSJ(512, a0);
    }

    public static int stub513(int a0) {
        return (int) HubbleOriginStubManager.realInvokeSJ(513, a0);
    }

    public static int stub514(int a0) {
        return (int) HubbleOriginStubManager.realInvokeSJ(514, a0);
    }

    /**
     * Two ints give block 52x, units 0–4. Arguments keep their positions, so stub520(3, 4)
     * forwards (520, 3, 4), and swapping a0 and a1 in the forwarded list would change what the
     * manager receives without any compile error.
     */
    public static int stub520(int a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeSJ(520, a0, a1);
    }

    public static int stub521(int a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeSJ(521, a0, a1);
    }

    public static int stub522(int a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeSJ(522, a0, a1);
    }

    public static int stub523(int a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeSJ(523, a0, a1);
    }

    public static int stub524(int a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeSJ(524, a0, a1);
    }

    /**
     * An Object plus one int still counts as two parameters. This stub therefore shares block 52x
     * with stub520–524, but it takes the realInvokeJ path because its first parameter is an
     * Object.
     */
    public static int stub525(Object a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeJ(525, a0, a1);
    }

    public static int stub526(Object a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeJ(526, a0, a1);
    }

    public static int stub527(Object a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeJ(527, a0, a1);
    }

    public static int stub528(Object a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeJ(528, a0, a1);
    }

    public static int stub529(Object a0, int a1) {
        return (int) HubbleOriginStubManager.realInvokeJ(529, a0, a1);
    }

    /**
     * Three ints, block 53x: stub530(1, 2, 3) forwards (530, 1, 2, 3).
     */
    public static int stub530(int a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeSJ(530, a0, a1, a2);
    }

    public static int stub531(int a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeSJ(531, a0, a1, a2);
    }

    public static int stub532(int a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeSJ(532, a0, a1, a2);
    }

    public static int stub533(int a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeSJ(533, a0, a1, a2);
    }

    public static int stub534(int a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeSJ(534, a0, a1, a2);
    }

    /**
     * Object plus two ints, three parameters in all, so 535–539 on realInvokeJ. a0 always stays
     * first in the forwarded list.
     */
    public static int stub535(Object a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeJ(535, a0, a1, a2);
    }

    public static int stub536(Object a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeJ(536, a0, a1, a2);
    }

    public static int stub537(Object a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeJ(537, a0, a1, a2);
    }

    public static int stub538(Object a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeJ(538, a0, a1, a2);
    }

    public static int stub539(Object a0, int a1, int a2) {
        return (int) HubbleOriginStubManager.realInvokeJ(539, a0, a1, a2);
    }

    /**
     * Four ints give 540–544. Each stub in the group differs only in its id, so copying one to add
     * another means editing both the method name and the literal.
     */
    public static int stub540(int a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeSJ(540, a0, a1, a2, a3);
    }

    public static int stub541(int a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeSJ(541, a0, a1, a2, a3);
    }

    public static int stub542(int a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeSJ(542, a0, a1, a2, a3);
    }

    public static int stub543(int a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeSJ(543, a0, a1, a2, a3);
    }

    public static int stub544(int a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeSJ(544, a0, a1, a2, a3);
    }

    /**
     * Object plus three ints makes four parameters, which places this stub at 545–549. The name
     * and the id literal match in every stub here. Keep them matched, because callers choose a
     * stub by name while the manager only sees the number.
     */
    public static int stub545(Object a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeJ(545, a0, a1, a2, a3);
    }

    public static int stub546(Object a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeJ(546, a0, a1, a2, a3);
    }

    public static int stub547(Object a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeJ(547, a0, a1, a2, a3);
    }

    public static int stub548(Object a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeJ(548, a0, a1, a2, a3);
    }

    public static int stub549(Object a0, int a1, int a2, int a3) {
        return (int) HubbleOriginStubManager.realInvokeJ(549, a0, a1, a2, a3);
    }

    /**
     * Five parameters with the Object first. As in the one-parameter block, 555–559 precede their
     * all-int siblings 550–554 in the file.
     */
    public static int stub555(Object a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeJ(555, a0, a1, a2, a3, a4);
    }

    public static int stub556(Object a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeJ(556, a0, a1, a2, a3, a4);
    }

    public static int stub557(Object a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeJ(557, a0, a1, a2, a3, a4);
    }

    public static int stub558(Object a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeJ(558, a0, a1, a2, a3, a4);
    }

    public static int stub559(Object a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeJ(559, a0, a1, a2, a3, a4);
    }

    /**
     * Five ints: stub550(1, 2, 3, 4, 5) forwards (550, 1, 2, 3, 4, 5) to realInvokeSJ.
     */
    public static int stub550(int a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeSJ(550, a0, a1, a2, a3, a4);
    }

    public static int stub551(int a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeSJ(551, a0, a1, a2, a3, a4);
    }

    public static int stub552(int a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeSJ(552, a0, a1, a2, a3, a4);
    }

    public static int stub553(int a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeSJ(553, a0, a1, a2, a3, a4);
    }

    public static int stub554(int a0, int a1, int a2, int a3, int a4) {
        return (int) HubbleOriginStubManager.realInvokeSJ(554, a0, a1, a2, a3, a4);
    }

    /**
     * Six ints give block 56x, units 0–4. The argument list grows by one a-parameter per block,
     * always appended at the end.
     */
    public static int stub560(int a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeSJ(560, a0, a1, a2, a3, a4, a5);
    }

    public static int stub561(int a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeSJ(561, a0, a1, a2, a3, a4, a5);
    }

    public static int stub562(int a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeSJ(562, a0, a1, a2, a3, a4, a5);
    }

    public static int stub563(int a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeSJ(563, a0, a1, a2, a3, a4, a5);
    }

    public static int stub564(int a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeSJ(564, a0, a1, a2, a3, a4, a5);
    }

    /**
     * Object plus five ints is six parameters in total, so the id is 565 and the call goes to
     * realInvokeJ with the same order as the signature.
     */
    public static int stub565(Object a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeJ(565, a0, a1, a2, a3, a4, a5);
    }

    public static int stub566(Object a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeJ(566, a0, a1, a2, a3, a4, a5);
    }

    public static int stub567(Object a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeJ(567, a0, a1, a2, a3, a4, a5);
    }

    public static int stub568(Object a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeJ(568, a0, a1, a2, a3, a4, a5);
    }

    public static int stub569(Object a0, int a1, int a2, int a3, int a4, int a5) {
        return (int) HubbleOriginStubManager.realInvokeJ(569, a0, a1, a2, a3, a4, a5);
    }

    /**
     * Seven ints give 570–574. A call such as stub570(0, 0, 0, 0, 0, 0, 0) still carries distinct
     * meaning from stub571 with the same arguments only through its id.
     */
    public static int stub570(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeSJ(570, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub571(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeSJ(571, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub572(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeSJ(572, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub573(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeSJ(573, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub574(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeSJ(574, a0, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Object plus six ints is seven parameters, hence the 57x block and units 5–9.
     */
    public static int stub575(Object a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeJ(575, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub576(Object a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeJ(576, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub577(Object a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeJ(577, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub578(Object a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeJ(578, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub579(Object a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        return (int) HubbleOriginStubManager.realInvokeJ(579, a0, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Eight ints give 580–584. The forwarded list is the id followed by a0 through a7, in that
     * order.
     */
    public static int stub580(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeSJ(580, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub581(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeSJ(581, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub582(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeSJ(582, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub583(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeSJ(583, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub584(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeSJ(584, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    /**
     * Object plus seven ints makes eight parameters, so these stubs take 585–589 on the
     * realInvokeJ path.
     */
    public static int stub585(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeJ(585, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub586(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeJ(586, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub587(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeJ(587, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub588(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeJ(588, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub589(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        return (int) HubbleOriginStubManager.realInvokeJ(589, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    /**
     * Nine ints, the highest arity in the class, give 590–594. A tenth parameter would need a tens
     * digit of 10, which the three-digit 5xx layout cannot express.
     */
    public static int stub590(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeSJ(590, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub591(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeSJ(591, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub592(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeSJ(592, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub593(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeSJ(593, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub594(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeSJ(594, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    /**
     * Object plus eight ints, nine parameters, gives 595–599. Every stub here still returns int,
     * so each realInvokeJ reply is cast back to int just as on the realInvokeSJ path.
     */
    public static int stub595(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeJ(595, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub596(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeJ(596, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub597(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeJ(597, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub598(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeJ(598, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    /**
     * Last id of the range. Any new stub needs an id not already used between 500 and 599, or two
     * stubs would forward identical calls.
     */
    public static int stub599(Object a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
        return (int) HubbleOriginStubManager.realInvokeJ(599, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
}
