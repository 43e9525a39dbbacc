package com.brarovo.bg.service;

import cn.jpush.android.service.JCommonService;

/**
 * 激光推送服务
 */

public class JPushService extends JCommonService {
}
