package app.http;

import app.http.model.HttpMethod;
import app.http.model.HttpRequest;
import app.http.model.HttpResponse;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpExecutor {
  // 拦截器列表
  public List<RequestInterceptor> interceptors = new ArrayList<>();
  public boolean useCache;

  public HttpExecutor(boolean useCache) {
    this.useCache = useCache;
  }

  public HttpResponse execute(RealChain chain) throws Exception {
    HttpRequest request = chain.request;
    // Fails before any connection is opened.
    if (TextUtils.isEmpty(request.url)) {
      throw new HttpException("request.url is empty!");
    }
    String uri = request.url;
    URL url = new URL(uri);
    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

    urlConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
    // Replaced in the request itself, so a reused request keeps 5000 ms.
    if (request.timeoutMilliseconds <= 0) {
      request.timeoutMilliseconds = 5 * 1000;
    }

    urlConnection.setConnectTimeout(request.timeoutMilliseconds);
    urlConnection.setReadTimeout(request.timeoutMilliseconds);
    urlConnection.setUseCaches(useCache);
    urlConnection.setDefaultUseCaches(useCache);
    urlConnection.setDoInput(true);
    // This later call overrides the setting made above.
    urlConnection.setInstanceFollowRedirects(!request.notFollowRedirects);

    if ("https".equals(url.getProtocol())) {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // Nulls select the default key managers, trust managers and SecureRandom.
      sslContext.init(null, null, null);
      ((HttpsURLConnection) urlConnection)
          .setSSLSocketFactory(sslContext.getSocketFactory());
    }

    Map<String, String> headers = request.headers;
    if (headers != null) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        String headerName = entry.getKey();
        // Skips a header the connection already carries, so the first value wins.
        if (!TextUtils.isEmpty(urlConnection.getRequestProperty(headerName))) {
          continue;
        }
        String headerValue = String.valueOf(entry.getValue());
        urlConnection.addRequestProperty(headerName, headerValue);
      }
    }

    HttpMethod method = request.method;
    String data = request.data;
    if (method == null) {
      method = HttpMethod.GET;
    }
    urlConnection.setRequestMethod(method.method);
    if ((method == HttpMethod.POST || method == HttpMethod.PUT)
        && !TextUtils.isEmpty(data)) {
      // The fixed length counts UTF-8 bytes, not chars. "é" is 2 bytes.
      byte[] buffer = data.getBytes("UTF-8");
      urlConnection.setFixedLengthStreamingMode(buffer.length);
      urlConnection.setDoOutput(true);

      // Applied only when no header supplied a Content-Type.
      if (TextUtils.isEmpty(urlConnection.getRequestProperty("Content-Type"))) {
        urlConnection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      }

      // GET requests and empty bodies skip this. getResponseCode connects implicitly.
      urlConnection.connect();

      OutputStream out = urlConnection.getOutputStream();
      DataOutputStream wr = new DataOutputStream(out);
      try {
        wr.write(buffer);
      } catch (IOException e) {
        urlConnection.disconnect();
        throw e;
      } finally {
        wr.close();
      }
    }

    int responseCode;
    try {
      responseCode = urlConnection.getResponseCode();
    } catch (IOException e) {
      // A second attempt. If it throws again, the IOException propagates.
      responseCode = urlConnection.getResponseCode();
    }
    // -1 means the reply was not valid HTTP.
    if (responseCode == -1) {
      throw new HttpException("Could not retrieve response code from HttpUrlConnection.");
    }

    String responseMessage = urlConnection.getResponseMessage();
    // After the negation, a body is read only for codes of 200 and above, excluding 204 and 304.
    boolean success = responseCode < 200 || responseCode == 204 || responseCode == 304;
    success = !success;
    if (success) {
      InputStream is;
      // For 4xx and 5xx getInputStream throws, so the error stream supplies the body.
      try {
        is = urlConnection.getInputStream();
      } catch (IOException e) {
        is = urlConnection.getErrorStream();
      }
      byte[] responseBytes = null;
      if (is != null) {
        ByteArrayOutputStream byteBufferOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
          int partLength;
          while ((partLength = is.read(buffer)) != -1) {
            byteBufferOutputStream.write(buffer, 0, partLength);
          }
        } catch (Throwable e) {
          // A failed read ends the request with the error instead of a partial body.
          Log.e("HttpUtils", "readBytes exception:" + e.getMessage());
          try {
            is.close();
          } catch (IOException closeError) {
            Log.w("HttpUtils", "Take it easy, just cannot close stream:" + closeError.getMessage());
          }
          throw e;
        }
        responseBytes = byteBufferOutputStream.toByteArray();

        try {
          is.close();
        } catch (IOException e) {
          Log.w("HttpUtils", "Take it easy, just cannot close stream:" + e.getMessage());
        }
      }
      Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
      return new HttpResponse(responseCode, responseMessage, responseBytes, headerFields);
    } else {
      Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
      return new HttpResponse(responseCode, responseMessage, null, headerFields);
    }
  }
}
