/*
 * Holds the nine tab's response: the navigation entries and the goods categories, each exposed
 * only through getters. IndexNinePresenterImpl hands navs to NineNavigationAdapter and builds one
 * pager page per entry of cates.
 */
package com.telrotor.shoppingguide.page.index.nine.bean;

import java.util.List;

/** Data of the nine tab (route nine/index): the top navigation entries and the goods categories. */
public class NineIndexBean {
    private List<Navigation> navs;
    private List<Category> cates;

    public List<Navigation> getNavs() {
        return navs;
    }

    public List<Category> getCates() {
        return cates;
    }

    /** An entry of the top navigation; it opens the gathered goods of its tag. */
    public static class Navigation {
        private String title;
        private String tag;
        private String pic;

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getPic() {
            return pic;
        }
    }

    /** A goods category: one page of the tab's pager. */
    public static class Category {
        /**
         * Matched against the cid of a jump url and passed to that page's NineGoodsListFragment,
         * so each category needs its own id.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * Returned as the page title, so it is the text the tab layout shows for this page.
         */
        public String getName() {
            return name;
        }
    }
}
