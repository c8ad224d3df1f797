/*
 * Defines a fixed, ordered catalogue of fonts as a top-level read-only list of FontItem entries.
 * Each entry passes its values in constructor order: effect id, resource id, font name, display
 * title, scale. Some names are font family names and others are CJK names, so neither name nor
 * title can be assumed to be ASCII.
 */
package com.mimenix.draft.templateoperation.data

/**
 * There are 26 entries, and every effectId in them is distinct, so a linear search by effectId
 * finds at most one match. Resource ids are stored as numeric strings rather than Long values, so
 * they are compared as text. Scale values here range from 1.0 up to 2.026573, and none falls below
 * 1.0. Order is preserved from this literal, so anything that indexes into the list depends on
 * entry positions staying stable.
 */
val fonts = listOf(
    FontItem("349309", "6740435892441190919", "WenYue-XinQingNianTi-NC-W8", "新青年体", 1.24f),
    FontItem("349307", "6740435494053614093", "WenYue-HouXianDaiTi-NC-W4-75", "后现代体", 1.24f),
    FontItem("349319", "6740437635287749133", "焦糖奶茶", "拼音体", 1.3035020828247070f),
    FontItem("349463", "6740499472523989512", "站酷快乐体2016修订版", "快乐体", 1.0f),
    FontItem("349483", "6740498118342611464", "HYHeiLiZhiTiJ", "荔枝体", 1.118f),
    FontItem("349467", "6740499188347310605", "FZZYJW", "综艺体", 1.0f),
    FontItem("349461", "6740499585669534215", "ardcxiangjiaorenfgb_bd", "陈森田", 1.0f),
    FontItem("349315", "6740436949040894475", "HYMiaoHunTiJ", "喵魂体", 1.303785f),
    FontItem("349311", "6740436145831678467", "HYYouRanTiJ", "悠然体", 1.122f),
    FontItem("349481", "6740498474212528644", "HYZhuZiMuTouRenW", "木头人", 1.247f),
    FontItem("349465", "6740499317733200388", "华康俪金黑W8(P)", "俪金黑", 1.0f),
    FontItem("349477", "6740498665040777736", "SentyTEA-Basic", "下午茶", 2.026573f),
    FontItem("349471", "6740499052644798984", "HYDiShengYingXiongTiJ", "毛笔体", 1.548f),
    FontItem("349329", "6740439840254333443", "SourceHanSansCN-Heavy", "特黑体", 1.0f),
    FontItem("349313", "6740436583247254029", "HYZhongYuanJ", "圆体", 1.0f),
    FontItem("349517", "6740513279296147982", "HYXINRENWENSONGJ", "宋体", 1.232f),
    FontItem("349521", "6740511815358222859", "SourceHanSansCN-Light", "细体", 1.0f),
    FontItem("349321", "6740437797456318983", "WenYue-GuDianMingChaoTi-NC", "文艺繁体", 1.24f),
    FontItem("349317", "6740437104976728584", "HYYaKuHei-95F", "现代繁体", 1.0f),
    FontItem("349323", "6740438140432945675", "FZYaSongT-BN-GB", "港风繁体", 1.261719f),
    FontItem("349479", "6740498577912500749", "Oswald-SemiBold", "Modern", 1.0f),
    FontItem("349519", "6740512665455563272", "StereoType Fonts - Gloss And Bloom", "Paint", 1.0f),
    FontItem("349473", "6740498858205254158", "HTFDidot-Medium06", "Vogue", 1.2f),
    FontItem("349469", "6740499096194257416", "Signeton", "Signeton", 1.826f),
    FontItem("349325", "6740438320989344263", "Kaufmann LT", "Letter", 1.183267f),
    FontItem("349327", "6740438522861195789", "Memphis LT Medium", "Vintage", 1.312903f)
)
