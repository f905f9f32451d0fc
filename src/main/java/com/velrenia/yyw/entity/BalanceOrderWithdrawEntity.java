package com.velrenia.yyw.entity;

/**
 * A withdrawal of the month list (user.cashGroupList): amount, fee and state.
 */
public class BalanceOrderWithdrawEntity {
    private String money;
    private String withdrawals;//手续费
    private String type_str;//待审核 / 提现成功 / 提现失败
    private String ctime;

    public String getMoney() {
        return money;
    }

    public String getWithdrawals() {
        return withdrawals;
    }

    public String getType_str() {
        return type_str;
    }

    public String getCtime() {
        return ctime;
    }
}
