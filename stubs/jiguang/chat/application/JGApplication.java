// Stand-in for the JChat module's JGApplication: no IM session is ever opened here, so there is nothing to release.
package jiguang.chat.application;

public final class JGApplication {
    private JGApplication() {
    }

    public static void dispose() {
    }
}
