/*
 * The backend stand-in's paths for the main screen's tabs: home data, messages and news, versions and web pages.
 */
package backendstub;

final class Home {
    private Home() {
    }

    static void register(BackendServer s) {
    }
}
