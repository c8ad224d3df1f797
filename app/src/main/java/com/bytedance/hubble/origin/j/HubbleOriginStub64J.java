/*
 * Exposes one hundred static methods that each forward a call, tagged with a fixed integer id from
 * 1500 to 1599, to HubbleOriginStubManager and return the result as a primitive long. Methods
 * whose first parameter is Object inst go through realInvokeJ, with inst placed right after the
 * id. All others go through realInvokeSJ with only their long arguments. The id is the only value
 * that tells these calls apart, and each id appears in exactly one method. The class holds no
 * state and needs no setup or call order of its own.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Ids follow a layout by tens digit. Ids 1500 to 1509 take no arguments and use realInvokeSJ. In
 * each later decade d (1 to 9), ids ending 0 to 4 take d longs through realInvokeSJ, and ids
 * ending 5 to 9 take inst plus d minus 1 longs through realInvokeJ, so both halves carry d values
 * after the id. For example, 1537 is in decade 3 and ends in 7, so it takes inst and two longs.
 * Keep this layout when adding or changing a method, since the id is the only routing value passed
 * along.
 */
public class HubbleOriginStub64J {
    /**
     * The cast to Long followed by auto-unboxing to long has two failure cases. A null result from
     * realInvokeSJ throws NullPointerException here. A result of any other boxed type, such as
     * Integer, throws ClassCastException instead of being widened.
     */
    public static long stub1500() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1500);
    }

    /**
     * Ids 1500 to 1509 are the only ones that break the per-decade split. All ten call
     * realInvokeSJ with nothing but the id, so in this range the last digit does not choose
     * between the two manager methods.
     */
    public static long stub1501() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1501);
    }

    public static long stub1502() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1502);
    }

    public static long stub1503() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1503);
    }

    public static long stub1504() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1504);
    }

    public static long stub1505() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1505);
    }

    public static long stub1506() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1506);
    }

    public static long stub1507() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1507);
    }

    public static long stub1508() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1508);
    }

    public static long stub1509() {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1509);
    }

    /**
     * Instance forwarding with no extra arguments: inst is passed to realInvokeJ right after id
     * 1515 and is not checked here, so a null inst reaches the manager as is. Ids 1515 to 1519
     * share this shape. Decade 1 declares its instance group before its static group, as decade 6
     * does later.
     */
    public static long stub1515(Object inst) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1515,inst);
    }

    public static long stub1516(Object inst) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1516,inst);
    }

    public static long stub1517(Object inst) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1517,inst);
    }

    public static long stub1518(Object inst) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1518,inst);
    }

    public static long stub1519(Object inst) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1519,inst);
    }

    /**
     * Ids 1510 to 1514 forward one long after the id. The decade number gives the long count for
     * the static half, which is why 1510 takes one long and 1500 takes none.
     */
    public static long stub1510(long p1) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1510,p1);
    }

    public static long stub1511(long p1) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1511,p1);
    }

    public static long stub1512(long p1) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1512,p1);
    }

    public static long stub1513(long p1) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1513,p1);
    }

    public static long stub1514(long p1) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1514,p1);
    }

    /**
     * Arguments keep their declared order: p1 then p2 follow id 1520. Swapping parameters in a
     * signature silently changes what the manager receives at each position.
     */
    public static long stub1520(long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1520,p1,p2);
    }

    public static long stub1521(long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1521,p1,p2);
    }

    public static long stub1522(long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1522,p1,p2);
    }

    public static long stub1523(long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1523,p1,p2);
    }

    public static long stub1524(long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1524,p1,p2);
    }

    /**
     * With inst present, the long count is one less than the decade. Id 1525 is in decade 2 and
     * ends in 5, so it carries inst plus one long, two values in all, the same as 1520 to 1524.
     */
    public static long stub1525(Object inst, long p1) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1525,inst, p1);
    }

    public static long stub1526(Object inst, long p1) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1526,inst, p1);
    }

    public static long stub1527(Object inst, long p1) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1527,inst, p1);
    }

    public static long stub1528(Object inst, long p1) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1528,inst, p1);
    }

    public static long stub1529(Object inst, long p1) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1529,inst, p1);
    }

    /**
     * Decade 3 static shape: 1530 to 1534 each pass three longs after the id, in declaration
     * order.
     */
    public static long stub1530(long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1530,p1,p2,p3);
    }

    public static long stub1531(long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1531,p1,p2,p3);
    }

    public static long stub1532(long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1532,p1,p2,p3);
    }

    public static long stub1533(long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1533,p1,p2,p3);
    }

    public static long stub1534(long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1534,p1,p2,p3);
    }

    /**
     * Ids 1535 to 1539 pass inst and then two longs, keeping inst ahead of the numeric arguments
     * as every realInvokeJ call in this class does.
     */
    public static long stub1535(Object inst, long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1535,inst, p1,p2);
    }

    public static long stub1536(Object inst, long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1536,inst, p1,p2);
    }

    public static long stub1537(Object inst, long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1537,inst, p1,p2);
    }

    public static long stub1538(Object inst, long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1538,inst, p1,p2);
    }

    public static long stub1539(Object inst, long p1,long p2) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1539,inst, p1,p2);
    }

    /**
     * Ids 1540 to 1544 forward four longs. The result goes through the same Long cast, so the null
     * and type rules noted at stub1500 hold for every method here.
     */
    public static long stub1540(long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1540,p1,p2,p3,p4);
    }

    public static long stub1541(long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1541,p1,p2,p3,p4);
    }

    public static long stub1542(long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1542,p1,p2,p3,p4);
    }

    public static long stub1543(long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1543,p1,p2,p3,p4);
    }

    public static long stub1544(long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1544,p1,p2,p3,p4);
    }

    /**
     * Ids 1545 to 1549 forward inst plus three longs, so together with 1540 to 1544, decade 4
     * covers calls carrying four values after the id.
     */
    public static long stub1545(Object inst, long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1545,inst, p1,p2,p3);
    }

    public static long stub1546(Object inst, long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1546,inst, p1,p2,p3);
    }

    public static long stub1547(Object inst, long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1547,inst, p1,p2,p3);
    }

    public static long stub1548(Object inst, long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1548,inst, p1,p2,p3);
    }

    public static long stub1549(Object inst, long p1,long p2,long p3) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1549,inst, p1,p2,p3);
    }

    /**
     * Ids 1550 to 1554 forward five longs after the id, the static half of decade 5.
     */
    public static long stub1550(long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1550,p1,p2,p3,p4,p5);
    }

    public static long stub1551(long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1551,p1,p2,p3,p4,p5);
    }

    public static long stub1552(long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1552,p1,p2,p3,p4,p5);
    }

    public static long stub1553(long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1553,p1,p2,p3,p4,p5);
    }

    public static long stub1554(long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1554,p1,p2,p3,p4,p5);
    }

    /**
     * Ids 1555 to 1559 forward inst plus four longs, five values in all, matching 1550 to 1554.
     */
    public static long stub1555(Object inst, long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1555,inst, p1,p2,p3,p4);
    }

    public static long stub1556(Object inst, long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1556,inst, p1,p2,p3,p4);
    }

    public static long stub1557(Object inst, long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1557,inst, p1,p2,p3,p4);
    }

    public static long stub1558(Object inst, long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1558,inst, p1,p2,p3,p4);
    }

    public static long stub1559(Object inst, long p1,long p2,long p3,long p4) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1559,inst, p1,p2,p3,p4);
    }

    /**
     * Decade 6 declares its instance group first: 1565 to 1569 carry inst plus five longs, and
     * 1560 to 1564 follow. Source order has no effect; only the id in each call matters.
     */
    public static long stub1565(Object inst, long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1565,inst, p1,p2,p3,p4,p5);
    }

    public static long stub1566(Object inst, long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1566,inst, p1,p2,p3,p4,p5);
    }

    public static long stub1567(Object inst, long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1567,inst, p1,p2,p3,p4,p5);
    }

    public static long stub1568(Object inst, long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1568,inst, p1,p2,p3,p4,p5);
    }

    public static long stub1569(Object inst, long p1,long p2,long p3,long p4,long p5) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1569,inst, p1,p2,p3,p4,p5);
    }

    /**
     * Ids 1560 to 1564 forward six longs, the static half of decade 6.
     */
    public static long stub1560(long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1560,p1,p2,p3,p4,p5,p6);
    }

    public static long stub1561(long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1561,p1,p2,p3,p4,p5,p6);
    }

    public static long stub1562(long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1562,p1,p2,p3,p4,p5,p6);
    }

    public static long stub1563(long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1563,p1,p2,p3,p4,p5,p6);
    }

    public static long stub1564(long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1564,p1,p2,p3,p4,p5,p6);
    }

    /**
     * Ids 1570 to 1574 forward seven longs after the id.
     */
    public static long stub1570(long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1570,p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1571(long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1571,p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1572(long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1572,p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1573(long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1573,p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1574(long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1574,p1,p2,p3,p4,p5,p6,p7);
    }

    /**
     * Ids 1575 to 1579 forward inst plus six longs, seven values in all, matching 1570 to 1574.
     */
    public static long stub1575(Object inst, long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1575,inst, p1,p2,p3,p4,p5,p6);
    }

    public static long stub1576(Object inst, long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1576,inst, p1,p2,p3,p4,p5,p6);
    }

    public static long stub1577(Object inst, long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1577,inst, p1,p2,p3,p4,p5,p6);
    }

    public static long stub1578(Object inst, long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1578,inst, p1,p2,p3,p4,p5,p6);
    }

    public static long stub1579(Object inst, long p1,long p2,long p3,long p4,long p5,long p6) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1579,inst, p1,p2,p3,p4,p5,p6);
    }

    /**
     * Ids 1580 to 1584 forward eight longs, p1 through p8, in declaration order.
     */
    public static long stub1580(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1580,p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1581(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1581,p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1582(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1582,p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1583(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1583,p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1584(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1584,p1,p2,p3,p4,p5,p6,p7,p8);
    }

    /**
     * Ids 1585 to 1589 forward inst plus seven longs, eight values in all.
     */
    public static long stub1585(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1585,inst, p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1586(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1586,inst, p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1587(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1587,inst, p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1588(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1588,inst, p1,p2,p3,p4,p5,p6,p7);
    }

    public static long stub1589(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1589,inst, p1,p2,p3,p4,p5,p6,p7);
    }

    /**
     * Ids 1590 to 1594 forward nine longs, the widest static argument list in the class. Id 1590
     * ends in 0 in decade 9, so it takes nine.
     */
    public static long stub1590(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8,long p9) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1590,p1,p2,p3,p4,p5,p6,p7,p8,p9);
    }

    public static long stub1591(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8,long p9) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1591,p1,p2,p3,p4,p5,p6,p7,p8,p9);
    }

    public static long stub1592(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8,long p9) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1592,p1,p2,p3,p4,p5,p6,p7,p8,p9);
    }

    public static long stub1593(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8,long p9) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1593,p1,p2,p3,p4,p5,p6,p7,p8,p9);
    }

    public static long stub1594(long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8,long p9) {
        return (Long) HubbleOriginStubManager.realInvokeSJ(1594,p1,p2,p3,p4,p5,p6,p7,p8,p9);
    }

    /**
     * Ids 1595 to 1599 forward inst plus eight longs, so each carries nine values after its id,
     * the same as 1590 to 1594.
     */
    public static long stub1595(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1595,inst, p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1596(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1596,inst, p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1597(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1597,inst, p1,p2,p3,p4,p5,p6,p7,p8);
    }

    public static long stub1598(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1598,inst, p1,p2,p3,p4,p5,p6,p7,p8);
    }

    /**
     * Id 1599 is the highest here, and every id from 1500 to 1599 is already used once. A further
     * method would need an id outside this range, and its shape would not follow from the decade
     * layout.
     */
    public static long stub1599(Object inst, long p1,long p2,long p3,long p4,long p5,long p6,long p7,long p8) {
        return (Long) HubbleOriginStubManager.realInvokeJ(1599,inst, p1,p2,p3,p4,p5,p6,p7,p8);
    }

}
