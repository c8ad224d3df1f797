/*
 * Carries a scored, flagged category id and turns it into the domain Category entity, either with
 * the id as is or after passing it through a fixed remapping table.
 */
package com.bytedance.cvlibrary.model;

public class Category {
    public float score;
    public int categoryId;
    public boolean flagged;

    public Category() {
    }

    public cn.lorriren.cv.domain.people.entity.Category toEntity() {
        return cn.lorriren.cv.domain.people.entity.Category.createByC1(categoryId, flagged, score);
    }

    public cn.lorriren.cv.domain.people.entity.Category toMappedEntity() {
        return cn.lorriren.cv.domain.people.entity.Category.createByC1(mapCategoryId(categoryId), flagged, score);
    }

    /**
     * Only ids 22, 46 and 114 have their own targets, and every other id falls to 33: for example,
     * 22 becomes 76 and 5 becomes 33.
     */
    private static int mapCategoryId(int categoryId) {
        switch (categoryId) {
            case 22:
                categoryId = 76;
                break;
            case 46:
                categoryId = 77;
                break;
            case 114:
                categoryId = 2;
                break;
            default:
                categoryId = 33;
                break;
        }
        return categoryId;
    }
}
