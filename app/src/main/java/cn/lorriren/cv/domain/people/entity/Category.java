package cn.lorriren.cv.domain.people.entity;

import cn.lorriren.domain.core.entity.Tag;

/**
 * One classification result for an image: the category id, its name, the model's confidence and
 * whether the category is satisfied (passes its threshold). Only satisfied categories become tags.
 */
public class Category {
    public int id;
    public String name;
    public float prob;
    public boolean satisfied;

    /**
     * A first-level (C1) result; the name is that of the category tag with the same id.
     */
    public static Category createByC1(int id, boolean satisfied, float prob) {
        Category category = new Category();
        category.id = id;
        category.satisfied = satisfied;
        category.prob = prob;
        category.name = Tag.fetchFromCategories(id).name;
        return category;
    }

    /**
     * The category tag with this id (a new tag with an empty name for an unknown id).
     */
    public Tag toTag() {
        return Tag.fetchFromCategories(id);
    }
}
