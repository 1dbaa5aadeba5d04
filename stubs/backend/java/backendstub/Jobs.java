/*
 * The backend stand-in's paths for hiring posts, sign-ups, booking and work types.
 */
package backendstub;

final class Jobs {
    private Jobs() {
    }

    static void register(BackendServer s) {
    }
}
