/*
 * Empty subclass of JPush's JCommonService, so it behaves exactly as the library service does.
 */
package com.velrenia.yyw.service;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {

}
