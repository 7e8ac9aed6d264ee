/*
 * Reply body mapped by Gson: a status code and the level-1 categories with their children.
 */
package com.telrotor.shoppingguide.page.index.category.bean;

import java.util.List;

/** The answer of route list/cates. */
public class ResponseCategoryProNew {
    private int status;
    private List<CategoryLevel1> data;

    public int getStatus() {
        return status;
    }

    public List<CategoryLevel1> getData() {
        return data;
    }
}
