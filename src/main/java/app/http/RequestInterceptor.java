package app.http;

import app.http.model.HttpResponse;

/**
 * Sees a request before it is sent. It may change chain.request, answer by itself, or call
 * chain.proceed() to pass the request on.
 */
public interface RequestInterceptor {
  HttpResponse intercept(Chain chain) throws Exception;
}
