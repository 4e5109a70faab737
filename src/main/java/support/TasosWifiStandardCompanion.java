package support;

/**
 * Companion object of TasosWifiStandard. The class loads no library itself; its natives live in
 * radio_signal_provider, which is loaded here, when TasosWifiStandard is initialized.
 */
public final class TasosWifiStandardCompanion {
    public TasosWifiStandardCompanion(int i) {
        NativeLoader.loadLibrary("radio_signal_provider");
    }
}
