/*
 * Category node filled by Gson; children reuse this type, so one class models both levels.
 */
package com.telrotor.shoppingguide.page.index.category.bean;

import java.util.List;

/** A level-1 category with its level-2 children; image may be empty. */
public class CategoryLevel1 {
    private String id;
    private String name;
    private String image;
    private List<CategoryLevel1> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Can be null, and CategoryLevel2Fg treats that as no children.
     */
    public List<CategoryLevel1> getChildren() {
        return children;
    }
}
