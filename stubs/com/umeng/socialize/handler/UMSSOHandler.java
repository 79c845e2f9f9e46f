// Stand-in for Umeng U-Share's UMSSOHandler: base type of the per-platform handlers.
package com.umeng.socialize.handler;

public class UMSSOHandler {
}
