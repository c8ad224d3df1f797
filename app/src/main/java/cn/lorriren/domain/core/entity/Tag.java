/*
 * Defines the tag entity and fixed in-memory tag tables that one static initializer builds: a
 * lookup list of categories, an index-ordered array of level-one tags, and arrays of id/name pairs
 * for two more tag families. The index factories turn a position in those arrays into a Tag, and
 * fetchFromCategories resolves an id against the category list. Equality uses the id alone, since
 * equals and hashCode ignore name, type and createAt, so tags from different tables with the same
 * id compare equal. The type number drives behaviour: English names exist only for type 4, and
 * isColor is true only for type 6.
 */
package cn.lorriren.domain.core.entity;

import cn.lorriren.utils.monitor.MonitorKit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Tag {
    public final long id;
    /**
     * Numeric family of the tag; the code here passes 1, 4, 5, 6, 9, 100, 103 or 300, and only 1,
     * 4 and 6 change behaviour in this class.
     */
    public final int type;
    public String name;
    /**
     * Milliseconds since the epoch from the clock at creation, so entries in the static tables
     * carry class-load time, while the c300 and relation factories stamp the time of each call.
     */
    public long createAt;
    public String nameEng;

    public @interface Categories {
    }

    @Deprecated
    public final static int TYPE_CATEGORY = 1;

    @Deprecated
    public boolean isCategory() {
        // True only for type 1, which no categories entry uses; the two createByIs factories are
        // the shown sources of such tags.
        return type == TYPE_CATEGORY;
    }

    /**
     * Declared before the static block so the list exists when the block adds to it; it is public,
     * mutable and not synchronized, and fetchFromCategories scans whatever it holds at call time.
     */
    public static List<Tag> categories = new ArrayList<>();
    public static final Tag[] c1Tags;
    public static final C3Tag[] c3Tags;
    public static final RelationTag[] relationTags;

    static {
        // Every id in this list is distinct, so fetchFromCategories, which returns the first match
        // in insertion order, has exactly one answer for each listed id.
        categories.add(Tag.create(6, "宝宝", 4));
        categories.add(Tag.create(25, "沙滩", 4));
        categories.add(Tag.create(7, "建筑", 4));
        categories.add(Tag.create(31, "汽车", 4));
        categories.add(Tag.create(19, "卡通", 4));
        categories.add(Tag.create(12, "猫", 4));
        categories.add(Tag.create(13, "狗", 4));
        categories.add(Tag.create(28, "花", 4));
        categories.add(Tag.create(5, "美食", 4));
        categories.add(Tag.create(9, "合影", 4));
        categories.add(Tag.create(24, "山", 4));
        categories.add(Tag.create(27, "室内", 4));
        categories.add(Tag.create(22, "湖", 4));
        categories.add(Tag.create(20, "夜景", 4));
        categories.add(Tag.create(33, "其他", 4));
        categories.add(Tag.create(71, "自拍", 4));
        categories.add(Tag.create(21, "天空", 4));
        categories.add(Tag.create(30, "雕像", 4));
        categories.add(Tag.create(26, "街道", 4));
        categories.add(Tag.create(23, "日落", 4));
        categories.add(Tag.create(11, "文本", 4));
        categories.add(Tag.create(29, "树", 4));

        categories.add(Tag.create(76, "身份证", 4));
        categories.add(Tag.create(77, "银行卡", 4));
        categories.add(Tag.create(2, "截图", 4));
        categories.add(Tag.create(99, "大脸", 4));
        categories.add(Tag.create(98, "笑脸", 4));

        // color tags
        categories.add(Tag.create(1000, "亮调", 6));
        categories.add(Tag.create(1001, "暗调", 6));
        categories.add(Tag.create(1002, "暖色调", 6));
        categories.add(Tag.create(1003, "冷色调", 6));
        categories.add(Tag.create(1004, "红色", 6));
        categories.add(Tag.create(1005, "黄色", 6));
        categories.add(Tag.create(1006, "绿色", 6));
        categories.add(Tag.create(1007, "蓝色", 6));
        categories.add(Tag.create(1008, "紫色", 6));
        categories.add(Tag.create(1009, "黑色", 6));
        categories.add(Tag.create(1010, "白色", 6));
        categories.add(Tag.create(1011, "灰色", 6));

        // These entries fall outside types 4 and 6; id 70002 shares its name with id 71 but is a
        // separate tag, because equality is by id.
        categories.add(Tag.create(70001, "收藏", 103));
        categories.add(Tag.create(70002, "自拍", 5));
        categories.add(Tag.create(70003, "从照片库隐藏", 103));
        categories.add(Tag.create(70004, "从加密空间解密", 100));
        // Same ids and order as the type-4 categories minus 33, 76, 77, 2, 99 and 98, giving 21
        // entries at indices 0 to 20; for example index 14 is id 71. These are separate instances
        // from the categories entries but equal to them by id.
        c1Tags = new Tag[]{
                Tag.create(6, "宝宝", 4),
                Tag.create(25, "沙滩", 4),
                Tag.create(7, "建筑", 4),
                Tag.create(31, "汽车", 4),
                Tag.create(19, "卡通", 4),
                Tag.create(12, "猫", 4),
                Tag.create(13, "狗", 4),
                Tag.create(28, "花", 4),
                Tag.create(5, "美食", 4),
                Tag.create(9, "合影", 4),
                Tag.create(24, "山", 4),
                Tag.create(27, "室内", 4),
                Tag.create(22, "湖", 4),
                Tag.create(20, "夜景", 4),
                Tag.create(71, "自拍", 4),
                Tag.create(21, "天空", 4),
                Tag.create(30, "雕像", 4),
                Tag.create(26, "街道", 4),
                Tag.create(23, "日落", 4),
                Tag.create(11, "文本", 4),
                Tag.create(29, "树", 4),
        };

        // 226 entries: ids 100 through 307 fill indices 0 to 207 in order, then ids 2000 to 2017
        // fill indices 208 to 225, so id equals index plus 100 only in the first block.
        c3Tags = new C3Tag[]{
                new C3Tag(100, "鞋子"),
                new C3Tag(101, "眼镜"),
                new C3Tag(102, "连衣裙"),
                new C3Tag(103, "半身短裙"),
                new C3Tag(104, "和服"),
                new C3Tag(105, "校服"),
                new C3Tag(106, "汉服"),
                new C3Tag(107, "内衣"),
                new C3Tag(108, "泳衣"),
                new C3Tag(109, "婚纱"),
                new C3Tag(110, "民族服饰"),
                new C3Tag(111, "旗袍"),
                new C3Tag(112, "体育运动"),
                new C3Tag(113, "瑜伽"),
                new C3Tag(114, "露营"),
                new C3Tag(115, "滑雪"),
                new C3Tag(116, "登山"),
                new C3Tag(117, "游泳"),
                new C3Tag(118, "跑步"),
                new C3Tag(119, "跳舞"),
                new C3Tag(120, "万圣节"),
                new C3Tag(121, "圣诞"),
                new C3Tag(122, "晚会"),
                new C3Tag(123, "生日"),
                new C3Tag(124, "结婚照"),
                new C3Tag(125, "新年"),
                new C3Tag(126, "毕业"),
                new C3Tag(127, "军训"),
                new C3Tag(128, "演唱会"),
                new C3Tag(129, "Cosplay"),
                new C3Tag(130, "购物"),
                new C3Tag(131, "读书"),
                new C3Tag(132, "牵手"),
                new C3Tag(133, "表演"),
                new C3Tag(134, "打牌"),
                new C3Tag(135, "酒店聚餐"),
                new C3Tag(136, "自拍"),
                new C3Tag(137, "家庭摄影"),
                new C3Tag(138, "亲子摄影"),
                new C3Tag(139, "合影"),
                new C3Tag(140, "婴儿"),
                new C3Tag(141, "儿童"),
                new C3Tag(142, "老人"),
                new C3Tag(143, "多人"),
                new C3Tag(144, "双人"),
                new C3Tag(145, "单人"),
                new C3Tag(146, "学生"),
                new C3Tag(147, "孕妇"),
                new C3Tag(148, "沙漠"),
                new C3Tag(149, "山"),
                new C3Tag(150, "雪山"),
                new C3Tag(151, "山洞"),
                new C3Tag(152, "山路"),
                new C3Tag(153, "梯田"),
                new C3Tag(154, "园林"),
                new C3Tag(155, "农田"),
                new C3Tag(156, "草地"),
                new C3Tag(157, "森林"),
                new C3Tag(158, "花海"),
                new C3Tag(159, "小岛"),
                new C3Tag(160, "水下"),
                new C3Tag(161, "湖"),
                new C3Tag(162, "海"),
                new C3Tag(163, "池塘"),
                new C3Tag(164, "水滴"),
                new C3Tag(165, "山溪"),
                new C3Tag(166, "瀑布"),
                new C3Tag(167, "礁石"),
                new C3Tag(168, "沙滩"),
                new C3Tag(169, "天空"),
                new C3Tag(170, "星空(银河/星轨/极光)"),
                new C3Tag(171, "闪电"),
                new C3Tag(172, "火烧云"),
                new C3Tag(173, "彩虹"),
                new C3Tag(174, "云"),
                new C3Tag(175, "蓝天白云"),
                new C3Tag(176, "乌云"),
                new C3Tag(177, "月亮"),
                new C3Tag(178, "夜景"),
                new C3Tag(179, "烟花"),
                new C3Tag(180, "火"),
                new C3Tag(181, "霓虹灯"),
                new C3Tag(182, "雨天"),
                new C3Tag(183, "雪景"),
                new C3Tag(184, "雾"),
                new C3Tag(185, "花"),
                new C3Tag(186, "树"),
                new C3Tag(187, "郁金香"),
                new C3Tag(188, "向日葵"),
                new C3Tag(189, "仙人掌"),
                new C3Tag(190, "荷花"),
                new C3Tag(191, "蔷薇科(樱花/桃花等)"),
                new C3Tag(192, "玫瑰"),
                new C3Tag(193, "薰衣草"),
                new C3Tag(194, "蒲公英"),
                new C3Tag(195, "银杏"),
                new C3Tag(196, "芦苇"),
                new C3Tag(197, "多肉植物"),
                new C3Tag(198, "油菜花"),
                new C3Tag(199, "盆栽"),
                new C3Tag(200, "枫叶"),
                new C3Tag(201, "主食"),
                new C3Tag(202, "中餐"),
                new C3Tag(203, "火锅"),
                new C3Tag(204, "美式快餐"),
                new C3Tag(205, "海鲜"),
                new C3Tag(206, "烧烤"),
                new C3Tag(207, "寿司"),
                new C3Tag(208, "沙拉"),
                new C3Tag(209, "零食"),
                new C3Tag(210, "甜点"),
                new C3Tag(211, "生日蛋糕"),
                new C3Tag(212, "水果"),
                new C3Tag(213, "饮料"),
                new C3Tag(214, "面包"),
                new C3Tag(215, "书店"),
                new C3Tag(216, "餐厅（室内）"),
                new C3Tag(217, "医院"),
                new C3Tag(218, "酒吧"),
                new C3Tag(219, "商场"),
                new C3Tag(220, "学校"),
                new C3Tag(221, "室外游乐场"),
                new C3Tag(222, "旋转木马"),
                new C3Tag(223, "公园"),
                new C3Tag(224, "工地"),
                new C3Tag(225, "摩天轮"),
                new C3Tag(226, "喷泉"),
                new C3Tag(227, "CBD"),
                new C3Tag(228, "街道"),
                new C3Tag(229, "商业街"),
                new C3Tag(230, "室内(家庭环境)"),
                new C3Tag(231, "游戏厅"),
                new C3Tag(232, "KTV"),
                new C3Tag(233, "电影院"),
                new C3Tag(234, "田径场(带跑道)"),
                new C3Tag(235, "足球场"),
                new C3Tag(236, "羽毛球"),
                new C3Tag(237, "台球"),
                new C3Tag(238, "高尔夫"),
                new C3Tag(239, "棒球场"),
                new C3Tag(240, "篮球"),
                new C3Tag(241, "网球"),
                new C3Tag(242, "游泳池"),
                new C3Tag(243, "健身馆"),
                new C3Tag(244, "遗迹"),
                new C3Tag(245, "皇宫(中式)"),
                new C3Tag(246, "塔"),
                new C3Tag(247, "石碑"),
                new C3Tag(248, "古建筑(中式)"),
                new C3Tag(249, "城堡教堂(西式)"),
                new C3Tag(250, "西方建筑"),
                new C3Tag(251, "雕像"),
                new C3Tag(252, "乡村建筑"),
                new C3Tag(253, "自行车"),
                new C3Tag(254, "摩托车"),
                new C3Tag(255, "车流"),
                new C3Tag(256, "汽车"),
                new C3Tag(257, "公交"),
                new C3Tag(258, "飞机"),
                new C3Tag(259, "船舶"),
                new C3Tag(260, "地铁车厢(内部)"),
                new C3Tag(261, "地铁站台"),
                new C3Tag(262, "高铁"),
                new C3Tag(263, "火车"),
                new C3Tag(264, "车站"),
                new C3Tag(265, "桥"),
                new C3Tag(266, "栈道"),
                new C3Tag(267, "马路"),
                new C3Tag(268, "玩具手办"),
                new C3Tag(269, "相机"),
                new C3Tag(270, "吉他"),
                new C3Tag(271, "书"),
                new C3Tag(272, "工艺品"),
                new C3Tag(273, "手机截屏"),
                new C3Tag(274, "电子屏幕"),
                new C3Tag(275, "移动电话"),
                new C3Tag(276, "电子游戏"),
                new C3Tag(277, "卡通动漫"),
                new C3Tag(278, "涂鸦"),
                new C3Tag(279, "书法"),
                new C3Tag(280, "手绘"),
                new C3Tag(281, "银行卡"),
                new C3Tag(282, "身份证"),
                new C3Tag(283, "二维码"),
                new C3Tag(284, "文本"),
                new C3Tag(285, "多图拼接"),
                new C3Tag(286, "纯色背景"),
                new C3Tag(287, "水母"),
                new C3Tag(288, "鱼"),
                new C3Tag(289, "乌龟"),
                new C3Tag(290, "企鹅"),
                new C3Tag(291, "鸟"),
                new C3Tag(292, "孔雀"),
                new C3Tag(293, "猫"),
                new C3Tag(294, "狗"),
                new C3Tag(295, "猴子"),
                new C3Tag(296, "鹿"),
                new C3Tag(297, "熊猫"),
                new C3Tag(298, "羊"),
                new C3Tag(299, "骆驼"),
                new C3Tag(300, "马"),
                new C3Tag(301, "牛"),
                new C3Tag(302, "老虎"),
                new C3Tag(303, "长颈鹿"),
                new C3Tag(304, "仓鼠"),
                new C3Tag(305, "大象"),
                new C3Tag(306, "猪"),
                new C3Tag(307, "兔子"),
                new C3Tag(2000, "骑行"),
                new C3Tag(2001, "剪影"),
                new C3Tag(2002, "钓鱼"),
                new C3Tag(2003, "骑马"),
                new C3Tag(2004, "自驾越野"),
                new C3Tag(2005, "滑板"),
                new C3Tag(2006, "飞盘"),
                new C3Tag(2007, "卡丁车"),
                new C3Tag(2008, "潜水"),
                new C3Tag(2009, "桨"),
                new C3Tag(2010, "射击"),
                new C3Tag(2011, "冲浪"),
                new C3Tag(2012, "滑冰"),
                new C3Tag(2013, "轮滑"),
                new C3Tag(2014, "跳伞"),
                new C3Tag(2015, "射箭"),
                new C3Tag(2016, "攀岩"),
                new C3Tag(2017, "击剑")
        };

        // Ten entries, ids 308 to 317 at indices 0 to 9, continuing the numbering after the last
        // id of the first c3Tags block.
        relationTags = new RelationTag[]{
                new RelationTag(308, "人物"),
                new RelationTag(309, "情侣"),
                new RelationTag(310, "朋友"),
                new RelationTag(311, "闺蜜"),
                new RelationTag(312, "兄弟"),
                new RelationTag(313, "家庭"),
                new RelationTag(314, "萌娃"),
                new RelationTag(315, "单人男"),
                new RelationTag(316, "单人女"),
                new RelationTag(317, "老人"),
        };
    }

    /**
     * Returns a new type-1 tag with id 88 on each call; id 88 is not in categories, so
     * fetchFromCategories(88) falls back to an unnamed type-5 tag.
     */
    public static Tag createByIsBigBro() {
        return Tag.create(88, "领导人", 1);
    }

    /**
     * Same pattern as createByIsBigBro with id 84: a new type-1 tag each call, absent from
     * categories.
     */
    public static Tag createByIsPorn() {
        return Tag.create(84, "涉黄", 1);
    }

    /**
     * Single factory behind every table and lookup here; because createAt comes from the wall
     * clock, two calls with equal arguments give tags that are equal by id but differ in createAt.
     */
    public static Tag create(long id, String name, int type) {
        return new Tag(id, name, type, System.currentTimeMillis());
    }

    /**
     * Only type-4 tags get a lookup: category 71 returns Selfie, while 70002 (type 5) or any
     * type-300 tag returns the empty string; the nameEng field is not read here.
     */
    public String getNameEng() {
        String eng = "";
        if (type == 4) {
            eng = getEngName();
        }
        return eng;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, consistent with equals, so changing the public name or createAt
        // never moves a tag inside a hash set or map.
        return Long.valueOf(id).hashCode();
    }

    public boolean isColor() {
        return type == 6;
    }

    /**
     * Draws from a new Random on each pass; Math.abs(Long.MIN_VALUE) stays negative, so that draw
     * fails the check just like 0 and 1 and the loop retries, leaving results from 2 to
     * Long.MAX_VALUE.
     */
    public static long generateId() {
        long id;
        // ids 0 and 1 are not handed out
        do {
            id = Math.abs(new Random().nextLong());
        } while (id < 2);
        return id;
    }

    @Override
    public String toString() {
        // Shows only the name, so an unknown tag returned by fetchFromCategories prints as Tag:
        // with nothing after it.
        return "Tag:" + name;
    }

    /**
     * Maps 22 ids, the type-4 ids from 5 to 33 plus 71, to English; ids 2, 76, 77, 98 and 99 have
     * no case and give the empty string. The switch uses only the low 32 bits of the id.
     */
    private String getEngName() {
        String eng = "";
        switch ((int) id) {
            case 6:
                eng = "Baby";
                break;
            case 9:
                eng = "Group";
                break;
            case 5:
                eng = "Food";
                break;
            case 7:
                eng = "Building";
                break;
            case 12:
                eng = "Cat";
                break;
            case 13:
                eng = "Dog";
                break;
            case 25:
                eng = "Beach";
                break;
            case 21:
                eng = "Sky";
                break;
            case 23:
                eng = "Sunset";
                break;
            case 20:
                eng = "Nightscape";
                break;
            case 24:
                eng = "Hill";
                break;
            case 22:
                eng = "Lake";
                break;
            case 28:
                eng = "Flower";
                break;
            case 29:
                eng = "Tree";
                break;
            case 31:
                eng = "Car";
                break;
            case 19:
                eng = "Cartoon";
                break;
            case 26:
                eng = "Street";
                break;
            case 30:
                eng = "Statue";
                break;
            case 11:
                eng = "Text";
                break;
            case 33:
                eng = "Other";
                break;
            case 71:
                eng = "Selfie";
                break;
            case 27:
                eng = "Indoor";
                break;
        }
        return eng;
    }

    /**
     * Plain id/name pair with no type; the index factories wrap an entry into a Tag of a chosen
     * type, making a new Tag per call.
     */
    static class C3Tag {
        protected int id;
        protected String name;

        C3Tag(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Adds nothing to C3Tag; the separate class keeps the relationTags array typed apart from
     * c3Tags.
     */
    static class RelationTag extends C3Tag {

        RelationTag(int id, String name) {
            super(id, name);
        }
    }

    /**
     * Returns the shared array element rather than a new Tag, so every call gets the same object
     * and a changed name is seen by later callers; indices outside 0 to 20 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static Tag c1TagIndexToTag(int index) {
        return c1Tags[index];
    }

    /**
     * Builds a new type-300 tag each call from the stored pair; for example index 208 gives id
     * 2000, and valid indices run from 0 to 225.
     */
    public static Tag c300TagIndexToTag(int index) {
        C3Tag c3Tag = c3Tags[index];
        return create(c3Tag.id, c3Tag.name, 300);
    }

    /**
     * Builds a new type-9 tag each call; index 0 gives id 308, and indices past 9 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static Tag relationTagIndexToTag(int index) {
        RelationTag relationTag = relationTags[index];
        return create(relationTag.id, relationTag.name, 9);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Tag) {
            return id == ((Tag) obj).id;
        }
        return false;
    }

    /**
     * Linear scan in list order; on a miss it logs the id through MonitorKit and returns a new
     * type-5 tag with an empty name that is not added to the list, so each repeated miss builds
     * another object.
     */
    public static Tag fetchFromCategories(long tagId) {
        for (Tag tag : categories) {
            if (tag.id == tagId) {
                return tag;
            }
        }
        MonitorKit.d("Tag class", "unknown tag id: " + tagId);
        return Tag.create(tagId, "", 5);
    }

    /**
     * Lets callers supply createAt directly instead of the clock time that create uses; name is
     * stored exactly as given.
     */
    public Tag(long id, String name, int type, long createAt) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.createAt = createAt;
    }
}
