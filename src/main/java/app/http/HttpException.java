package app.http;

/**
 * Thrown for an empty URL or an unreadable response code.
 */
public class HttpException extends Exception {
	public HttpException() {
		super();
	}

	public HttpException(String message) {
		super(message);
	}

	public HttpException(String message, Throwable e) {
		super(message, e);
	}

	public HttpException(Throwable throwable) {
		super(throwable);
	}
}
