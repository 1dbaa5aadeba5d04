/*
 * The backend stand-in's paths for the wallet, withdrawals, bank cards and the pay password.
 */
package backendstub;

final class Wallet {
    private Wallet() {
    }

    static void register(BackendServer s) {
    }
}
