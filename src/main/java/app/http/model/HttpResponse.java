package app.http.model;

import app.sdk.base.foundation.http.model.HttpResponse2;

import java.util.List;
import java.util.Map;

/**
 * A reply as read by HttpExecutor; data is null when the status carries no body.
 */
public class HttpResponse extends HttpResponse2 {
  public final String message;
  public final Map<String, List<String>> headers;

  public HttpResponse(int statusCode, String message, byte[] data, Map<String, List<String>> headers) {
    super(statusCode, data);
    this.message = message;
    this.headers = headers;
  }
}
