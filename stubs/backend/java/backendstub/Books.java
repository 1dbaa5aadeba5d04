/*
 * The backend stand-in's paths for the work books: day details, the time-work ledger and team groups.
 */
package backendstub;

final class Books {
    private Books() {
    }

    static void register(BackendServer s) {
    }
}
