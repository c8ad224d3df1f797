/*
 * Describes a selectable color with an id, a display name and a satisfied flag. It converts a
 * color to a Tag by looking up its id in a fixed table.
 */
package cn.lorriren.domain.core.entity;

import java.util.HashMap;
import java.util.Map;

public class Color {
    public int id;
    public String name;

    public boolean satisfied;

    /**
     * Maps color ids 0 to 11 onto tag ids. Ids 0 and 1 both map to 1000, so converting either one
     * yields the same tag id.
     */
    private static Map<Integer, Integer> idMap = new HashMap<>();

    static {
        idMap.put(0, 1000);
        idMap.put(1, 1000);
        idMap.put(2, 1002);
        idMap.put(3, 1003);
        idMap.put(4, 1004);
        idMap.put(5, 1005);
        idMap.put(6, 1006);
        idMap.put(7, 1007);
        idMap.put(8, 1008);
        idMap.put(9, 1009);
        idMap.put(10, 1010);
        idMap.put(11, 1011);
    }

    public String showName() {
        return name;
    }

    @Override
    public String toString() {
        return "Color{" + "id=" + id + ", name='" + name + '\'' + ", satisfied=" + satisfied + '}';
    }

    public static Tag fromColor(Color color) {
        // An id with no entry makes get return null and intValue throw NullPointerException. For
        // example, id 5 gives tag id 1005, while id 12 throws.
        return new Tag(idMap.get(color.id).intValue(), color.name, 6, System.currentTimeMillis());
    }

    public static Color create(int id, String name) {
        Color color = new Color();
        color.id = id;
        color.name = name;
        return color;
    }

    public static Color create(int id, String name, boolean satisfied) {
        Color color = new Color();
        color.id = id;
        color.name = name;
        color.satisfied = satisfied;
        return color;
    }
}
