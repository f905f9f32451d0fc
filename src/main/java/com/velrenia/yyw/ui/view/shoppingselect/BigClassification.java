/*
 * Holds a spec title and its list of SmallClassification values, each with a name, a product id
 * and a check flag. There are only getters and setters, with no copying or checks: getList returns
 * exactly the list that was set, and it is null until setList is called.
 */
package com.velrenia.yyw.ui.view.shoppingselect;

import java.util.List;

/**
 * A spec (e.g. 规格) and its values.
 */
public class BigClassification {
    private String title;
    private List<SmallClassification> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SmallClassification> getList() {
        return list;
    }

    public void setList(List<SmallClassification> list) {
        this.list = list;
    }

    /**
     * A spec value, its product and whether it is picked.
     */
    public static class SmallClassification {
        private String name;
        /**
         * Stays 0 until setProductid is called.
         */
        private int productid;
        /**
         * Nothing here limits how many values of one spec are checked at once.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProductid() {
            return productid;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
