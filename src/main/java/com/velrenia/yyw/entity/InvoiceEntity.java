package com.velrenia.yyw.entity;

import java.util.List;

/**
 * A page of user.myinvoicelist: the invoices the user's orders asked for at checkout.
 */
public class InvoiceEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An invoice: its title (name), the tax number (code, empty for a person) and its order.
     */
    public static class ListBean {
        private String order_id;
        private String name;
        private String code;

        public String getOrder_id() {
            return order_id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
