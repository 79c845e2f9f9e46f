package app.sdk.base.foundation.http.model;

/**
 * Status and body of an HTTP reply; app.http.model.HttpResponse adds the message and headers.
 */
public class HttpResponse2 {
  public final int statusCode;
  public final byte[] data;

  public HttpResponse2(int statusCode, byte[] data) {
    this.statusCode = statusCode;
    this.data = data;
  }
}
