package app.http;

import app.http.model.HttpRequest;
import app.http.model.HttpResponse;

import java.util.List;

/**
 * The part of a RealChain from interceptor index on; past the last interceptor the request goes
 * to the chain's executor.
 */
public class Chain implements Interceptor {
  public final List<RequestInterceptor> interceptors;
  public final int index;
  public final HttpRequest request;
  public final RealChain realChain;

  public Chain(List<RequestInterceptor> interceptors, int index, HttpRequest request,
      RealChain realChain) {
    this.interceptors = interceptors;
    this.index = index;
    this.request = request;
    this.realChain = realChain;
  }

  @Override
  public HttpResponse proceed() throws Exception {
    if (index < interceptors.size()) {
      return interceptors.get(index).intercept(new Chain(interceptors, index + 1, request, realChain));
    }
    return realChain.executor.execute(realChain);
  }
}
