package app.sdk.base.foundation.http.model;

/**
 * The SDK's name for the request methods used here; they are those of app.http.model.HttpMethod.
 */
public final class HttpMethod {
  public static final app.http.model.HttpMethod GET = app.http.model.HttpMethod.GET;

  private HttpMethod() {
  }
}
