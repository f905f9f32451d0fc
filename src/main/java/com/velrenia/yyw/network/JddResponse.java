package com.velrenia.yyw.network;

import com.velrenia.yyw.bean.QueryTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * The server's envelope: status, msg, code (14007 = token invalid) and the typed data.
 */
public class JddResponse<T> implements Serializable {
    public boolean status;
    public String msg;
    public int code;
    public T data;
    public int total;
    public int count;
    public String total_amount;
    public List<String> bg_arr;
    public String qr_img;
    public List<QueryTypeBean> type;
}
