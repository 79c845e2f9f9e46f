package app.http.model;

/**
 * The request methods HttpExecutor sends; method is the name given to HttpURLConnection.
 */
public enum HttpMethod {
  GET("GET"), POST("POST"), PUT("PUT");

  public final String method;

  HttpMethod(String method) {
    this.method = method;
  }
}
