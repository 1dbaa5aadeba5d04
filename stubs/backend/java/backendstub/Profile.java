/*
 * The backend stand-in's paths for settings, profile, certification and work placement.
 */
package backendstub;

final class Profile {
    private Profile() {
    }

    static void register(BackendServer s) {
    }
}
