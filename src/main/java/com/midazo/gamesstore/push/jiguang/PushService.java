/*
 * An empty subclass of JPush's JCommonService, so the library's service behaviour runs unchanged
 * under this app's own class.
 */
package com.midazo.gamesstore.push.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
