/*
 * The backend stand-in's paths for recommenders and promotion.
 */
package backendstub;

final class Promote {
    private Promote() {
    }

    static void register(BackendServer s) {
    }
}
