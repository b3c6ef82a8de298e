// Stand-in for the device-information SDK's initializer (the maker's SDK, not in the tree), which
// ApplicationHolder runs on a background thread at process start. The device information the engine
// client sends is read on demand through deviceinfo.DeviceInformation, so nothing is prepared here.
package initialization;

public final class Initializer {
    private Initializer() {
    }

    public static void init() {
    }
}
