package com.velrenia.yyw.wxapi;

/**
 * WeChat Pay's answer comes to this class by name; WXEntryActivity reads it (a PayResp becomes
 * MsgEvent(200) when paid, or MsgEvent(errCode)) and closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
