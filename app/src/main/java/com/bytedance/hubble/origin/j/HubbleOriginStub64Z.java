/*
 * Forwards each call to HubbleOriginStubManager under a fixed integer id and turns the reply into
 * a primitive boolean. Every method is static, keeps no state and passes its id literal and its
 * arguments on, unchanged and in order, to either realInvokeSJ or realInvokeJ, then casts the
 * returned value to Boolean and unboxes it. Ids are grouped by tens, and the tens digit gives the
 * parameter count: none for 1700 to 1709, up to nine for 1790 to 1799. In each group with
 * parameters, ids ending 0 to 4 take only longs and call realInvokeSJ, and ids ending 5 to 9 take
 * an Object first and call realInvokeJ.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Stub class for stub ids in [1700, 1800)
 */

public class HubbleOriginStub64Z {

    /**
     * The ten no-argument stubs all go to realInvokeSJ, so this group is not split five and five
     * like the groups with parameters. The id literal is the only value that tells these ten calls
     * apart, so it has to match the number in the method name.
     */
    public static boolean stub1700() {
        // The cast and the unboxing to boolean throw a NullPointerException if the manager returns
        // null, and a ClassCastException if it returns anything other than a Boolean. Nothing here
        // catches either one, so both reach the caller, and the same holds for every stub below.
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1700);
    }

    public static boolean stub1701() {
        // Differs from stub1700 only in the literal 1701, so editing one stub never changes
        // another.
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1701);
    }

    public static boolean stub1702() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1702);
    }

    public static boolean stub1703() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1703);
    }

    public static boolean stub1704() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1704);
    }

    public static boolean stub1705() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1705);
    }

    public static boolean stub1706() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1706);
    }

    public static boolean stub1707() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1707);
    }

    public static boolean stub1708() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1708);
    }

    /**
     * Last id of the zero-argument group; from 1710 on, the tens digit gives the number of
     * parameters.
     */
    public static boolean stub1709() {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1709);
    }

    /**
     * One-argument stubs whose single parameter is an Object use ids 1715 to 1719 and call
     * realInvokeJ. The argument is handed on without a null check, so any handling of a null
     * Object is left to the manager.
     */
    public static boolean stub1715(Object arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1715, arg1);
    }

    public static boolean stub1716(Object arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1716, arg1);
    }

    public static boolean stub1717(Object arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1717, arg1);
    }

    public static boolean stub1718(Object arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1718, arg1);
    }

    public static boolean stub1719(Object arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1719, arg1);
    }

    /**
     * The one-long stubs 1710 to 1714 are declared after 1715 to 1719, but declaration order has
     * no effect here. Only the id literal and the choice between realInvokeSJ and realInvokeJ tie
     * each method to its target.
     */
    public static boolean stub1710(long arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1710, arg1);
    }

    public static boolean stub1711(long arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1711, arg1);
    }

    public static boolean stub1712(long arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1712, arg1);
    }

    public static boolean stub1713(long arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1713, arg1);
    }

    public static boolean stub1714(long arg1) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1714, arg1);
    }

    /**
     * Two-parameter group, all-long half: ids 1720 to 1724 pass both longs to realInvokeSJ in
     * declaration order, arg1 then arg2.
     */
    public static boolean stub1720(long arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1720, arg1, arg2);
    }

    public static boolean stub1721(long arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1721, arg1, arg2);
    }

    public static boolean stub1722(long arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1722, arg1, arg2);
    }

    public static boolean stub1723(long arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1723, arg1, arg2);
    }

    public static boolean stub1724(long arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1724, arg1, arg2);
    }

    /**
     * Two-parameter group, Object-first half. For stub1727, the tens digit 2 gives two parameters,
     * and the ones digit 7, being 5 or more, makes the first one an Object, so the call goes to
     * realInvokeJ with id 1727.
     */
    public static boolean stub1725(Object arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1725, arg1, arg2);
    }

    public static boolean stub1726(Object arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1726, arg1, arg2);
    }

    public static boolean stub1727(Object arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1727, arg1, arg2);
    }

    public static boolean stub1728(Object arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1728, arg1, arg2);
    }

    public static boolean stub1729(Object arg1, long arg2) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1729, arg1, arg2);
    }

    /**
     * Three-long stubs 1730 to 1734. For example, stub1732(1, 2, 3) sends id 1732 followed by 1, 2
     * and 3 to realInvokeSJ; if the manager answers Boolean.TRUE, the stub returns true.
     */
    public static boolean stub1730(long arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1730, arg1, arg2, arg3);
    }

    public static boolean stub1731(long arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1731, arg1, arg2, arg3);
    }

    public static boolean stub1732(long arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1732, arg1, arg2, arg3);
    }

    public static boolean stub1733(long arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1733, arg1, arg2, arg3);
    }

    public static boolean stub1734(long arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1734, arg1, arg2, arg3);
    }

    /**
     * Object plus two longs, ids 1735 to 1739, through realInvokeJ; the Object is always the first
     * argument after the id.
     */
    public static boolean stub1735(Object arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1735, arg1, arg2, arg3);
    }

    public static boolean stub1736(Object arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1736, arg1, arg2, arg3);
    }

    public static boolean stub1737(Object arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1737, arg1, arg2, arg3);
    }

    public static boolean stub1738(Object arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1738, arg1, arg2, arg3);
    }

    public static boolean stub1739(Object arg1, long arg2, long arg3) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1739, arg1, arg2, arg3);
    }

    /**
     * Four-long stubs 1740 to 1744; the parameter count, four, equals the tens digit of each id.
     */
    public static boolean stub1740(long arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1740, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1741(long arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1741, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1742(long arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1742, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1743(long arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1743, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1744(long arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1744, arg1, arg2, arg3, arg4);
    }

    /**
     * Object plus three longs, ids 1745 to 1749. That is four parameters in all, so the Object
     * counts toward the tens digit and is not added on top of it.
     */
    public static boolean stub1745(Object arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1745, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1746(Object arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1746, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1747(Object arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1747, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1748(Object arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1748, arg1, arg2, arg3, arg4);
    }

    public static boolean stub1749(Object arg1, long arg2, long arg3, long arg4) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1749, arg1, arg2, arg3, arg4);
    }

    /**
     * Five-long stubs 1750 to 1754, all routed to realInvokeSJ with the id first and the five
     * longs after it in order.
     */
    public static boolean stub1750(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1750, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1751(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1751, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1752(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1752, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1753(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1753, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1754(long arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1754, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Object plus four longs, ids 1755 to 1759; the ones digit of 5 or more selects realInvokeJ,
     * as in every group with parameters.
     */
    public static boolean stub1755(Object arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1755, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1756(Object arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1756, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1757(Object arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1757, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1758(Object arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1758, arg1, arg2, arg3, arg4, arg5);
    }

    public static boolean stub1759(Object arg1, long arg2, long arg3, long arg4, long arg5) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1759, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * The six-parameter Object-first stubs 1765 to 1769 are declared before the all-long 1760 to
     * 1764. The ones-digit rule still holds: each of these ids ends in 5 to 9 and calls
     * realInvokeJ.
     */
    public static boolean stub1765(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1765, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1766(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1766, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1767(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1767, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1768(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1768, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1769(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1769, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Six longs, ids 1760 to 1764, through realInvokeSJ; together with 1765 to 1769 they fill the
     * six-parameter group.
     */
    public static boolean stub1760(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1760, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1761(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1761, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1762(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1762, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1763(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1763, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static boolean stub1764(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1764, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Seven-long stubs 1770 to 1774. For stub1773, the tens digit 7 gives seven parameters, and
     * the ones digit 3, being below 5, makes them all longs and selects realInvokeSJ.
     */
    public static boolean stub1770(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1770, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1771(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1771, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1772(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1772, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1773(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1773, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1774(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1774, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Object plus six longs, ids 1775 to 1779, through realInvokeJ with the Object ahead of the
     * longs.
     */
    public static boolean stub1775(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1775, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1776(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1776, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1777(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1777, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1778(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1778, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static boolean stub1779(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1779, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Eight-long stubs 1780 to 1784 through realInvokeSJ, with arguments kept in declaration
     * order.
     */
    public static boolean stub1780(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1780, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1781(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1781, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1782(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1782, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1783(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1783, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1784(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1784, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Object plus seven longs, ids 1785 to 1789, eight parameters in all, through realInvokeJ.
     */
    public static boolean stub1785(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1785, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1786(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1786, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1787(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1787, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1788(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1788, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static boolean stub1789(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1789, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Nine-long stubs 1790 to 1794 have the widest all-long signatures in this class. No group
     * here takes ten parameters, because ten times ten added to 1700 gives 1800, which is outside
     * the ids used in this class.
     */
    public static boolean stub1790(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1790, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1791(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1791, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1792(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1792, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1793(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1793, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1794(long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeSJ(1794, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * Object plus eight longs, ids 1795 to 1799, nine parameters in all, through realInvokeJ.
     */
    public static boolean stub1795(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1795, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1796(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1796, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1797(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1797, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static boolean stub1798(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1798, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * The highest id in this class. Like every other stub, it returns only what the manager's
     * Boolean holds and fails in the same way on a null or non-Boolean result.
     */
    public static boolean stub1799(Object arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
        return (Boolean) HubbleOriginStubManager.realInvokeJ(1799, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }
}
