/*
 * Provides one hundred static entry points, stub2100 through stub2199, each returning a double by
 * handing a fixed integer id plus its own arguments to HubbleOriginStubManager.realInvokeL and
 * casting what comes back. The ids run in ten blocks of ten, and every method in a block takes the
 * same number of Object parameters, from none in the 2100 block up to nine in the 2190 block. No
 * fields are declared, so calls share no state here and may be made in any order. The parameter
 * count follows from the id as (id - 2100) / 10 in integer division; for example 2153 gives 53 /
 * 10 = 5 parameters.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Only static members are declared and no constructor, so Java supplies a public no-argument one;
 * an instance would carry nothing, and callers reach the stubs through the class name.
 */
public class HubbleOriginStub32D{

/**
 * Zero-argument block, 2100 to 2109, which passes the id alone; these ten stubs otherwise make
 * identical calls, so the literal id is the only thing that lets realInvokeL tell one from
 * another.
 */
public static double stub2100() {
    // The id literal must equal the number in the method name; if two methods forwarded the same
    // id, realInvokeL would receive calls it cannot tell apart. The cast applies to whatever type
    // realInvokeL is declared to return: if that is Object, Java unboxes through Double, so a null
    // result throws NullPointerException and any other box type throws ClassCastException, while a
    // primitive such as long is simply widened.
    return (double)HubbleOriginStubManager.realInvokeL(2100);
}

public static double stub2101() {
    return (double)HubbleOriginStubManager.realInvokeL(2101);
}

public static double stub2102() {
    return (double)HubbleOriginStubManager.realInvokeL(2102);
}

public static double stub2103() {
    return (double)HubbleOriginStubManager.realInvokeL(2103);
}

public static double stub2104() {
    return (double)HubbleOriginStubManager.realInvokeL(2104);
}

public static double stub2105() {
    return (double)HubbleOriginStubManager.realInvokeL(2105);
}

public static double stub2106() {
    return (double)HubbleOriginStubManager.realInvokeL(2106);
}

public static double stub2107() {
    return (double)HubbleOriginStubManager.realInvokeL(2107);
}

public static double stub2108() {
    return (double)HubbleOriginStubManager.realInvokeL(2108);
}

/**
 * 2109 closes the zero-argument block; the next id, 2110, is the first to take a parameter, so
 * inserting a stub here would break the pattern where the tens digit gives the parameter count.
 */
public static double stub2109() {
    return (double)HubbleOriginStubManager.realInvokeL(2109);
}

/**
 * One-parameter block, 2110 to 2119. The argument is typed only as Object and passed through
 * untouched, so a primitive from the caller arrives boxed by autoboxing at the call site, and no
 * type check happens at this layer.
 */
public static double stub2110(Object o) {
    // No try or catch surrounds the call, so any unchecked exception thrown inside realInvokeL
    // reaches the caller of stub2110 unchanged.
    return (double)HubbleOriginStubManager.realInvokeL(2110, o);
}

public static double stub2111(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2111, o);
}

public static double stub2112(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2112, o);
}

public static double stub2113(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2113, o);
}

public static double stub2114(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2114, o);
}

public static double stub2115(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2115, o);
}

public static double stub2116(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2116, o);
}

public static double stub2117(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2117, o);
}

public static double stub2118(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2118, o);
}

public static double stub2119(Object o) {
    return (double)HubbleOriginStubManager.realInvokeL(2119, o);
}

/**
 * Two-parameter block, 2120 to 2129; arguments go on in declared order, o before o1, and
 * realInvokeL sees them right after the id.
 */
public static double stub2120(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2120, o, o1);
}

public static double stub2121(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2121, o, o1);
}

public static double stub2122(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2122, o, o1);
}

public static double stub2123(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2123, o, o1);
}

public static double stub2124(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2124, o, o1);
}

public static double stub2125(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2125, o, o1);
}

public static double stub2126(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2126, o, o1);
}

public static double stub2127(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2127, o, o1);
}

public static double stub2128(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2128, o, o1);
}

public static double stub2129(Object o, Object o1) {
    return (double)HubbleOriginStubManager.realInvokeL(2129, o, o1);
}

/**
 * Three-parameter block, 2130 to 2139. Worked example: stub2137 is slot 7 of this block, and (2137
 * - 2100) / 10 = 3 matches its three parameters o, o1 and o2.
 */
public static double stub2130(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2130, o, o1, o2);
}

public static double stub2131(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2131, o, o1, o2);
}

/**
 * Null arguments are forwarded as they are; nothing in these stubs rejects or replaces them.
 */
public static double stub2132(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2132, o, o1, o2);
}

public static double stub2133(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2133, o, o1, o2);
}

public static double stub2134(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2134, o, o1, o2);
}

public static double stub2135(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2135, o, o1, o2);
}

public static double stub2136(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2136, o, o1, o2);
}

public static double stub2137(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2137, o, o1, o2);
}

public static double stub2138(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2138, o, o1, o2);
}

public static double stub2139(Object o, Object o1, Object o2) {
    return (double)HubbleOriginStubManager.realInvokeL(2139, o, o1, o2);
}

/**
 * Four-parameter block, 2140 to 2149; each body differs from its neighbours only by the id
 * literal, so a copied stub must have both its name and that literal changed together.
 */
public static double stub2140(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2140, o, o1, o2, o3);
}

public static double stub2141(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2141, o, o1, o2, o3);
}

public static double stub2142(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2142, o, o1, o2, o3);
}

public static double stub2143(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2143, o, o1, o2, o3);
}

public static double stub2144(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2144, o, o1, o2, o3);
}

public static double stub2145(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2145, o, o1, o2, o3);
}

public static double stub2146(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2146, o, o1, o2, o3);
}

public static double stub2147(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2147, o, o1, o2, o3);
}

public static double stub2148(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2148, o, o1, o2, o3);
}

public static double stub2149(Object o, Object o1, Object o2, Object o3) {
    return (double)HubbleOriginStubManager.realInvokeL(2149, o, o1, o2, o3);
}

/**
 * Five-parameter block, 2150 to 2159, with the same pass-through rule as the blocks above; the
 * return type stays double whatever the parameter count, so a caller wanting another primitive
 * must convert the result itself.
 */
public static double stub2150(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2150, o, o1, o2, o3, o4);
}

public static double stub2151(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2151, o, o1, o2, o3, o4);
}

public static double stub2152(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2152, o, o1, o2, o3, o4);
}

public static double stub2153(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2153, o, o1, o2, o3, o4);
}

public static double stub2154(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2154, o, o1, o2, o3, o4);
}

public static double stub2155(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2155, o, o1, o2, o3, o4);
}

public static double stub2156(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2156, o, o1, o2, o3, o4);
}

public static double stub2157(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2157, o, o1, o2, o3, o4);
}

public static double stub2158(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2158, o, o1, o2, o3, o4);
}

public static double stub2159(Object o, Object o1, Object o2, Object o3, Object o4) {
    return (double)HubbleOriginStubManager.realInvokeL(2159, o, o1, o2, o3, o4);
}

/**
 * Six-parameter block, 2160 to 2169. The parameter count can be checked from the id, for example
 * stub2164 gives (2164 - 2100) / 10 = 6.
 */
public static double stub2160(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2160, o, o1, o2, o3, o4, o5);
}

public static double stub2161(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2161, o, o1, o2, o3, o4, o5);
}

public static double stub2162(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2162, o, o1, o2, o3, o4, o5);
}

public static double stub2163(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2163, o, o1, o2, o3, o4, o5);
}

public static double stub2164(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2164, o, o1, o2, o3, o4, o5);
}

public static double stub2165(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2165, o, o1, o2, o3, o4, o5);
}

public static double stub2166(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2166, o, o1, o2, o3, o4, o5);
}

public static double stub2167(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2167, o, o1, o2, o3, o4, o5);
}

public static double stub2168(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2168, o, o1, o2, o3, o4, o5);
}

public static double stub2169(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
    return (double)HubbleOriginStubManager.realInvokeL(2169, o, o1, o2, o3, o4, o5);
}

/**
 * Seven-parameter block, 2170 to 2179; the cast to double runs after realInvokeL has returned, so
 * a failed cast is raised in this method rather than inside the manager.
 */
public static double stub2170(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2170, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2171(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2171, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2172(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2172, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2173(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2173, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2174(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2174, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2175(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2175, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2176(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2176, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2177(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2177, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2178(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2178, o, o1, o2, o3, o4, o5, o6);
}

public static double stub2179(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    return (double)HubbleOriginStubManager.realInvokeL(2179, o, o1, o2, o3, o4, o5, o6);
}

/**
 * Eight-parameter block, 2180 to 2189; argument order still follows the numeric suffix of the
 * parameter names, o first and then o1 through o7.
 */
public static double stub2180(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2180, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2181(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2181, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2182(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2182, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2183(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2183, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2184(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2184, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2185(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2185, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2186(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2186, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2187(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2187, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2188(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2188, o, o1, o2, o3, o4, o5, o6, o7);
}

public static double stub2189(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
    return (double)HubbleOriginStubManager.realInvokeL(2189, o, o1, o2, o3, o4, o5, o6, o7);
}

/**
 * Nine-parameter block, 2190 to 2199, the widest shape in this class; a call needing ten or more
 * Object arguments has no matching stub here.
 */
public static double stub2190(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2190, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2191(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2191, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2192(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2192, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2193(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2193, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2194(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2194, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2195(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2195, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2196(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2196, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2197(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2197, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

public static double stub2198(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2198, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

/**
 * stub2199 is the last id in this class, slot 9 of the nine-parameter block: (2199 - 2100) / 10 =
 * 9 parameters, and 2199 - 2100 = 99 makes it the hundredth stub counting from stub2100.
 */
public static double stub2199(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
    return (double)HubbleOriginStubManager.realInvokeL(2199, o, o1, o2, o3, o4, o5, o6, o7, o8);
}

}
