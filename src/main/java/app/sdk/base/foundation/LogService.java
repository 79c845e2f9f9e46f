package app.sdk.base.foundation;

import java.util.Map;

/**
 * Receives the cashier's log events when a merchant sets one on AlipayCashierClient.logService.
 */
public interface LogService {
  void log(String actionId, Map<String, String> params);
}
