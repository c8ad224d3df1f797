package com.branevan.relaxframework

/** 子元素在交叉轴（cross axis）上的对齐方式，对应 Web CSS 的 align-items。 */
enum class AlignItems(val value: Int) {
    /**
     * Each entry carries an explicit Int code, and value reports that code.
     */
    Auto(0),
    Stretch(1),
    /** 子元素顶部对齐（row 布局）/ 左侧对齐（column 布局）。 */
    Start(2),
    /** 子元素底部对齐（row 布局）/ 右侧对齐（column 布局）。 */
    End(3),
    /** 子元素在交叉轴居中对齐。 */
    Center(4),
    /** 按文字基线对齐。 */
    Baseline(5);
}
