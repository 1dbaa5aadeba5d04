/*
 * The backend stand-in's paths for contract projects: details, labour fees, salary applications, attendance and settlement.
 */
package backendstub;

final class Contract {
    private Contract() {
    }

    static void register(BackendServer s) {
    }
}
