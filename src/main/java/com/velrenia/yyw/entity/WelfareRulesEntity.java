/*
 * Holds the rule text, the send time and name/value rows, all strings shown as the server sent
 * them.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * pool.welfare_rules: the pools' rule, when they pay, and the shares.
 */
public class WelfareRulesEntity {
    private String rule;
    private String send_time;
    private List<ListBean> list;

    public String getRule() {
        return rule;
    }

    public String getSend_time() {
        return send_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        /**
         * A string, so a share such as a percentage keeps whatever form the server gives it.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
