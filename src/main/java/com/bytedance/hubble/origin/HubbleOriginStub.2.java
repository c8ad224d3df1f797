package com.bytedance.hubble.origin;

/**
 * Holds a run of static stub methods that all throw an exception saying the call is
 * unsupported.
 */
public class HubbleOriginStub {

    /**
     * Every method here has the same shape: public, static, no parameters, a void return, and a
     * body that does nothing but throw. None of them ever returns normally, so a statement after a
     * call to one of them is never reached at run time. The class holds no fields, so calls from
     * different threads share no state and need no locking. Its only constructor is the implicit
     * public no-argument one, and an instance carries nothing.
     */
    public static void stub13() {
        // RuntimeException is unchecked, so neither these methods nor their callers need a throws
        // clause. The exception travels up the stack until a caller catches RuntimeException or
        // one of its supertypes. If nothing catches it, the thread's uncaught-exception handling
        // takes it. The message text is identical in every method, so the message alone does not
        // say which stub was hit. The stack trace's top frame names the throwing method, and that
        // frame is what tells them apart. A change to the message or exception type here affects
        // only this method. Any handler that matches on the type or the text would then treat this
        // stub differently from its siblings.
        throw new RuntimeException("hubble origin not support invoke");
    }
    public static void stub14() {
        throw new RuntimeException("hubble origin not support invoke");
    }
    /**
     * The number in each name is the only thing that distinguishes these methods, and no body
     * gives it a meaning. A new stub that should behave like the rest needs the same static void
     * no-argument signature and the same throwing body. Renaming or removing a method breaks every
     * reference to that exact name. That includes lookups that find it by its name string rather
     * than by a direct call.
     */
    public static void stub122() {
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
        throw new RuntimeException("hubble origin not support invoke");
    }
    /**
     * The numbering jumps from the previous method to this one. Nothing in the class relies on the
     * numbers being contiguous, because each method stands alone and none calls another. Two
     * methods with the same name and the same empty parameter list cannot coexist in one class.
     * Any new number must therefore differ from every one already used.
     */
    public static void stub1217() {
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
        throw new RuntimeException("hubble origin not support invoke");
    }

}
