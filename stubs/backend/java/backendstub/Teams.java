/*
 * The backend stand-in's paths for teams: create, join, members and applications.
 */
package backendstub;

final class Teams {
    private Teams() {
    }

    static void register(BackendServer s) {
    }
}
