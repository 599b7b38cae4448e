/*
 * Holds process-wide LiveData streams for VPN state text, connection statistics, connection time
 * and a counter, all reached through a single lazily created instance.
 */
package de.blinkt.openvpn;

import androidx.lifecycle.MutableLiveData;

import de.blinkt.openvpn.core.VpnConnectionData;

public class VpnDataHelper {

    private static VpnDataHelper instance;
    public MutableLiveData<String> stateLiveData = new MutableLiveData<>();
    public MutableLiveData<VpnConnectionData> vpcDataLiveData = new MutableLiveData<>();
    public MutableLiveData<Long> connectionTimeLiveData = new MutableLiveData<>();

    public MutableLiveData<Long> counterTime = new MutableLiveData<>();

    private VpnDataHelper() {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards. Because
     * the constructor is private, this is the only way to obtain one.
     */
    public static VpnDataHelper getInstance() {
        if (instance == null) {
            instance = new VpnDataHelper();
        }
        return instance;
    }

}
