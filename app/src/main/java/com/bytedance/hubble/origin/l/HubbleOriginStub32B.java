package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Each method here forwards to HubbleOriginStubManager.realInvokeL, passing its own id first and
 * then its arguments in declared order, and returns the result cast to byte. Ids run from 1900 to
 * 1999 with no gaps or repeats. They are arranged in ten blocks of ten, and the tens digit of (id
 * - 1900) gives the parameter count. For example, stub1934 gives 1934 - 1900 = 34, tens digit 3,
 * so it takes p0..p2. A new method must follow the same pattern, or its id will not line up with
 * its arity.
 */
public class HubbleOriginStub32B {

    /**
     * Ids 1900 to 1909 take no arguments, so realInvokeL receives only the id. The literal must
     * equal the number in the method name, because the id is the only thing this code uses to tell
     * one method from another. A copied method whose literal is left unchanged would silently
     * reach another method's target.
     */
    public static byte stub1900() {
        // The result is narrowed to byte here, with no range check. If realInvokeL yields a wider
        // integer, only the low 8 bits survive, so 300 becomes 44 and 200 becomes -56. If it
        // yields a reference, the cast unboxes it, and a null result throws NullPointerException.
        return (byte) HubbleOriginStubManager.realInvokeL(1900);
    }

    public static byte stub1901() {
        return (byte) HubbleOriginStubManager.realInvokeL(1901);
    }

    public static byte stub1902() {
        return (byte) HubbleOriginStubManager.realInvokeL(1902);
    }

    public static byte stub1903() {
        return (byte) HubbleOriginStubManager.realInvokeL(1903);
    }

    public static byte stub1904() {
        return (byte) HubbleOriginStubManager.realInvokeL(1904);
    }

    public static byte stub1905() {
        return (byte) HubbleOriginStubManager.realInvokeL(1905);
    }

    public static byte stub1906() {
        return (byte) HubbleOriginStubManager.realInvokeL(1906);
    }

    public static byte stub1907() {
        return (byte) HubbleOriginStubManager.realInvokeL(1907);
    }

    public static byte stub1908() {
        return (byte) HubbleOriginStubManager.realInvokeL(1908);
    }

    public static byte stub1909() {
        return (byte) HubbleOriginStubManager.realInvokeL(1909);
    }

    /**
     * Ids 1910 to 1919 take one argument. p0 is passed on without any null or type check, so
     * whatever the caller supplies, including null, reaches realInvokeL unchanged.
     */
    public static byte stub1910(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1910, p0);
    }

    public static byte stub1911(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1911, p0);
    }

    public static byte stub1912(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1912, p0);
    }

    public static byte stub1913(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1913, p0);
    }

    public static byte stub1914(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1914, p0);
    }

    public static byte stub1915(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1915, p0);
    }

    public static byte stub1916(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1916, p0);
    }

    public static byte stub1917(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1917, p0);
    }

    public static byte stub1918(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1918, p0);
    }

    public static byte stub1919(Object p0) {
        return (byte) HubbleOriginStubManager.realInvokeL(1919, p0);
    }

    /**
     * Ids 1920 to 1929 take two arguments. Their order must be kept as p0, p1, because realInvokeL
     * receives them by position after the id and has no names to match them by.
     */
    public static byte stub1920(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1920, p0, p1);
    }

    public static byte stub1921(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1921, p0, p1);
    }

    public static byte stub1922(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1922, p0, p1);
    }

    public static byte stub1923(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1923, p0, p1);
    }

    public static byte stub1924(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1924, p0, p1);
    }

    public static byte stub1925(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1925, p0, p1);
    }

    public static byte stub1926(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1926, p0, p1);
    }

    public static byte stub1927(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1927, p0, p1);
    }

    public static byte stub1928(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1928, p0, p1);
    }

    public static byte stub1929(Object p0, Object p1) {
        return (byte) HubbleOriginStubManager.realInvokeL(1929, p0, p1);
    }

    /**
     * Ids 1930 to 1939 take three arguments. The (1930 - 1900) / 10 = 3 rule ties this block's
     * arity to its id range. Adding or removing a parameter here breaks the block pattern the rest
     * of the class follows.
     */
    public static byte stub1930(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1930, p0, p1, p2);
    }

    public static byte stub1931(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1931, p0, p1, p2);
    }

    public static byte stub1932(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1932, p0, p1, p2);
    }

    public static byte stub1933(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1933, p0, p1, p2);
    }

    public static byte stub1934(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1934, p0, p1, p2);
    }

    public static byte stub1935(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1935, p0, p1, p2);
    }

    public static byte stub1936(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1936, p0, p1, p2);
    }

    public static byte stub1937(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1937, p0, p1, p2);
    }

    public static byte stub1938(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1938, p0, p1, p2);
    }

    public static byte stub1939(Object p0, Object p1, Object p2) {
        return (byte) HubbleOriginStubManager.realInvokeL(1939, p0, p1, p2);
    }

    /**
     * Ids 1940 to 1949 take four arguments, p0..p3. These are forwarded in order after the id,
     * with no checks on count, type or null.
     */
    public static byte stub1940(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1940, p0, p1, p2, p3);
    }

    public static byte stub1941(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1941, p0, p1, p2, p3);
    }

    public static byte stub1942(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1942, p0, p1, p2, p3);
    }

    public static byte stub1943(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1943, p0, p1, p2, p3);
    }

    public static byte stub1944(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1944, p0, p1, p2, p3);
    }

    public static byte stub1945(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1945, p0, p1, p2, p3);
    }

    public static byte stub1946(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1946, p0, p1, p2, p3);
    }

    public static byte stub1947(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1947, p0, p1, p2, p3);
    }

    public static byte stub1948(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1948, p0, p1, p2, p3);
    }

    public static byte stub1949(Object p0, Object p1, Object p2, Object p3) {
        return (byte) HubbleOriginStubManager.realInvokeL(1949, p0, p1, p2, p3);
    }

    /**
     * Ids 1950 to 1959 take five arguments, p0..p4. All parameters are declared as Object, so
     * primitive values from callers arrive boxed, and the byte cast applies only to the return
     * value.
     */
    public static byte stub1950(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1950, p0, p1, p2, p3, p4);
    }

    public static byte stub1951(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1951, p0, p1, p2, p3, p4);
    }

    public static byte stub1952(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1952, p0, p1, p2, p3, p4);
    }

    public static byte stub1953(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1953, p0, p1, p2, p3, p4);
    }

    public static byte stub1954(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1954, p0, p1, p2, p3, p4);
    }

    public static byte stub1955(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1955, p0, p1, p2, p3, p4);
    }

    public static byte stub1956(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1956, p0, p1, p2, p3, p4);
    }

    public static byte stub1957(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1957, p0, p1, p2, p3, p4);
    }

    public static byte stub1958(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1958, p0, p1, p2, p3, p4);
    }

    public static byte stub1959(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return (byte) HubbleOriginStubManager.realInvokeL(1959, p0, p1, p2, p3, p4);
    }

    /**
     * Ids 1960 to 1969 take six arguments, p0..p5. Each method in this block differs from its
     * neighbours only in the id literal, so that literal must stay unique across the class.
     */
    public static byte stub1960(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1960, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1961(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1961, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1962(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1962, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1963(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1963, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1964(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1964, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1965(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1965, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1966(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1966, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1967(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1967, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1968(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1968, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub1969(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (byte) HubbleOriginStubManager.realInvokeL(1969, p0, p1, p2, p3, p4, p5);
    }

    /**
     * Ids 1970 to 1979 take seven arguments, p0..p6. These are forwarded in the same positional
     * order as they are declared.
     */
    public static byte stub1970(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1970, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1971(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1971, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1972(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1972, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1973(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1973, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1974(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1974, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1975(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1975, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1976(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1976, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1977(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1977, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1978(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1978, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub1979(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (byte) HubbleOriginStubManager.realInvokeL(1979, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Ids 1980 to 1989 take eight arguments, p0..p7. The id still comes first, so realInvokeL sees
     * nine values in total for each call in this block.
     */
    public static byte stub1980(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1980, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1981(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1981, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1982(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1982, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1983(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1983, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1984(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1984, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1985(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1985, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1986(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1986, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1987(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1987, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1988(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1988, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub1989(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (byte) HubbleOriginStubManager.realInvokeL(1989, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Ids 1990 to 1999 take nine arguments, p0..p8, the largest count in this class. Going by the
     * tens-digit rule, a tenth parameter would need an id range beyond 1999.
     */
    public static byte stub1990(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1990, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1991(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1991, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1992(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1992, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1993(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1993, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1994(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1994, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1995(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1995, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1996(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1996, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1997(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1997, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub1998(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1998, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * stub1999 is the last id in this class, and no method here uses an id above 1999 or below
     * 1900.
     */
    public static byte stub1999(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (byte) HubbleOriginStubManager.realInvokeL(1999, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

}
