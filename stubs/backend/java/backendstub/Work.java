/*
 * The backend stand-in's paths for clock-in, attendance and the work items' details.
 */
package backendstub;

final class Work {
    private Work() {
    }

    static void register(BackendServer s) {
    }
}
