package com.velrenia.yyw.entity;

import java.util.List;

/**
 * cart.getlist: the lines, amount (the sum of the chosen lines in the cart tab, what is left to pay
 * at the checkout) and the checkout's totals.
 */
public class CertEntity {
    private List<ListBean> list;
    private String amount;
    private String goods_amount;
    private String cost_freight;
    private String coupon_pmt;
    private int point;
    private String point_money;

    public List<ListBean> getList() {
        return list;
    }

    public String getAmount() {
        return amount;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getCost_freight() {
        return cost_freight;
    }

    public String getCoupon_pmt() {
        return coupon_pmt;
    }

    public int getPoint() {
        return point;
    }

    public String getPoint_money() {
        return point_money;
    }

    /**
     * A cart line; certselect is the tick the cart tab keeps, not sent by the server.
     */
    public static class ListBean {
        private int id;
        private int nums;
        private boolean certselect;
        private ProductsBean products;

        public int getId() {
            return id;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public boolean isCertselect() {
            return certselect;
        }

        public void setCertselect(boolean certselect) {
            this.certselect = certselect;
        }

        public ProductsBean getProducts() {
            return products;
        }

        public static class ProductsBean {
            private String name;
            private String image_path;
            private String price;
            private String mktprice;

            public String getName() {
                return name;
            }

            public String getImage_path() {
                return image_path;
            }

            public String getPrice() {
                return price;
            }

            public String getMktprice() {
                return mktprice;
            }
        }
    }
}
