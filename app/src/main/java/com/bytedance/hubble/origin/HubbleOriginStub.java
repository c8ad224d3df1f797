/*
 * Keeps a first-in, first-out pool of reflected Method objects for this class's own no-argument
 * static stub methods, each of which only throws a RuntimeException when run. Class initialization
 * fills the pool by looking up stub0 through stub1999 by name and keeping the 1748 that are
 * declared, in ascending index order. obtainOriginStub removes and returns the head of the pool,
 * or null once it is empty, and releaseOriginStub appends a Method to the tail. Both methods lock
 * the class object, and the list is private, so borrowing and returning from several threads are
 * serialized.
 */
package com.bytedance.hubble.origin;

import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * Holds no instance state: the pool and both accessors are static, and the static initializer runs
 * once, when the class is initialized, before either accessor can run. The JVM's class
 * initialization lock covers the static block, so the pool is fully built before any thread can
 * borrow from it.
 */
public class HubbleOriginStub {
    /**
     * The pool itself, used as a queue: obtainOriginStub takes from the head with pop and
     * releaseOriginStub appends at the tail with add, so stubs come out first in, first out. The
     * reference is final but the contents change on every borrow and return. It starts with 1748
     * entries, ordered stub0, stub1, stub4, stub5 and onward up to stub1888.
     */
    private static final LinkedList<Method> idleStub = new LinkedList<>();

    // Collects the stub methods in index order, skipping any index that has no stub.
    static {
        // Scanning starts at 0. An index with no declared stub is skipped and the scan moves on.
        int i = 0;
        // The bound is exclusive, so indices 0 to 1999 are tried, 2000 lookups in all, and a stub
        // numbered 2000 or above would never be collected. With the stubs declared below, 1748
        // lookups succeed and 252 fail: indices 2, 3, 19 to 31, 189 to 314 and 1889 to 1999 have
        // no stub. Each failure costs a thrown and caught exception during class initialization.
        while (i < 2000) {
            try {
                // Only a method taking no parameters matches, because no parameter types are
                // passed. An overload with arguments is not found, and neither is an inherited
                // method. The index is appended in plain decimal with no padding, so index 10
                // looks up stub10. A missing name is skipped, so a stub whose index lies past a gap
                // in the numbering is still collected.
                Method declaredMethod = HubbleOriginStub.class.getDeclaredMethod("stub" + i);
                // Makes the Method usable through reflection even if a stub later loses its public
                // modifier. If this call throws, the catch below skips this index, and this method is
                // not added because the add comes after it.
                declaredMethod.setAccessible(true);
                // Only reached after both the lookup and setAccessible have succeeded, so every
                // element in the list is accessible. The list keeps the stubs in ascending index
                // order.
                idleStub.add(declaredMethod);
                // Advancing the index and continuing moves on to the next index.
                i++;
                // Skips the index advance below, which is meant only for a failed lookup.
                continue;
            } catch (Throwable e) {}
            // Reached only after the lookup or setAccessible threw. The catch takes any Throwable,
            // errors included, so nothing raised here escapes the static initializer. A failed
            // lookup skips that index instead of making the class fail to initialize.
            i++;
        }
    }

    public static void stub0() {
        // Running a stub always fails. A direct call throws this RuntimeException as is. Through
        // Method.invoke it arrives wrapped in an InvocationTargetException, with this exception as
        // its cause. No stub returns normally, so the pool's Method objects are only usable as
        // handles, not as working code.
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * Sits at position 1 of the initial pool. The next entry is stub4, at position 2, because the
     * scan finds no stub2 or stub3, so the third obtainOriginStub call after initialization
     * returns stub4.
     */
    public static void stub1() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * Where a stub sits in this file does not affect the scan, which looks each name up by its
     * index. stub10 is collected right after stub9, wherever those methods appear in the source.
     */
    public static void stub10() {
        // Sits at position 8 of the initial pool. For indices 4 to 18, the position is the index
        // minus 2, because indices 2 and 3 are missing: 10 minus 2 gives 8.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub11() {
        // Sits at position 9 of the initial pool, following stub10 at 8, by the index-minus-2 rule
        // that holds for indices 4 to 18.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub12() {
        // Sits at position 10 of the initial pool. The next entry is stub13, declared much further
        // down, at position 11.
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * The numbering jumps here from 12 to 100. The scan skips any index in between that is not
     * declared.
     */
    public static void stub100() {
        // Sits at position 85 of the initial pool, right behind stub99 at 84. From index 32 up to
        // 188 the position is the index minus 15, because 15 indices below 32 have no stub (2, 3
        // and 19 to 31): 100 minus 15 gives 85.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub101() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub102() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub103() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub104() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub105() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub106() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub107() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub108() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub109() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub110() {
        // Sits at position 95 of the initial pool: 110 minus 15 gives 95.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub111() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub112() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub113() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub114() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub115() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub116() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub117() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub118() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub119() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub120() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub121() {
        // Sits at position 106 of the initial pool: 121 minus 15 gives 106. The next entry is
        // stub122 at position 107, declared after stub14 further down.
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * The numbering jumps again, from 121 to 1000. As with the earlier jumps, the scan skips
     * any index in between that is not declared.
     */
    public static void stub1000() {
        // Sits at position 859 of the initial pool, behind stub999 at 858. From index 315 up the
        // position is the index minus 141, because 141 indices below 315 have no stub (2, 3, 19 to
        // 31 and 189 to 314): 1000 minus 141 gives 859.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1001() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1002() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1003() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1004() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1005() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1006() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1007() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1008() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1009() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1010() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1011() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1012() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1013() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1014() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1015() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1016() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1017() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1018() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1019() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1020() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1021() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1022() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1023() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1024() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1025() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1026() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1027() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1028() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1029() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1030() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1031() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1032() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1033() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1034() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1035() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1036() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1037() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1038() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1039() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1040() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1041() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1042() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1043() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1044() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1045() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1046() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1047() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1048() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1049() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1050() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1051() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1052() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1053() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1054() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1055() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1056() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1057() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1058() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1059() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1060() {
        // Sits at position 919 of the initial pool: 1060 minus 141 gives 919.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1061() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1062() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1063() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1064() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1065() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1066() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1067() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1068() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1069() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1070() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1071() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1072() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1073() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1074() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1075() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1076() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1077() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1078() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1079() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1080() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1081() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1082() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1083() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1084() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1085() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1086() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1087() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1088() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1089() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1090() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1091() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1092() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1093() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1094() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1095() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1096() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1097() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1098() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1099() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1100() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1101() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1102() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1103() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1104() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1105() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1106() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1107() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1108() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1109() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1110() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1111() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1112() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1113() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1114() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1115() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1116() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1117() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1118() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1119() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1120() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1121() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1122() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1123() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1124() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1125() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1126() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1127() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1128() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1129() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1130() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1131() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1132() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1133() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1134() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1135() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1136() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1137() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1138() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1139() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1140() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1141() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1142() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1143() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1144() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1145() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1146() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1147() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1148() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1149() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1150() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1151() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1152() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1153() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1154() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1155() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1156() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1157() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1158() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1159() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1160() {
        // Sits at position 1019 of the initial pool: 1160 minus 141 gives 1019.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1161() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1162() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1163() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1164() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1165() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1166() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1167() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1168() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1169() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1170() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1171() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1172() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1173() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1174() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1175() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1176() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1177() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1178() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1179() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1180() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1181() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1182() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1183() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1184() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1185() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1186() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1187() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1188() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1189() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1190() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1191() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1192() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1193() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1194() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1195() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1196() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1197() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1198() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1199() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1200() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1201() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1202() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1203() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1204() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1205() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1206() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1207() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1208() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1209() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1210() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1211() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1212() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1213() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1214() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1215() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1216() {
        // Sits at position 1075 of the initial pool: 1216 minus 141 gives 1075. The next entry is
        // stub1217 at 1076, declared after stub144 below.
        throw new RuntimeException("hubble origin not support invoke");
    }


    public static void stub13() {
        // Sits at position 11 of the initial pool, between stub12 at 10 and stub14 at 12, although
        // it is declared after stub1216.
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub14() {
        // Sits at position 12 of the initial pool. The next entry is stub15 at 13, declared
        // further down between stub166 and stub1441.
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub122() {
        // Sits at position 107 of the initial pool, right after stub121 at 106: 122 minus 15 gives
        // 107.
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub123() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub124() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub125() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub126() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub127() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub128() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub129() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub130() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub131() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub132() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub133() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub134() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub135() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub136() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub137() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub138() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub139() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub140() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub141() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub142() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub143() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub144() {
        // Sits at position 129 of the initial pool: 144 minus 15 gives 129. The next entry is
        // stub145 at 130, declared after stub1440.
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1217() {
        // Sits at position 1076 of the initial pool, right after stub1216 at 1075: 1217 minus 141
        // gives 1076.
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1218() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1219() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1220() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1221() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1222() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1223() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1224() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1225() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1226() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1227() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1228() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1229() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1230() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1231() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1232() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1233() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1234() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1235() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1236() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1237() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1238() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1239() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1240() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1241() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1242() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1243() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1244() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1245() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1246() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1247() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1248() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1249() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1250() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1251() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1252() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1253() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1254() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1255() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1256() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1257() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1258() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1259() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1260() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1261() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1262() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1263() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1264() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1265() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1266() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1267() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1268() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1269() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1270() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1271() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1272() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1273() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1274() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1275() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1276() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1277() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1278() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1279() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1280() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1281() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1282() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1283() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1284() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1285() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1286() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1287() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1288() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1289() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1290() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1291() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1292() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1293() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1294() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1295() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1296() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1297() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1298() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1299() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1300() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1301() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1302() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1303() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1304() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1305() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1306() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1307() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1308() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1309() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1310() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1311() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1312() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1313() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1314() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1315() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1316() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1317() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1318() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1319() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1320() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1321() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1322() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1323() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1324() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1325() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1326() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1327() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1328() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1329() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1330() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1331() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1332() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1333() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1334() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1335() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1336() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1337() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1338() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1339() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1340() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1341() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1342() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1343() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1344() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1345() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1346() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1347() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1348() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1349() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1350() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1351() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1352() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1353() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1354() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1355() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1356() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1357() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1358() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1359() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1360() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1361() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1362() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1363() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1364() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1365() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1366() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1367() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1368() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1369() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1370() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1371() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1372() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1373() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1374() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1375() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1376() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1377() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1378() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1379() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1380() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1381() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1382() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1383() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1384() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1385() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1386() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1387() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1388() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1389() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1390() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1391() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1392() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1393() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1394() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1395() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1396() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1397() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1398() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1399() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1400() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1401() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1402() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1403() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1404() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1405() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1406() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1407() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1408() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1409() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1410() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1411() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1412() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1413() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1414() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1415() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1416() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1417() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1418() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1419() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1420() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1421() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1422() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1423() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1424() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1425() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1426() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1427() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1428() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1429() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1430() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1431() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1432() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1433() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1434() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1435() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1436() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1437() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1438() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1439() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub1440() {
        // Sits at position 1299 of the initial pool: 1440 minus 141 gives 1299. The next entry is
        // stub1441 at 1300, declared after stub16.
        throw new RuntimeException("hubble origin not support invoke");
    }

	
	public static void stub145() {
        // Sits at position 130 of the initial pool: 145 minus 15 gives 130. The tab indentation
        // from here on has no effect on compilation or on the scan.
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub146() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub147() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub148() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub149() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub150() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub151() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub152() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub153() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub154() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub155() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub156() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub157() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub158() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub159() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub160() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub161() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub162() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub163() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub164() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub165() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub166() {
        // Sits at position 151 of the initial pool: 166 minus 15 gives 151. The next entry is
        // stub167 at 152, declared after stub1664.
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub15() {
        // Sits at position 13 of the initial pool: 15 minus 2 gives 13.
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub16() {
        // Sits at position 14 of the initial pool. The next entry is stub17 at 15, declared after
        // stub1888.
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1441() {
        // Sits at position 1300 of the initial pool: 1441 minus 141 gives 1300.
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1442() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1443() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1444() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1445() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1446() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1447() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1448() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1449() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1450() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1451() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1452() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1453() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1454() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1455() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1456() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1457() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1458() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1459() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1460() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1461() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1462() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1463() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1464() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1465() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1466() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1467() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1468() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1469() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1470() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1471() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1472() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1473() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1474() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1475() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1476() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1477() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1478() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1479() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1480() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1481() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1482() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1483() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1484() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1485() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1486() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1487() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1488() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1489() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1490() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1491() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1492() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1493() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1494() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1495() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1496() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1497() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1498() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1499() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1500() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1501() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1502() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1503() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1504() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1505() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1506() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1507() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1508() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1509() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1510() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1511() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1512() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1513() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1514() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1515() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1516() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1517() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1518() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1519() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1520() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1521() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1522() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1523() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1524() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1525() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1526() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1527() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1528() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1529() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1530() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1531() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1532() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1533() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1534() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1535() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1536() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1537() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1538() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1539() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1540() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1541() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1542() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1543() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1544() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1545() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1546() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1547() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1548() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1549() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1550() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1551() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1552() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1553() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1554() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1555() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1556() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1557() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1558() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1559() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1560() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1561() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1562() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1563() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1564() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1565() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1566() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1567() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1568() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1569() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1570() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1571() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1572() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1573() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1574() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1575() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1576() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1577() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1578() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1579() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1580() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1581() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1582() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1583() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1584() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1585() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1586() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1587() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1588() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1589() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1590() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1591() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1592() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1593() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1594() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1595() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1596() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1597() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1598() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1599() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1600() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1601() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1602() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1603() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1604() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1605() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1606() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1607() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1608() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1609() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1610() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1611() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1612() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1613() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1614() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1615() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1616() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1617() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1618() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1619() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1620() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1621() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1622() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1623() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1624() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1625() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1626() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1627() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1628() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1629() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1630() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1631() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1632() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1633() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1634() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1635() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1636() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1637() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1638() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1639() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1640() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1641() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1642() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1643() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1644() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1645() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1646() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1647() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1648() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1649() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1650() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1651() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1652() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1653() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1654() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1655() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1656() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1657() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1658() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1659() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1660() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1661() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1662() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1663() {
        throw new RuntimeException("hubble origin not support invoke");
    }
	
	public static void stub1664() {
        // Sits at position 1523 of the initial pool: 1664 minus 141 gives 1523. The next entry is
        // stub1665 at 1524, declared after stub188.
        throw new RuntimeException("hubble origin not support invoke");
    }


    public static void stub167() {
        // Sits at position 152 of the initial pool: 167 minus 15 gives 152.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub168() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub169() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub170() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub171() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub172() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub173() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub174() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub175() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub176() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub177() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub178() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub179() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub180() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub181() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub182() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub183() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub184() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub185() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub186() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub187() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub188() {
        // Sits at position 173 of the initial pool: 188 minus 15 gives 173. The next entry is
        // stub315 at 174, because indices 189 to 314, 126 of them, have no stub and are skipped.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1665() {
        // Sits at position 1524 of the initial pool: 1665 minus 141 gives 1524.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1666() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1667() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1668() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1669() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1670() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1671() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1672() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1673() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1674() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1675() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1676() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1677() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1678() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1679() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1680() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1681() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1682() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1683() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1684() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1685() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1686() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1687() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1688() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1689() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1690() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1691() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1692() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1693() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1694() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1695() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1696() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1697() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1698() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1699() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1700() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1701() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1702() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1703() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1704() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1705() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1706() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1707() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1708() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1709() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1710() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1711() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1712() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1713() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1714() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1715() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1716() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1717() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1718() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1719() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1720() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1721() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1722() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1723() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1724() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1725() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1726() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1727() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1728() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1729() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1730() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1731() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1732() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1733() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1734() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1735() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1736() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1737() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1738() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1739() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1740() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1741() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1742() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1743() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1744() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1745() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1746() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1747() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1748() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1749() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1750() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1751() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1752() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1753() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1754() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1755() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1756() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1757() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1758() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1759() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1760() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1761() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1762() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1763() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1764() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1765() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1766() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1767() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1768() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1769() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1770() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1771() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1772() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1773() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1774() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1775() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1776() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1777() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1778() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1779() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1780() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1781() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1782() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1783() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1784() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1785() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1786() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1787() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1788() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1789() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1790() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1791() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1792() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1793() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1794() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1795() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1796() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1797() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1798() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1799() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1800() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1801() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1802() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1803() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1804() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1805() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1806() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1807() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1808() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1809() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1810() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1811() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1812() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1813() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1814() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1815() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1816() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1817() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1818() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1819() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1820() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1821() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1822() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1823() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1824() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1825() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1826() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1827() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1828() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1829() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1830() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1831() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1832() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1833() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1834() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1835() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1836() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1837() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1838() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1839() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1840() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1841() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1842() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1843() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1844() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1845() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1846() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1847() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1848() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1849() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1850() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1851() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1852() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1853() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1854() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1855() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1856() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1857() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1858() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1859() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1860() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1861() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1862() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1863() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1864() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1865() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1866() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1867() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1868() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1869() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1870() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1871() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1872() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1873() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1874() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1875() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1876() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1877() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1878() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1879() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1880() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1881() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1882() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1883() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1884() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1885() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1886() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1887() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1888() {
        // The highest collected index, so it sits at position 1747, the last of the 1748 entries:
        // 1888 minus 141 gives 1747. Indices 1889 to 1999 are still looked up, and each fails and
        // is skipped.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub17() {
        // Sits at position 15 of the initial pool: 17 minus 2 gives 15.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub18() {
        // Sits at position 16 of the initial pool. The next entry is stub32 at 17, because indices
        // 19 to 31, 13 of them, have no stub.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub4() {
        // Sits at position 2 of the initial pool, right after stub1, although it is declared near
        // the end of the file.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub5() {
        // Sits at position 3 of the initial pool. The next entry is stub6 at 4, declared after
        // stub544.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub32() {
        // Sits at position 17 of the initial pool: 32 minus 15 gives 17.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub33() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub34() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub35() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub36() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub37() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub38() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub39() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub40() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub41() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub42() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub43() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub44() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub45() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub46() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub47() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub48() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub49() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub50() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub51() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub52() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub53() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub54() {
        // Sits at position 39 of the initial pool: 54 minus 15 gives 39. The next entry is stub55
        // at 40, declared after stub7.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub315() {
        // Sits at position 174 of the initial pool, right after stub188 at 173: 315 minus 141
        // gives 174.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub316() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub317() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub318() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub319() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub320() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub321() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub322() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub323() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub324() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub325() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub326() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub327() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub328() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub329() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub330() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub331() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub332() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub333() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub334() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub335() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub336() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub337() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub338() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub339() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub340() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub341() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub342() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub343() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub344() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub345() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub346() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub347() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub348() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub349() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub350() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub351() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub352() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub353() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub354() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub355() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub356() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub357() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub358() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub359() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub360() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub361() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub362() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub363() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub364() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub365() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub366() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub367() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub368() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub369() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub370() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub371() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub372() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub373() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub374() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub375() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub376() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub377() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub378() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub379() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub380() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub381() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub382() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub383() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub384() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub385() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub386() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub387() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub388() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub389() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub390() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub391() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub392() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub393() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub394() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub395() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub396() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub397() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub398() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub399() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub400() {
        // Sits at position 259 of the initial pool: 400 minus 141 gives 259.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub401() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub402() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub403() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub404() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub405() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub406() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub407() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub408() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub409() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub410() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub411() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub412() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub413() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub414() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub415() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub416() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub417() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub418() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub419() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub420() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub421() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub422() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub423() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub424() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub425() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub426() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub427() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub428() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub429() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub430() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub431() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub432() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub433() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub434() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub435() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub436() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub437() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub438() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub439() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub440() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub441() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub442() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub443() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub444() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub445() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub446() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub447() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub448() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub449() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub450() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub451() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub452() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub453() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub454() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub455() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub456() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub457() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub458() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub459() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub460() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub461() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub462() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub463() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub464() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub465() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub466() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub467() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub468() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub469() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub470() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub471() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub472() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub473() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub474() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub475() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub476() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub477() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub478() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub479() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub480() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub481() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub482() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub483() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub484() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub485() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub486() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub487() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub488() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub489() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub490() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub491() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub492() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub493() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub494() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub495() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub496() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub497() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub498() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub499() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub500() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub501() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub502() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub503() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub504() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub505() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub506() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub507() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub508() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub509() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub510() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub511() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub512() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub513() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub514() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub515() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub516() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub517() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub518() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub519() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub520() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub521() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub522() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub523() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub524() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub525() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub526() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub527() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub528() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub529() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub530() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub531() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub532() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub533() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub534() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub535() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub536() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub537() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub538() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub539() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub540() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub541() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub542() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub543() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub544() {
        // Sits at position 403 of the initial pool: 544 minus 141 gives 403. The next entry is
        // stub545 at 404, declared after stub77.
        throw new RuntimeException("hubble origin not support invoke");
    }


    public static void stub6() {
        // Sits at position 4 of the initial pool: 6 minus 2 gives 4.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub7() {
        // Sits at position 5 of the initial pool. The next entry is stub8 at 6, declared on the
        // last stub line of the file.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub55() {
        // Sits at position 40 of the initial pool: 55 minus 15 gives 40.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub56() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub57() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub58() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub59() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub60() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub61() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub62() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub63() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub64() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub65() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub66() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub67() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub68() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub69() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub70() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub71() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub72() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub73() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub74() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub75() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub76() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub77() {
        // Sits at position 62 of the initial pool: 77 minus 15 gives 62. The next entry is stub78
        // at 63, in the descending block further down.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub545() {
        // Sits at position 404 of the initial pool: 545 minus 141 gives 404.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub546() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub547() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub548() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub549() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub550() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub551() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub552() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub553() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub554() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub555() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub556() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub557() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub558() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub559() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub560() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub561() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub562() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub563() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub564() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub565() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub566() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub567() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub568() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub569() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub570() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub571() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub572() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub573() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub574() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub575() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub576() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub577() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub578() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub579() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub580() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub581() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub582() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub583() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub584() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub585() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub586() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub587() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub588() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub589() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub590() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub591() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub592() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub593() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub594() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub595() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub596() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub597() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub598() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub599() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub600() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub601() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub602() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub603() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub604() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub605() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub606() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub607() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub608() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub609() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub610() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub611() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub612() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub613() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub614() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub615() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub616() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub617() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub618() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub619() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub620() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub621() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub622() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub623() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub624() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub625() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub626() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub627() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub628() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub629() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub630() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub631() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub632() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub633() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub634() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub635() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub636() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub637() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub638() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub639() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub640() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub641() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub642() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub643() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub644() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub645() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub646() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub647() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub648() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub649() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub650() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub651() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub652() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub653() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub654() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub655() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub656() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub657() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub658() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub659() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub660() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub661() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub662() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub663() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub664() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub665() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub666() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub667() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub668() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub669() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub670() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub671() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub672() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub673() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub674() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub675() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub676() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub677() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub678() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub679() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub680() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub681() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub682() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub683() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub684() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub685() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub686() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub687() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub688() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub689() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub690() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub691() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub692() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub693() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub694() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub695() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub696() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub697() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub698() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub699() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub700() {
        // Sits at position 559 of the initial pool: 700 minus 141 gives 559.
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub701() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub702() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub703() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub704() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub705() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub706() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub707() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub708() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub709() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub710() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub711() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub712() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub713() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub714() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub715() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub716() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub717() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub718() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub719() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub720() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub721() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub722() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub723() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub724() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub725() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub726() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub727() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub728() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub729() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub730() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub731() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub732() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub733() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub734() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub735() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub736() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub737() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub738() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub739() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub740() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub741() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub742() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub743() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub744() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub745() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub746() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub747() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub748() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub749() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub750() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub751() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub752() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub753() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub754() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub755() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub756() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub757() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub758() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub759() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub760() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub761() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub762() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub763() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub764() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub765() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub766() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub767() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub768() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub769() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub770() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub771() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub772() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub773() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub774() {
        // Sits at position 633 of the initial pool: 774 minus 141 gives 633. The next entry is
        // stub775 at 634, declared at the bottom of the descending block below.
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * Sits at position 858 of the initial pool: 999 minus 141 gives 858. The stubs from here down
     * run in descending order, but the scan still collects them in ascending order, so stub999
     * comes right before stub1000.
     */
    public static void stub999() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub998() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub997() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub996() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub995() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub994() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub993() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub992() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub991() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub990() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub989() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub988() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub987() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub986() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub985() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub984() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub983() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub982() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub981() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub980() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub979() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub978() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub977() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub976() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub975() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub974() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub973() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub972() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub971() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub970() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub969() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub968() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub967() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub966() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub965() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub964() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub963() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub962() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub961() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub960() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub959() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub958() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub957() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub956() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub955() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub954() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub953() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub952() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub951() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub950() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub949() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub948() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub947() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub946() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub945() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub944() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub943() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub942() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub941() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub940() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub939() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub938() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub937() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub936() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub935() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub934() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub933() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub932() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub931() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub930() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub929() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub928() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub927() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub926() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub925() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub924() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub923() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub922() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub921() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub920() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub919() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub918() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub917() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub916() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub915() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub914() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub913() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub912() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub911() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub910() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub909() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub908() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub907() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub906() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub905() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub904() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub903() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub902() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub901() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 759 of the initial pool: 900 minus 141 gives 759.
     */
    public static void stub900() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub899() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub898() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub897() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub896() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub895() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub894() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub893() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub892() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub891() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub890() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub889() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub888() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub887() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub886() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub885() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub884() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub883() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub882() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub881() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub880() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub879() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub878() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub877() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub876() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub875() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub874() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub873() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub872() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub871() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub870() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub869() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub868() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub867() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub866() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub865() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub864() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub863() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub862() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub861() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub860() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub859() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub858() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub857() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub856() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub855() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub854() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub853() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub852() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub851() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub850() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub849() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub848() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub847() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub846() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub845() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub844() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub843() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub842() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub841() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub840() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub839() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub838() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub837() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub836() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub835() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub834() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub833() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub832() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub831() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub830() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub829() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub828() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub827() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub826() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub825() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub824() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub823() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub822() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub821() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub820() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub819() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub818() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub817() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub816() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub815() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub814() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub813() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub812() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub811() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub810() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub809() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub808() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub807() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub806() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub805() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub804() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub803() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub802() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub801() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 659 of the initial pool: 800 minus 141 gives 659.
     */
    public static void stub800() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub799() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub798() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub797() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub796() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub795() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub794() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub793() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub792() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub791() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub790() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub789() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub788() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub787() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub786() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub785() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub784() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub783() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub782() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub781() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub780() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub779() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub778() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub777() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub776() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 634 of the initial pool: 775 minus 141 gives 634, right after stub774 at
     * 633.
     */
    public static void stub775() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 84 of the initial pool: 99 minus 15 gives 84, right before stub100 at 85.
     */
    public static void stub99() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub98() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub97() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub96() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub95() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub94() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub93() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub92() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub91() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub90() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub89() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub88() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub87() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub86() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub85() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub84() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub83() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub82() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub81() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub80() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub79() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 63 of the initial pool: 78 minus 15 gives 63, right after stub77 at 62.
     */
    public static void stub78() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 7 of the initial pool: 9 minus 2 gives 7, so it comes after stub8 although
     * it is declared before it.
     */
    public static void stub9() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * Sits at position 6 of the initial pool: 8 minus 2 gives 6, right after stub7 at 5.
     */
    public static void stub8() { throw new RuntimeException("hubble origin not support invoke"); }


    /**
     * Takes one idle stub out of the pool, or returns null when none is left, so callers must
     * handle null. The static block fills the list with the stubs its scan finds, and
     * releaseOriginStub adds the ones given back. The method is static synchronized and
     * locks on HubbleOriginStub.class, the same lock releaseOriginStub holds. That serializes
     * every access to the LinkedList, which has no locking of its own.
     */
    public synchronized static Method obtainOriginStub() {
        // Needed because LinkedList.pop throws NoSuchElementException on an empty list. With this
        // check, an empty pool gives null instead. Starting from the 1748 entries and with nothing
        // released, the 1749th call is the first to return null.
        if (idleStub.isEmpty()) {
            return null;
        }

        // pop removes and returns the head of the list, the oldest entry. Straight after
        // initialization, successive calls return stub0, stub1, stub4, stub5, stub6 and onward in
        // ascending index order. The returned Method is no longer in the pool until it is passed
        // to releaseOriginStub.
        return idleStub.pop();
    }

    /**
     * Locks HubbleOriginStub.class, the same lock as obtainOriginStub, so an append never overlaps
     * a pop. Any Method is accepted: there is no check that it came from this pool, and none for
     * duplicates or null. A Method released twice is stored twice, and a null is stored and later
     * returned by obtainOriginStub like an empty-pool result.
     */
    public synchronized static void releaseOriginStub(Method method) {
        // Appends at the tail, so a returned stub is handed out again only after every entry
        // already queued. For example, if stub0 is obtained and released right after
        // initialization, it goes behind stub1888 and comes out after 1747 other obtains.
        idleStub.add(method);
    }
}
