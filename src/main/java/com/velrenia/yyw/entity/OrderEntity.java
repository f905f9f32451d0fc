/*
 * A page of orders is a count, an amount and a list of ListBean rows, and each row nests its goods
 * lines as OrderItemEntity objects. ListBean is a public static nested class without the final
 * modifier, so it can be created without an outer instance and is extended by OrderDetailEntity.
 * The getters return the stored lists themselves, so edits made through them, such as ticking
 * items, change this object.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of order.getorderlist or order.perkOrderList: count is the total of rows, amount the
 * perk orders' sum.
 */
public class OrderEntity {
    /**
     * count covers every page, while list holds only the rows of this page, so list.size() can be
     * smaller than count.
     */
    private int count;
    /**
     * A String total for the whole response, separate from the per-row amount field in ListBean;
     * parse it before doing sums.
     */
    private String amount;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An order row: pay_status 1 unpaid; ship_status 1 not shipped, 2 partly, 3 all shipped;
     * confirm 1 awaiting receipt, 2 received; status 3 cancelled. The perk list adds the buyer
     * (avatar, nickname, mobile), amount and perk_type.
     */
    public static class ListBean {
        private String order_id;
        private String order_amount;
        private int point;
        private int status;
        private int pay_status;
        private int ship_status;
        private int confirm;
        private int is_comment;
        private int is_yuncang;
        private String order_status_text;
        private int order_type;
        private int not_yet_amount;
        private int public_qv;
        private String public_amount;
        private String waiting_id;
        /**
         * items holds the row's goods lines; it is null when the response leaves them out, so
         * iterating it needs a null check first.
         */
        private List<OrderItemEntity> items;
        /**
         * On rows without the perk fields, these four Strings stay null and perk_type stays 0.
         */
        private String amount;
        private String avatar;
        private String mobile;
        private String nickname;
        private int perk_type;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getPoint() {
            return point;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getShip_status() {
            return ship_status;
        }

        public int getConfirm() {
            return confirm;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public int getIs_yuncang() {
            return is_yuncang;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public int getOrder_type() {
            return order_type;
        }

        public int getNot_yet_amount() {
            return not_yet_amount;
        }

        public int getPublic_qv() {
            return public_qv;
        }

        public String getPublic_amount() {
            return public_amount;
        }

        public String getWaiting_id() {
            return waiting_id;
        }

        public List<OrderItemEntity> getItems() {
            return items;
        }

        public String getAmount() {
            return amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPerk_type() {
            return perk_type;
        }
    }
}
