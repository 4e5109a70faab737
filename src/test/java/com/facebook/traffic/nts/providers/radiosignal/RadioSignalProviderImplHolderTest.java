package com.facebook.traffic.nts.providers.radiosignal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.jni.HybridData;

import org.junit.Test;

public class RadioSignalProviderImplHolderTest {
    @Test
    public void sharedHolderStoresMetricsOnItsAppLayer() {
        RadioSignalProviderImplHolder holder = RadioSignalProviderImplHolder.getInstance();
        assertSame(holder, RadioSignalProviderImplHolder.getInstance());
        RadioSignalProviderAppLayer appLayer = holder.getRadioSignalProviderAppLayer();
        assertTrue(appLayer instanceof RadioSignalProviderAppLayerImpl);
        assertSame(appLayer, holder.getRadioSignalProviderAppLayer());
        holder.setUpcallImpl(new RadioSignalProviderAppLayerUpcallsImpl(new HybridData()));

        TasosCellularMetrics cellular = new TasosCellularMetrics();
        appLayer.storeCellularMetricsOnCellIdChanged(cellular);
        cellular.rsrp = -97.5;
        cellular.networkType = "LTE";
        cellular.identity = new TasosCellularIdentity();
        cellular.identity.cellId = 1234567L;
        appLayer.storeCellularMetricsOnSignalStrengthChanged(cellular);
        TasosWifiMetrics wifi = new TasosWifiMetrics();
        wifi.frequencyMhz = 5180;
        wifi.wifiStandard = TasosWifiStandard.getK11AxField();
        appLayer.storeWifiMetrics(wifi);

        assertThrows(NullPointerException.class, () -> appLayer.storeWifiMetrics(null));
        assertThrows(NullPointerException.class, () -> appLayer.storeCellularMetricsOnCellIdChanged(null));
    }

    @Test
    public void wifiStandardNames() {
        assertArrayEquals(new String[] {"k11Ac", "k11Ax", "k11Be", "k11G", "k11N", "kLegacy", "kUnknown"}, new String[] {
            TasosWifiStandard.getK11AcField(), TasosWifiStandard.getK11AxField(), TasosWifiStandard.getK11BeField(),
            TasosWifiStandard.getK11GField(), TasosWifiStandard.getK11NField(), TasosWifiStandard.getKLegacyField(),
            TasosWifiStandard.getKUnknownField()});
    }
}
