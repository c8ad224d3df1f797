/*
 * Each public static method here forwards its call to HubbleOriginStubManager and returns the
 * manager's result as is. It passes a fixed integer id first, then its own arguments in
 * declaration order. The ids run from 900 to 999, and their digits follow the signature: the tens
 * digit gives the number of parameters. Within each ten, units 0 to 4 take only long parameters
 * and call realInvokeSJ, while units 5 to 9 take a leading Object before the longs and call
 * realInvokeJ. Ids 900 to 909 are the exception: they take no parameters and all call
 * realInvokeSJ. The class declares no fields, so the stubs share no state of their own.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The methods are not declared in id order: 935 to 939 come before 930 to 934, and 985 to 989 come
 * before 980 to 984. Java resolves static calls by name and signature, so this order has no effect
 * on behavior.
 */
public class HubbleOriginStub64 {
    /**
     * Ids 900 to 909 take no arguments and forward only the id. These ten stubs differ in nothing
     * but that number, so the id is the only way the manager can tell them apart. Changing a
     * literal here changes what this method name means to the manager.
     */
    static public Object stub900() {
        // The stub does no cast or null check on the result, so whatever the manager returns
        // reaches the caller, null included.
        return HubbleOriginStubManager.realInvokeSJ(900);
    }

    static public Object stub901() {
        return HubbleOriginStubManager.realInvokeSJ(901);
    }

    static public Object stub902() {
        return HubbleOriginStubManager.realInvokeSJ(902);
    }

    static public Object stub903() {
        return HubbleOriginStubManager.realInvokeSJ(903);
    }

    static public Object stub904() {
        return HubbleOriginStubManager.realInvokeSJ(904);
    }

    static public Object stub905() {
        return HubbleOriginStubManager.realInvokeSJ(905);
    }

    static public Object stub906() {
        return HubbleOriginStubManager.realInvokeSJ(906);
    }

    static public Object stub907() {
        return HubbleOriginStubManager.realInvokeSJ(907);
    }

    static public Object stub908() {
        return HubbleOriginStubManager.realInvokeSJ(908);
    }

    static public Object stub909() {
        return HubbleOriginStubManager.realInvokeSJ(909);
    }

    /**
     * Ids 910 to 914 take a single long and call realInvokeSJ. For example, stub912(7L) becomes
     * realInvokeSJ(912, 7L). The stub does no range check, so any long value is passed through.
     */
    static public Object stub910(long a) {
        return HubbleOriginStubManager.realInvokeSJ(910, a);
    }

    static public Object stub911(long a) {
        return HubbleOriginStubManager.realInvokeSJ(911, a);
    }

    static public Object stub912(long a) {
        return HubbleOriginStubManager.realInvokeSJ(912, a);
    }

    static public Object stub913(long a) {
        return HubbleOriginStubManager.realInvokeSJ(913, a);
    }

    static public Object stub914(long a) {
        return HubbleOriginStubManager.realInvokeSJ(914, a);
    }

    /**
     * Ids 915 to 919 take one Object instead of a long and switch to realInvokeJ. The stub does
     * not test the Object, so a null is forwarded to the manager unchanged.
     */
    static public Object stub915(Object a) {
        return HubbleOriginStubManager.realInvokeJ(915, a);
    }

    static public Object stub916(Object a) {
        return HubbleOriginStubManager.realInvokeJ(916, a);
    }

    static public Object stub917(Object a) {
        return HubbleOriginStubManager.realInvokeJ(917, a);
    }

    static public Object stub918(Object a) {
        return HubbleOriginStubManager.realInvokeJ(918, a);
    }

    static public Object stub919(Object a) {
        return HubbleOriginStubManager.realInvokeJ(919, a);
    }

    /**
     * From here on, each ten repeats the same layout with one more parameter. Ids 920 to 924 take
     * two longs through realInvokeSJ, and the argument order is kept, so stub921(1, 2) forwards
     * (921, 1, 2).
     */
    static public Object stub920(long a, long b) {
        return HubbleOriginStubManager.realInvokeSJ(920, a, b);
    }

    static public Object stub921(long a, long b) {
        return HubbleOriginStubManager.realInvokeSJ(921, a, b);
    }

    static public Object stub922(long a, long b) {
        return HubbleOriginStubManager.realInvokeSJ(922, a, b);
    }

    static public Object stub923(long a, long b) {
        return HubbleOriginStubManager.realInvokeSJ(923, a, b);
    }

    static public Object stub924(long a, long b) {
        return HubbleOriginStubManager.realInvokeSJ(924, a, b);
    }

    /**
     * Ids 925 to 929 pair an Object with one long and use realInvokeJ. The Object always comes
     * first, so the manager receives it directly after the id. That makes two parameters, which is
     * why these share the 920s with the two-long stubs.
     */
    static public Object stub925(Object a, long b) {
        return HubbleOriginStubManager.realInvokeJ(925, a, b);
    }

    static public Object stub926(Object a, long b) {
        return HubbleOriginStubManager.realInvokeJ(926, a, b);
    }

    static public Object stub927(Object a, long b) {
        return HubbleOriginStubManager.realInvokeJ(927, a, b);
    }

    static public Object stub928(Object a, long b) {
        return HubbleOriginStubManager.realInvokeJ(928, a, b);
    }

    static public Object stub929(Object a, long b) {
        return HubbleOriginStubManager.realInvokeJ(929, a, b);
    }

    /**
     * Ids 935 to 939 take an Object and two longs and are declared ahead of 930 to 934. Only the
     * id literal, not the method's place in the file, reaches the manager.
     */
    static public Object stub935(Object a, long b, long c) {
        return HubbleOriginStubManager.realInvokeJ(935, a, b, c);
    }

    static public Object stub936(Object a, long b, long c) {
        return HubbleOriginStubManager.realInvokeJ(936, a, b, c);
    }

    static public Object stub937(Object a, long b, long c) {
        return HubbleOriginStubManager.realInvokeJ(937, a, b, c);
    }

    static public Object stub938(Object a, long b, long c) {
        return HubbleOriginStubManager.realInvokeJ(938, a, b, c);
    }

    static public Object stub939(Object a, long b, long c) {
        return HubbleOriginStubManager.realInvokeJ(939, a, b, c);
    }

    /**
     * Ids 930 to 934 take three longs. The tens digit 3 matches the three parameters a, b and c.
     */
    static public Object stub930(long a, long b, long c) {
        return HubbleOriginStubManager.realInvokeSJ(930, a, b, c);
    }

    static public Object stub931(long a, long b, long c) {
        return HubbleOriginStubManager.realInvokeSJ(931, a, b, c);
    }

    static public Object stub932(long a, long b, long c) {
        return HubbleOriginStubManager.realInvokeSJ(932, a, b, c);
    }

    static public Object stub933(long a, long b, long c) {
        return HubbleOriginStubManager.realInvokeSJ(933, a, b, c);
    }

    static public Object stub934(long a, long b, long c) {
        return HubbleOriginStubManager.realInvokeSJ(934, a, b, c);
    }

    /**
     * Ids 940 to 944 take four longs. As a trace, stub943(10, 20, 30, 40) calls realInvokeSJ(943,
     * 10, 20, 30, 40) and returns its Object result.
     */
    static public Object stub940(long a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeSJ(940, a, b, c, d);
    }

    static public Object stub941(long a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeSJ(941, a, b, c, d);
    }

    static public Object stub942(long a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeSJ(942, a, b, c, d);
    }

    static public Object stub943(long a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeSJ(943, a, b, c, d);
    }

    static public Object stub944(long a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeSJ(944, a, b, c, d);
    }

    /**
     * Ids 945 to 949 take an Object plus three longs, four parameters in all, so they share the
     * 940s with the four-long stubs above.
     */
    static public Object stub945(Object a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeJ(945, a, b, c, d);
    }

    static public Object stub946(Object a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeJ(946, a, b, c, d);
    }

    static public Object stub947(Object a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeJ(947, a, b, c, d);
    }

    static public Object stub948(Object a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeJ(948, a, b, c, d);
    }

    static public Object stub949(Object a, long b, long c, long d) {
        return HubbleOriginStubManager.realInvokeJ(949, a, b, c, d);
    }

    /**
     * Ids 950 to 954 forward five longs, a to e, to realInvokeSJ in order.
     */
    static public Object stub950(long a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeSJ(950, a, b, c, d, e);
    }

    static public Object stub951(long a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeSJ(951, a, b, c, d, e);
    }

    static public Object stub952(long a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeSJ(952, a, b, c, d, e);
    }

    static public Object stub953(long a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeSJ(953, a, b, c, d, e);
    }

    static public Object stub954(long a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeSJ(954, a, b, c, d, e);
    }

    /**
     * Ids 955 to 959 take an Object followed by four longs, five parameters in all, and go through
     * realInvokeJ.
     */
    static public Object stub955(Object a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeJ(955, a, b, c, d, e);
    }

    static public Object stub956(Object a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeJ(956, a, b, c, d, e);
    }

    static public Object stub957(Object a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeJ(957, a, b, c, d, e);
    }

    static public Object stub958(Object a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeJ(958, a, b, c, d, e);
    }

    static public Object stub959(Object a, long b, long c, long d, long e) {
        return HubbleOriginStubManager.realInvokeJ(959, a, b, c, d, e);
    }

    /**
     * Ids 960 to 964 forward six longs to realInvokeSJ.
     */
    static public Object stub960(long a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeSJ(960, a, b, c, d, e, f);
    }

    static public Object stub961(long a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeSJ(961, a, b, c, d, e, f);
    }

    static public Object stub962(long a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeSJ(962, a, b, c, d, e, f);
    }

    static public Object stub963(long a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeSJ(963, a, b, c, d, e, f);
    }

    static public Object stub964(long a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeSJ(964, a, b, c, d, e, f);
    }

    /**
     * Ids 965 to 969 take an Object and five longs, six parameters in all. For example, stub966(x,
     * 1, 2, 3, 4, 5) forwards (966, x, 1, 2, 3, 4, 5).
     */
    static public Object stub965(Object a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeJ(965, a, b, c, d, e, f);
    }

    static public Object stub966(Object a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeJ(966, a, b, c, d, e, f);
    }

    static public Object stub967(Object a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeJ(967, a, b, c, d, e, f);
    }

    static public Object stub968(Object a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeJ(968, a, b, c, d, e, f);
    }

    static public Object stub969(Object a, long b, long c, long d, long e, long f) {
        return HubbleOriginStubManager.realInvokeJ(969, a, b, c, d, e, f);
    }

    /**
     * Ids 970 to 974 take seven longs, a to g, through realInvokeSJ.
     */
    static public Object stub970(long a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeSJ(970, a, b, c, d, e, f, g);
    }

    static public Object stub971(long a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeSJ(971, a, b, c, d, e, f, g);
    }

    static public Object stub972(long a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeSJ(972, a, b, c, d, e, f, g);
    }

    static public Object stub973(long a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeSJ(973, a, b, c, d, e, f, g);
    }

    static public Object stub974(long a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeSJ(974, a, b, c, d, e, f, g);
    }

    /**
     * Ids 975 to 979 take an Object plus six longs, seven parameters in all, through realInvokeJ.
     */
    static public Object stub975(Object a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeJ(975, a, b, c, d, e, f, g);
    }

    static public Object stub976(Object a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeJ(976, a, b, c, d, e, f, g);
    }

    static public Object stub977(Object a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeJ(977, a, b, c, d, e, f, g);
    }

    static public Object stub978(Object a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeJ(978, a, b, c, d, e, f, g);
    }

    static public Object stub979(Object a, long b, long c, long d, long e, long f, long g) {
        return HubbleOriginStubManager.realInvokeJ(979, a, b, c, d, e, f, g);
    }

    /**
     * Ids 985 to 989 sit before 980 to 984, the same reversal as in the 930s. Each takes an Object
     * and seven longs, eight parameters, and calls realInvokeJ.
     */
    static public Object stub985(Object a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeJ(985, a, b, c, d, e, f, g, h);
    }

    static public Object stub986(Object a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeJ(986, a, b, c, d, e, f, g, h);
    }

    static public Object stub987(Object a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeJ(987, a, b, c, d, e, f, g, h);
    }

    static public Object stub988(Object a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeJ(988, a, b, c, d, e, f, g, h);
    }

    static public Object stub989(Object a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeJ(989, a, b, c, d, e, f, g, h);
    }

    /**
     * Ids 980 to 984 take eight longs through realInvokeSJ. The units digits 0 to 4 mark the
     * all-long form, as in every other ten from 910 up.
     */
    static public Object stub980(long a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeSJ(980, a, b, c, d, e, f, g, h);
    }

    static public Object stub981(long a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeSJ(981, a, b, c, d, e, f, g, h);
    }

    static public Object stub982(long a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeSJ(982, a, b, c, d, e, f, g, h);
    }

    static public Object stub983(long a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeSJ(983, a, b, c, d, e, f, g, h);
    }

    static public Object stub984(long a, long b, long c, long d, long e, long f, long g, long h) {
        return HubbleOriginStubManager.realInvokeSJ(984, a, b, c, d, e, f, g, h);
    }

    /**
     * Ids 990 to 994 take nine longs, the widest all-long form in this class. No stub here takes
     * more than nine parameters.
     */
    static public Object stub990(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeSJ(990, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub991(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeSJ(991, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub992(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeSJ(992, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub993(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeSJ(993, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub994(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeSJ(994, a, b, c, d, e, f, g, h, i);
    }

    /**
     * Ids 995 to 999 take an Object and eight longs, nine parameters in all, through realInvokeJ.
     */
    static public Object stub995(Object a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeJ(995, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub996(Object a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeJ(996, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub997(Object a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeJ(997, a, b, c, d, e, f, g, h, i);
    }

    static public Object stub998(Object a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeJ(998, a, b, c, d, e, f, g, h, i);
    }

    /**
     * This is the highest id in the class; together with stub900 it bounds the hundred ids, 900 to
     * 999, that this class forwards.
     */
    static public Object stub999(Object a, long b, long c, long d, long e, long f, long g, long h, long i) {
        return HubbleOriginStubManager.realInvokeJ(999, a, b, c, d, e, f, g, h, i);
    }
}
