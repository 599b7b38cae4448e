/*
 * Stand-in for the OpenVPN for Android library's OpenVPNService (de.blinkt.openvpn.core), which is
 * not served from Maven Central. This is NOT the real library: it opens no tunnel and moves no
 * traffic. Started with a client config file it reads the config's `remote`, then reports the
 * library's connection states into VpnDataHelper one step apart (WAIT, AUTH, GET_CONFIG, ASSIGN_IP,
 * CONNECTED); while connected it reports every second the connection time and the traffic it has
 * measured, which without a tunnel is none. Stopped, it reports DISCONNECTED. A config without a
 * `remote` line is reported DISCONNECTED at once.
 */
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.valtavo.tikvpn.R;

import de.blinkt.openvpn.VpnDataHelper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class OpenVPNService extends VpnService {
    private static final String TAG = "OpenVPNService";

    /** Intent extra: absolute path of the client config to connect with. */
    public static final String EXTRA_CONFIG_PATH = "de.blinkt.openvpn.core.CONFIG_PATH";

    private static final String[] CONNECTING_STATES = {"WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP", "CONNECTED"};
    private static final long STATE_STEP_MS = 500;
    private static final long TICK_MS = 1000;

    private static OpenVPNService running;
    private static Handler countdownHandler;
    private static final Runnable endSession = () -> {
        if (running != null) {
            running.stopTunnel();
            running.stopSelf();
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean active;
    private long connectedAt;

    private final Runnable connectionTick = new Runnable() {
        @Override
        public void run() {
            reportConnection();
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = this;
        handler.removeCallbacksAndMessages(null);
        active = true;
        String path = intent == null ? null : intent.getStringExtra(EXTRA_CONFIG_PATH);
        String remote = readRemote(path);
        if (remote == null) {
            Log.w(TAG, "no remote in config " + path);
            stopTunnel();
            stopSelf();
            return START_NOT_STICKY;
        }
        Log.d(TAG, "connecting to " + remote + " (stand-in: no tunnel)");
        for (int i = 0; i < CONNECTING_STATES.length; i++) {
            final String state = CONNECTING_STATES[i];
            handler.postDelayed(() -> reportState(state), STATE_STEP_MS * (i + 1));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopTunnel();
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    /** The `remote` line's host and port, or null when the file has none or cannot be read. */
    private static String readRemote(String path) {
        if (path == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 2 && parts[0].equals("remote")) {
                    return parts.length >= 3 ? parts[1] + ":" + parts[2] : parts[1];
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "config not readable: " + e);
        }
        return null;
    }

    private void reportState(String state) {
        VpnDataHelper.getInstance().stateLiveData.setValue(state);
        if ("CONNECTED".equals(state)) {
            connectedAt = SystemClock.elapsedRealtime();
            reportConnection();
            handler.postDelayed(connectionTick, TICK_MS);
        }
    }

    /** Posts the time connected and the traffic since the last report (none: no tunnel). */
    private void reportConnection() {
        long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
        VpnDataHelper.getInstance().connectionTimeLiveData.setValue(seconds);
        String speed = humanReadableByteCount(0, true, getResources());
        VpnConnectionData data = new VpnConnectionData(
                String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60),
                null, speed, speed);
        data.setBytesDownloaded(0L);
        VpnDataHelper.getInstance().vpcDataLiveData.setValue(data);
    }

    /** Ends the connection or the attempt, once, and reports DISCONNECTED. */
    private void stopTunnel() {
        if (!active) {
            return;
        }
        active = false;
        handler.removeCallbacksAndMessages(null);
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(endSession);
        }
        VpnDataHelper.getInstance().stateLiveData.setValue("DISCONNECTED");
    }

    /**
     * Ends the running session after timeInMilliSec, replacing an earlier countdown. Call it on the
     * main thread.
     */
    public static void initCountDownTimer(int timeInMilliSec) {
        if (countdownHandler == null || countdownHandler.getLooper() != Looper.getMainLooper()) {
            countdownHandler = new Handler(Looper.getMainLooper());
        }
        countdownHandler.removeCallbacks(endSession);
        countdownHandler.postDelayed(endSession, timeInMilliSec);
    }

    /**
     * Puts the reported connection time back to its idle default, 0. The state itself stays as
     * reported. Call it on the main thread.
     */
    public static void setDefaultStatus() {
        VpnDataHelper.getInstance().connectionTimeLiveData.setValue(0L);
    }

    /**
     * bytes in B, kB, MB or GB (1024 steps) with the volume_* strings, one decimal above bytes,
     * for example 1536 gives "1.5 kB"; speed adds "/s" for a per-second figure.
     */
    public static String humanReadableByteCount(long bytes, boolean speed, Resources res) {
        String text;
        if (bytes < 1024) {
            text = res.getString(R.string.volume_byte, (float) bytes);
        } else {
            double value = bytes;
            int exp = 0;
            while (value >= 1024 && exp < 3) {
                value /= 1024;
                exp++;
            }
            int id = exp == 1 ? R.string.volume_kbyte : exp == 2 ? R.string.volume_mbyte : R.string.volume_gbyte;
            text = res.getString(id, (float) value);
        }
        return speed ? text + "/s" : text;
    }
}
