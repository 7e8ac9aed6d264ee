/*
 * Gson-filled holder of a hot search word; it has getters only, so its values come solely from the
 * answer.
 */
package com.telrotor.shoppingguide.model.db;

/** A hot search word (route search/hot); assign == 1 marks a word the search boxes may show. */
public class Goods_Search_Hot_New {
    private String name;
    private int assign;

    public String getName() {
        return name;
    }

    public int getAssign() {
        return assign;
    }
}
