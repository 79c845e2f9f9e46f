package app.http;

import app.http.model.HttpResponse;

/**
 * A step of a request chain: proceed runs the rest of the chain and returns its reply.
 */
public interface Interceptor {
  HttpResponse proceed() throws Exception;
}
