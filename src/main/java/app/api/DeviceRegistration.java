/*
 * Holds a device's messaging registration as a value object. equals and hashCode cover all seven
 * fields and accept nulls through Objects, while toString prints only some of them.
 */
package app.api;

import java.util.Objects;

/** The device's registration for messaging with the site server, as stored and as answered. */
public final class DeviceRegistration {
    public final String deviceId;
    public final String passKey;
    public final String messagingUrl;
    public final String appId;
    public final String targetType;
    public final String token;
    /** When the token expires (server time), when known. */
    public final Long tokenExpires;

    /**
     * Every argument may be null; nothing is checked or defaulted here.
     */
    public DeviceRegistration(String deviceId, String passKey, String messagingUrl, String appId, String targetType, String token, Long tokenExpires) {
        this.deviceId = deviceId;
        this.passKey = passKey;
        this.messagingUrl = messagingUrl;
        this.appId = appId;
        this.targetType = targetType;
        this.token = token;
        this.tokenExpires = tokenExpires;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceRegistration)) return false;
        DeviceRegistration that = (DeviceRegistration) other;
        return Objects.equals(deviceId, that.deviceId) && Objects.equals(passKey, that.passKey) && Objects.equals(messagingUrl, that.messagingUrl)
                && Objects.equals(appId, that.appId) && Objects.equals(targetType, that.targetType) && Objects.equals(token, that.token)
                && Objects.equals(tokenExpires, that.tokenExpires);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal registrations hash alike.
        return Objects.hash(deviceId, passKey, messagingUrl, appId, targetType, token, tokenExpires);
    }

    @Override
    public String toString() {
        // passKey and token are left out, so the printed form of a registration never contains
        // those two values.
        return "DeviceRegistration(deviceId=" + deviceId + ", messagingUrl=" + messagingUrl + ", appId=" + appId + ", targetType=" + targetType
                + ", tokenExpires=" + tokenExpires + ")";
    }
}
