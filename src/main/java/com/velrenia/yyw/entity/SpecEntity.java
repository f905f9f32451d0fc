package com.velrenia.yyw.entity;

/**
 * A goods' specs as the detail lists them.
 */
public class SpecEntity {

    /**
     * One spec value: its name, its product and whether it is the goods' default.
     */
    public static class DataBean {
        private String name;
        private int product_id;
        private boolean is_default;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }
    }
}
