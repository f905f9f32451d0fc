package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of order.aftersaleslist (count = all the user's requests); ListBean is also
 * order.aftersalesinfo's data.
 */
public class AfterSalesEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A request: type 1 仅退款, 2 退货退款; items with the numbers to return; images' urls.
     */
    public static class ListBean {
        private String aftersales_id;
        private String order_id;
        private int type;
        private String status_text;
        private String refund;
        private String reason;
        private List<OrderItemEntity> items;
        private List<String> images;

        public String getAftersales_id() {
            return aftersales_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getType() {
            return type;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getRefund() {
            return refund;
        }

        public String getReason() {
            return reason;
        }

        public List<OrderItemEntity> getItems() {
            return items;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
