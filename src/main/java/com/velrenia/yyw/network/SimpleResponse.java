package com.velrenia.yyw.network;

import java.io.Serializable;

/**
 * The envelope without data, for responses whose data is absent or can't be parsed.
 */
public class SimpleResponse implements Serializable {
    public boolean status;
    public String msg;
    public int code;

    public JddResponse toLzyResponse() {
        JddResponse response = new JddResponse();
        response.status = status;
        response.msg = msg;
        response.code = code;
        return response;
    }
}
