/*
 * Gives one hundred static methods, stub2000 through stub2099. Each one passes a fixed int id and
 * its own arguments, unchanged and in order, to HubbleOriginStubManager.realInvokeL, then casts
 * the result to char. The id in each call equals the number in the method's name. The ids come in
 * blocks of ten, one block per argument count: 2000–2009 take no arguments, 2010–2019 take one,
 * and so on up to 2090–2099, which take nine. The tens digit of the id is therefore the arity. The
 * class keeps no state, so the stubs can be called in any order and from any thread without
 * affecting one another here.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The class declares no fields and no constructor, so the compiler supplies an implicit public
 * no-argument constructor. An instance would hold nothing, and every method is static, so callers
 * use the class name directly. Nothing here tracks which stubs were called or how often. Any
 * bookkeeping tied to the ids lives behind realInvokeL.
 */
public class HubbleOriginStub32C {
    /**
     * The zero-argument stubs send only the id, so the literal is the only thing realInvokeL
     * receives from these ten methods. When adding or renaming a stub, keep the literal equal to
     * the name's suffix. A mismatch such as stub2000 passing 2001 would make two methods issue the
     * exact same call, and nothing in this class would detect it.
     */
    public static char stub2000() {
        // The cast turns whatever realInvokeL returns into a char. If that value is a wider
        // primitive integer, Java keeps only the low 16 bits, so 65601 (0x10041) becomes 65, the
        // char 'A'. If it is a reference, the cast unboxes it: a Character yields its value, while
        // null or any other type throws before this method returns.
        return (char)HubbleOriginStubManager.realInvokeL(2000);
    }

    public static char stub2001() {
        return (char)HubbleOriginStubManager.realInvokeL(2001);
    }

    public static char stub2002() {
        return (char)HubbleOriginStubManager.realInvokeL(2002);
    }

    public static char stub2003() {
        return (char)HubbleOriginStubManager.realInvokeL(2003);
    }

    /**
     * This method and its neighbours in the block differ only in the id literal. Copying a line to
     * make a new stub without changing the number is the easiest way to get a duplicate id.
     */
    public static char stub2004() {
        return (char)HubbleOriginStubManager.realInvokeL(2004);
    }

    public static char stub2005() {
        return (char)HubbleOriginStubManager.realInvokeL(2005);
    }

    public static char stub2006() {
        return (char)HubbleOriginStubManager.realInvokeL(2006);
    }

    public static char stub2007() {
        return (char)HubbleOriginStubManager.realInvokeL(2007);
    }

    public static char stub2008() {
        return (char)HubbleOriginStubManager.realInvokeL(2008);
    }

    public static char stub2009() {
        return (char)HubbleOriginStubManager.realInvokeL(2009);
    }

    /**
     * Starting here, each stub passes one parameter, p0, straight through after the id. The
     * parameter is typed Object, so a primitive argument is boxed at the call site: an int 5
     * arrives as an Integer. A null p0 is passed on without any check, so any null handling has to
     * happen inside realInvokeL.
     */
    public static char stub2010(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2010, p0);
    }

    public static char stub2011(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2011, p0);
    }

    public static char stub2012(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2012, p0);
    }

    public static char stub2013(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2013, p0);
    }

    public static char stub2014(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2014, p0);
    }

    public static char stub2015(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2015, p0);
    }

    public static char stub2016(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2016, p0);
    }

    public static char stub2017(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2017, p0);
    }

    public static char stub2018(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2018, p0);
    }

    public static char stub2019(Object p0) {
        return (char)HubbleOriginStubManager.realInvokeL(2019, p0);
    }

    /**
     * The two-argument block begins at id 2020. Arguments go out in declaration order, p0 then p1.
     * Swapping them here would silently reverse what realInvokeL sees for these ids, because both
     * are plain Object and the compiler cannot catch the exchange.
     */
    public static char stub2020(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2020, p0, p1);
    }

    public static char stub2021(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2021, p0, p1);
    }

    public static char stub2022(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2022, p0, p1);
    }

    public static char stub2023(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2023, p0, p1);
    }

    public static char stub2024(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2024, p0, p1);
    }

    public static char stub2025(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2025, p0, p1);
    }

    public static char stub2026(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2026, p0, p1);
    }

    public static char stub2027(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2027, p0, p1);
    }

    public static char stub2028(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2028, p0, p1);
    }

    public static char stub2029(Object p0, Object p1) {
        return (char)HubbleOriginStubManager.realInvokeL(2029, p0, p1);
    }

    /**
     * The three-argument block covers 2030–2039. The arity can be checked from the id alone: for
     * stub2034, (2034 − 2000) / 10 = 3 under integer division, and the method takes p0, p1 and p2.
     * That formula holds for every stub in the class, so it is a quick test when reviewing an
     * edit.
     */
    public static char stub2030(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2030, p0, p1, p2);
    }

    public static char stub2031(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2031, p0, p1, p2);
    }

    public static char stub2032(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2032, p0, p1, p2);
    }

    public static char stub2033(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2033, p0, p1, p2);
    }

    public static char stub2034(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2034, p0, p1, p2);
    }

    public static char stub2035(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2035, p0, p1, p2);
    }

    public static char stub2036(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2036, p0, p1, p2);
    }

    public static char stub2037(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2037, p0, p1, p2);
    }

    public static char stub2038(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2038, p0, p1, p2);
    }

    public static char stub2039(Object p0, Object p1, Object p2) {
        return (char)HubbleOriginStubManager.realInvokeL(2039, p0, p1, p2);
    }

    /**
     * The four-argument block begins at id 2040. The pattern is unchanged: the id first, then p0
     * to p3 in order, with no conversion or validation in between.
     */
    public static char stub2040(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2040, p0, p1, p2, p3);
    }

    public static char stub2041(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2041, p0, p1, p2, p3);
    }

    public static char stub2042(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2042, p0, p1, p2, p3);
    }

    public static char stub2043(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2043, p0, p1, p2, p3);
    }

    public static char stub2044(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2044, p0, p1, p2, p3);
    }

    public static char stub2045(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2045, p0, p1, p2, p3);
    }

    public static char stub2046(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2046, p0, p1, p2, p3);
    }

    public static char stub2047(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2047, p0, p1, p2, p3);
    }

    /**
     * stub2048 sits in the four-argument block because (2048 − 2000) / 10 = 4. Its id carries 48,
     * not 40, which shows that the units digit only tells apart the ten stubs sharing an arity.
     */
    public static char stub2048(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2048, p0, p1, p2, p3);
    }

    public static char stub2049(Object p0, Object p1, Object p2, Object p3) {
        return (char)HubbleOriginStubManager.realInvokeL(2049, p0, p1, p2, p3);
    }

    /**
     * The five-argument block starts at id 2050. Each of its ten stubs forwards p0 through p4, so
     * a call here sends six values in total to realInvokeL, counting the id.
     */
    public static char stub2050(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2050, p0, p1, p2, p3, p4);
    }

    public static char stub2051(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2051, p0, p1, p2, p3, p4);
    }

    public static char stub2052(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2052, p0, p1, p2, p3, p4);
    }

    public static char stub2053(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2053, p0, p1, p2, p3, p4);
    }

    public static char stub2054(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2054, p0, p1, p2, p3, p4);
    }

    public static char stub2055(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2055, p0, p1, p2, p3, p4);
    }

    public static char stub2056(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2056, p0, p1, p2, p3, p4);
    }

    public static char stub2057(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2057, p0, p1, p2, p3, p4);
    }

    public static char stub2058(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2058, p0, p1, p2, p3, p4);
    }

    public static char stub2059(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (char)HubbleOriginStubManager.realInvokeL(2059, p0, p1, p2, p3, p4);
    }

    /**
     * The six-argument block begins at id 2060. As arity grows, only the parameter list and the
     * matching argument list grow. The return handling stays the same single cast to char
     * described at the first stub.
     */
    public static char stub2060(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2060, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2061(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2061, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2062(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2062, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2063(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2063, p0, p1, p2, p3, p4, p5);
    }

    /**
     * stub2064 follows the same rule as every six-argument stub: the literal 2064 matches its
     * name, and p0 to p5 are passed in the order they are declared.
     */
    public static char stub2064(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2064, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2065(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2065, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2066(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2066, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2067(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2067, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2068(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2068, p0, p1, p2, p3, p4, p5);
    }

    public static char stub2069(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (char)HubbleOriginStubManager.realInvokeL(2069, p0, p1, p2, p3, p4, p5);
    }

    /**
     * The seven-argument block starts at id 2070. With seven Object parameters of identical type,
     * a caller that passes values in the wrong order still compiles, so argument order is kept
     * only by the callers and realInvokeL.
     */
    public static char stub2070(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2070, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2071(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2071, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2072(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2072, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2073(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2073, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2074(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2074, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2075(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2075, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2076(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2076, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2077(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2077, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2078(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2078, p0, p1, p2, p3, p4, p5, p6);
    }

    public static char stub2079(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (char)HubbleOriginStubManager.realInvokeL(2079, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * From this block on, the parameter list wraps onto a second line. p7 is still the eighth
     * parameter and is forwarded last, after p0 to p6. The ids run from 2080 to 2089.
     */
    public static char stub2080(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2080, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2081(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2081, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2082(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2082, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2083(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2083, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2084(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2084, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2085(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2085, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2086(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2086, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2087(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2087, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2088(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2088, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static char stub2089(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7) {
        return (char)HubbleOriginStubManager.realInvokeL(2089, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * The nine-argument block, ids 2090–2099, is the highest arity in the class. The wrapped
     * second line now holds p7 and p8. Each call sends ten values to realInvokeL: the id plus nine
     * arguments.
     */
    public static char stub2090(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2090, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2091(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2091, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2092(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2092, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2093(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2093, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2094(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2094, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2095(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2095, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2096(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2096, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2097(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2097, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static char stub2098(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2098, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * stub2099 is the last method, closing both the nine-argument block and this class's id range.
     * Any stub added here must use a number not already taken in 2000–2099. It must also take the
     * argument count implied by its tens digit, or the arity rule stated above would no longer
     * hold.
     */
    public static char stub2099(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
            Object p7, Object p8) {
        return (char)HubbleOriginStubManager.realInvokeL(2099, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
