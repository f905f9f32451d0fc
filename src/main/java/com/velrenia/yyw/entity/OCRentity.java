package com.velrenia.yyw.entity;

/**
 * shop.characterRecognition's data. ID card front: name, num, address; back: start_date, end_date;
 * bank card: bank_name, card_num; business licence: name, reg_num, person; account licence: dataBean.
 */
public class OCRentity {
    private String name;
    private String num;
    private String address;
    private String start_date;
    private String end_date;
    private String bank_name;
    private String card_num;
    private String reg_num;
    private String person;
    private DataBean dataBean;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getReg_num() {
        return reg_num;
    }

    public String getPerson() {
        return person;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    /** Account licence: bank with branch, account number, account holder's name. */
    public static class DataBean {
        private String kaihuyinhang;
        private String zhanghao;
        private String mingcheng;

        public String getKaihuyinhang() {
            return kaihuyinhang;
        }

        public String getZhanghao() {
            return zhanghao;
        }

        public String getMingcheng() {
            return mingcheng;
        }
    }
}
