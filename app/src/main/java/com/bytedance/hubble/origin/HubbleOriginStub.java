package com.bytedance.hubble.origin;

import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * Holds a set of public static no-argument void methods named stub followed by a decimal index,
 * and keeps reflective handles to them in idleStub. Every stub body only throws, so a call that
 * reaches one ends in a RuntimeException and never returns silently.
 */
public class HubbleOriginStub {
    /**
     * Filled once, in index order, by the static block below. Because the JVM runs class
     * initialization under its own lock, filling this unsynchronized LinkedList cannot race with
     * other threads.
     */
    private static final LinkedList<Method> idleStub = new LinkedList<>();

    // Collects the stub methods in order, stopping at the first index that has no stub.
    static {
        // Scanning starts at 0. If stub0 is not declared, the first lookup fails and the list
        // stays empty.
        int i = 0;
        // Caps the scan at indices 0 through 1999, so the list can never hold more than 2000
        // methods, however many stubs are declared.
        while (i < 2000) {
            try {
                // Only a method taking no parameters matches, because no parameter types are
                // passed. An overload with arguments is not found, and neither is an inherited
                // method. The index is appended in plain decimal with no padding, so index 10
                // looks up stub10. The scan stops at the first missing name, so a stub whose index
                // lies past a gap in the numbering is not collected. With the methods declared in
                // this class, stub2 is absent, so the list ends after stub0 and stub1.
                Method declaredMethod = HubbleOriginStub.class.getDeclaredMethod("stub" + i);
                // Makes the Method usable through reflection even if a stub later loses its public
                // modifier. If this call throws, the catch below ends the scan, and this method is
                // not added because the add comes after it.
                declaredMethod.setAccessible(true);
                // Only reached after both the lookup and setAccessible have succeeded, so every
                // element in the list is accessible. Position in the list equals the index in the
                // method name.
                idleStub.add(declaredMethod);
                // Advancing the index and continuing is the only path that keeps the loop going.
                // Every other path falls through to the break.
                i++;
                // Skips the break below, which is meant only for a failed lookup.
                continue;
            } catch (Throwable e) {}
            // Reached only after the lookup or setAccessible threw. The catch takes any Throwable,
            // errors included, so nothing raised here escapes the static initializer. A failed
            // lookup shortens the list instead of making the class fail to initialize.
            break;
        }
    }

    /**
     * Every stub has the same shape: public static, no parameters, returns void, and the body only
     * throws. A new stub must keep the name pattern of stub plus a decimal index, and take no
     * arguments, or the scan will not find it.
     */
    public static void stub0() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub1() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * Where a stub sits in this file does not affect the scan, which looks each name up by its
     * index. stub10 would be collected right after stub9 if stub2 through stub9 were all declared,
     * wherever those methods appear in the source.
     */
    public static void stub10() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub11() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    public static void stub12() {
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * The numbering jumps here from 12 to 100. The scan reaches this method only if every index
     * from 13 through 99 is also declared.
     */
    public static void stub100() {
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
        throw new RuntimeException("hubble origin not support invoke");
    }

    /**
     * The numbering jumps again, from 121 to 1000. As with the earlier jumps, the scan reaches
     * this block only if every index in between is declared.
     */
    public static void stub1000() {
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

    /**
     * This is the highest index declared here. It is below the 2000 cap on the loop, so the cap
     * does not stop any of these methods from being found.
     */
    public static void stub1216() {
        throw new RuntimeException("hubble origin not support invoke");
    }
}
