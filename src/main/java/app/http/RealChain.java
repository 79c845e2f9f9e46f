package app.http;

import app.http.model.HttpRequest;
import app.http.model.HttpResponse;

import java.util.List;

public class RealChain<T> implements Interceptor {

  // execute operation
  public final HttpExecutor executor;
  // request
  public final HttpRequest request;
  // interceptor list
  public final List<RequestInterceptor> interceptors;

  public RealChain(HttpExecutor executor, HttpRequest request,
                   List<RequestInterceptor> interceptors){
    this.executor = executor;
    this.request = request;
    this.interceptors = interceptors;
  }

  /**
   * interceptors must not be null. An empty list sends the request straight to the executor.
   */
  public HttpResponse proceed() throws Exception {
    List<RequestInterceptor> interceptors = this.interceptors;
    HttpRequest request = this.request;
    HttpResponse httpResponse;

    if (interceptors.size() > 0) {
      // index = 1, because we process interceptors from index = 0 and then pass
      // to next interceptor from index = 1
      Chain chain = new Chain(interceptors, 1, request, this);
      RequestInterceptor interceptor = interceptors.get(0);

      // The interceptor decides whether the rest of the chain and the executor run at all.
      httpResponse = interceptor.intercept(chain);

    } else {
      httpResponse = this.executor.execute(this);
    }

    return httpResponse;
  }
}
