/*
 * Carries one request as public, changeable fields. The three-argument constructor starts with an
 * empty header map, while the four-argument one keeps whatever map it is given, including null.
 */
package app.http.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A request for HttpExecutor. timeoutMilliseconds of 0 or less means the executor's default.
 */
public class HttpRequest {
  public String url;
  public HttpMethod method;
  public Map<String, String> headers;
  public String data;
  public int timeoutMilliseconds;
  public boolean notFollowRedirects;

  public HttpRequest(String url, HttpMethod method, Map<String, String> headers, String data) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.data = data;
  }

  public HttpRequest(String url, HttpMethod method, String data) {
    this(url, method, new HashMap<String, String>(), data);
  }

  /**
   * Makes a map first when headers is null; a second value for the same name replaces the first.
   */
  public void addHeader(String name, String value) {
    if (headers == null) {
      headers = new HashMap<>();
    }
    headers.put(name, value);
  }
}
