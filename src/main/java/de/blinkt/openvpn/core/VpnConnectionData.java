/*
 * Mutable holder for one snapshot of VPN traffic: the duration, the last packet time, and the
 * inbound and outbound byte counts as strings, plus a numeric downloaded-byte total. Each getter
 * and setter reads or writes its field directly.
 */
package de.blinkt.openvpn.core;

public class VpnConnectionData {
    private Long bytesDownloaded;
    private String duration;
    private String lastPacketReceive;
    private String byteIn;
    private String byteOut;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public VpnConnectionData() {
    }

    /**
     * This constructor leaves bytesDownloaded null. Because it is a boxed Long, getBytesDownloaded
     * returns null rather than zero until setBytesDownloaded is called.
     */
    public VpnConnectionData(String duration, String lastPacketReceive, String byteIn, String byteOut) {
        this.duration = duration;
        this.lastPacketReceive = lastPacketReceive;
        this.byteIn = byteIn;
        this.byteOut = byteOut;
    }

    public Long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public void setBytesDownloaded(Long bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLastPacketReceive() {
        return lastPacketReceive;
    }

    public void setLastPacketReceive(String lastPacketReceive) {
        this.lastPacketReceive = lastPacketReceive;
    }

    public String getByteIn() {
        return byteIn;
    }

    public void setByteIn(String byteIn) {
        this.byteIn = byteIn;
    }

    public String getByteOut() {
        return byteOut;
    }

    public void setByteOut(String byteOut) {
        this.byteOut = byteOut;
    }
}
