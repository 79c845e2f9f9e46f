package common.net.http;

import com.midazo.http.HttpUtil;

/**
 * The app's shared HttpUtil under the name an older screen uses.
 */
public final class HttpManager {

    private HttpManager() {
    }

    public static HttpUtil getInstance() {
        return HttpUtil.getInstance();
    }
}
