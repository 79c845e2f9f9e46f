// Surefire RunListener that starts the stand-in backend (standin.StubServer) before any test.
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener (pom: surefire configuration/properties/listener): starts the stand-in server
 * once per forked JVM, in the system class loader, before any Robolectric sandbox exists.
 */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (System.getProperty("stub.keystore") != null) StubServer.ensureStarted();
    }
}
