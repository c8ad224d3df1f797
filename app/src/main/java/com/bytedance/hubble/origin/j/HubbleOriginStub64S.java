/*
 * Fixed-arity static entry points that each return a short by forwarding a constant integer, equal
 * to the number in the method's name, plus their own arguments to HubbleOriginStubManager and
 * casting what comes back. Ids run from 1600 to 1699, and the tens digit gives the argument count:
 * 1630 to 1639 take three arguments, and 1690 to 1699 take nine. Within each group of ten, the
 * first five take only longs and go to realInvokeSJ, while the last five take an Object first and
 * go to realInvokeJ. The 1600 to 1609 group has no arguments, and all ten of its stubs use
 * realInvokeSJ. The class keeps no state, so no call depends on another call or on call order.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * though, so each is reached through the class name and no instance is needed for any of them.
 */
public class HubbleOriginStub64S {
    /**
     * With no arguments, the id alone tells realInvokeSJ which stub was called. The literal 1600
     * must match the name, because a copied stub left with an old literal would forward under
     * another stub's id.
     */
    public static short stub1600() {
        // If realInvokeSJ yields a long, the cast keeps only its low 16 bits, so 65537 (0x10001)
        // comes back as 1 and 32768 comes back as -32768.
        return (short) HubbleOriginStubManager.realInvokeSJ(1600);
    }

    public static short stub1601(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1601);
    }

    public static short stub1602(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1602);
    }

    public static short stub1603(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1603);
    }

    public static short stub1604(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1604);
    }

    public static short stub1605(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1605);
    }

    public static short stub1606(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1606);
    }

    public static short stub1607(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1607);
    }

    public static short stub1608(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1608);
    }

    /**
     * This is the last of the ten no-argument stubs. It still goes through realInvokeSJ, so in
     * this group the choice between realInvokeSJ and realInvokeJ does not follow the last-digit
     * rule the later groups use.
     */
    public static short stub1609(){
        return (short)HubbleOriginStubManager.realInvokeSJ(1609);
    }

    /**
     * Ids ending in 5 to 9 take an Object as their first parameter and go through realInvokeJ
     * instead of realInvokeSJ. Here the Object is the only argument, and this method passes it on
     * as given, including null, with no check of its own.
     */
    public static short stub1615(Object arg0){
        // This Object group sits before 1610 to 1614 in the file, which changes nothing: only the
        // literal in each call, not where the method appears, decides which id is sent.
        return (short)HubbleOriginStubManager.realInvokeJ(1615,arg0);
    }

    public static short stub1616(Object arg0){
        return (short)HubbleOriginStubManager.realInvokeJ(1616,arg0);
    }

    public static short stub1617(Object arg0){
        return (short)HubbleOriginStubManager.realInvokeJ(1617,arg0);
    }

    public static short stub1618(Object arg0){
        return (short)HubbleOriginStubManager.realInvokeJ(1618,arg0);
    }

    public static short stub1619(Object arg0){
        return (short)HubbleOriginStubManager.realInvokeJ(1619,arg0);
    }

    /**
     * This stub takes a single long. A caller passing an int or short has it widened to long by
     * Java before the call, so realInvokeSJ always receives a 64-bit value.
     */
    public static short stub1610(long arg0){
        return (short)HubbleOriginStubManager.realInvokeSJ(1610,arg0);
    }

    public static short stub1611(long arg0){
        return (short)HubbleOriginStubManager.realInvokeSJ(1611,arg0);
    }

    public static short stub1612(long arg0){
        return (short)HubbleOriginStubManager.realInvokeSJ(1612,arg0);
    }

    public static short stub1613(long arg0){
        return (short)HubbleOriginStubManager.realInvokeSJ(1613,arg0);
    }

    public static short stub1614(long arg0){
        return (short)HubbleOriginStubManager.realInvokeSJ(1614,arg0);
    }

    /**
     * Two longs are passed after the id in declaration order. Nothing here reorders or labels
     * them, so swapping arg0 and arg1 at the call site changes what realInvokeSJ receives.
     */
    public static short stub1620(long arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeSJ(1620,arg0, arg1);
    }

    public static short stub1621(long arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeSJ(1621,arg0, arg1);
    }

    public static short stub1622(long arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeSJ(1622,arg0, arg1);
    }

    public static short stub1623(long arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeSJ(1623,arg0, arg1);
    }

    public static short stub1624(long arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeSJ(1624,arg0, arg1);
    }

    /**
     * This is the mixed form for two arguments: the Object comes first and the long second. Every
     * realInvokeJ stub uses this layout, with one long fewer than the tens digit.
     */
    public static short stub1625(Object arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeJ(1625,arg0, arg1);
    }

    public static short stub1626(Object arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeJ(1626,arg0, arg1);
    }

    public static short stub1627(Object arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeJ(1627,arg0, arg1);
    }

    public static short stub1628(Object arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeJ(1628,arg0, arg1);
    }

    public static short stub1629(Object arg0, long arg1){
        return (short)HubbleOriginStubManager.realInvokeJ(1629,arg0, arg1);
    }

    /**
     * As a worked example of the numbering, 1630 is in the 1630s group, so it takes three
     * arguments. Being below 1635, all three are longs.
     */
    public static short stub1630(long arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeSJ(1630,arg0, arg1, arg2);
    }

    public static short stub1631(long arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeSJ(1631,arg0, arg1, arg2);
    }

    public static short stub1632(long arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeSJ(1632,arg0, arg1, arg2);
    }

    public static short stub1633(long arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeSJ(1633,arg0, arg1, arg2);
    }

    public static short stub1634(long arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeSJ(1634,arg0, arg1, arg2);
    }

    /**
     * Stubs 1635 to 1639 keep the same total of three arguments as 1630 to 1634 but replace the
     * first long with an Object.
     */
    public static short stub1635(Object arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeJ(1635,arg0, arg1, arg2);
    }

    public static short stub1636(Object arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeJ(1636,arg0, arg1, arg2);
    }

    public static short stub1637(Object arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeJ(1637,arg0, arg1, arg2);
    }

    public static short stub1638(Object arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeJ(1638,arg0, arg1, arg2);
    }

    public static short stub1639(Object arg0, long arg1, long arg2){
        return (short)HubbleOriginStubManager.realInvokeJ(1639,arg0, arg1, arg2);
    }

    /**
     * This is the four-long form. These stubs neither check nor convert the values, so any limit
     * on them can only come from realInvokeSJ.
     */
    public static short stub1640(long arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeSJ(1640,arg0, arg1, arg2, arg3);
    }

    public static short stub1641(long arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeSJ(1641,arg0, arg1, arg2, arg3);
    }

    public static short stub1642(long arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeSJ(1642,arg0, arg1, arg2, arg3);
    }

    public static short stub1643(long arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeSJ(1643,arg0, arg1, arg2, arg3);
    }

    public static short stub1644(long arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeSJ(1644,arg0, arg1, arg2, arg3);
    }

    /**
     * One Object and three longs make four arguments, matching the tens digit of 1645.
     */
    public static short stub1645(Object arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeJ(1645,arg0, arg1, arg2, arg3);
    }

    public static short stub1646(Object arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeJ(1646,arg0, arg1, arg2, arg3);
    }

    public static short stub1647(Object arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeJ(1647,arg0, arg1, arg2, arg3);
    }

    public static short stub1648(Object arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeJ(1648,arg0, arg1, arg2, arg3);
    }

    public static short stub1649(Object arg0, long arg1, long arg2, long arg3){
        return (short)HubbleOriginStubManager.realInvokeJ(1649,arg0, arg1, arg2, arg3);
    }

    /**
     * This is the five-long form, the same shape as 1640 to 1644 with one more trailing long.
     */
    public static short stub1650(long arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeSJ(1650,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1651(long arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeSJ(1651,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1652(long arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeSJ(1652,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1653(long arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeSJ(1653,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1654(long arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeSJ(1654,arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * One Object and four longs make five arguments for ids 1655 to 1659.
     */
    public static short stub1655(Object arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeJ(1655,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1656(Object arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeJ(1656,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1657(Object arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeJ(1657,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1658(Object arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeJ(1658,arg0, arg1, arg2, arg3, arg4);
    }

    public static short stub1659(Object arg0, long arg1, long arg2, long arg3, long arg4){
        return (short)HubbleOriginStubManager.realInvokeJ(1659,arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * Ids 1665 to 1669 appear ahead of 1660 to 1664 in the file. They are the Object-first
     * six-argument stubs, taking one Object and five longs, and they use realInvokeJ.
     */
    public static short stub1665(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeJ(1665,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1666(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeJ(1666,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1667(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeJ(1667,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1668(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeJ(1668,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1669(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeJ(1669,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * These are the six-long stubs of the 1660s group. They are placed after their Object-first
     * partners, which has no effect on dispatch.
     */
    public static short stub1660(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeSJ(1660,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1661(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeSJ(1661,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1662(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeSJ(1662,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1663(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeSJ(1663,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub1664(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5){
        return (short)HubbleOriginStubManager.realInvokeSJ(1664,arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * This is the seven-long form. The arguments are passed positionally, so a caller must supply
     * all seven in the order realInvokeSJ expects for id 1670.
     */
    public static short stub1670(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeSJ(1670,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1671(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeSJ(1671,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1672(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeSJ(1672,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1673(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeSJ(1673,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1674(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeSJ(1674,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * One Object and six longs make seven arguments, matching the tens digit of 1675.
     */
    public static short stub1675(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeJ(1675,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1676(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeJ(1676,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1677(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeJ(1677,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1678(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeJ(1678,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub1679(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6){
        return (short)HubbleOriginStubManager.realInvokeJ(1679,arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * This is the eight-long form for ids 1680 to 1684.
     */
    public static short stub1680(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeSJ(1680,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1681(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeSJ(1681,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1682(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeSJ(1682,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1683(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeSJ(1683,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1684(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeSJ(1684,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * One Object and seven longs make eight arguments for ids 1685 to 1689.
     */
    public static short stub1685(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeJ(1685,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1686(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeJ(1686,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1687(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeJ(1687,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1688(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeJ(1688,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub1689(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7){
        return (short)HubbleOriginStubManager.realInvokeJ(1689,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * This is the widest all-long form, with nine longs for ids 1690 to 1694.
     */
    public static short stub1690(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        // Nine longs plus the id make ten values in this call. That is the most any stub in the
        // class forwards, tied with 1695 to 1699.
        return (short)HubbleOriginStubManager.realInvokeSJ(1690,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1691(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeSJ(1691,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1692(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeSJ(1692,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1693(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeSJ(1693,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1694(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeSJ(1694,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * One Object and eight longs make nine arguments, which with the id gives ten values for
     * realInvokeJ.
     */
    public static short stub1695(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeJ(1695,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1696(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeJ(1696,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1697(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeJ(1697,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub1698(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeJ(1698,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * This is the highest id in the class. Stubs 1695 to 1699 share one signature and differ only
     * in the literal, so the compiler cannot tell them apart by type, and a caller must pick the
     * right one by name.
     */
    public static short stub1699(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8){
        return (short)HubbleOriginStubManager.realInvokeJ(1699,arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
