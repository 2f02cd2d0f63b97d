/*
 * Holds the six endpoint URLs of a hello as a value. Equality, hash and text all cover every
 * field, and any field may be null, which Objects.equals and Objects.hash accept.
 */
package app.api;

/** The URLs of the site's other API commands, as the hello gives them; each may be null. */
public final class ApiEndpoints {
    /**
     * AppConfig.Parser fills these from the hello's "apiEndpoints" object, whose keys are
     * site_config, menus, locate_site, device_register, device_unregister and outbound_link; a
     * missing key leaves its field null.
     */
    public final String siteConfig;
    public final String menus;
    public final String locateSite;
    public final String deviceRegister;
    public final String deviceUnregister;
    public final String outboundLink;

    public ApiEndpoints(String siteConfig, String menus, String locateSite, String deviceRegister, String deviceUnregister, String outboundLink) {
        this.siteConfig = siteConfig;
        this.menus = menus;
        this.locateSite = locateSite;
        this.deviceRegister = deviceRegister;
        this.deviceUnregister = deviceUnregister;
        this.outboundLink = outboundLink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails this instanceof test, so equals(null) is false.
        if (!(other instanceof ApiEndpoints)) return false;
        ApiEndpoints that = (ApiEndpoints) other;
        return java.util.Objects.equals(siteConfig, that.siteConfig) && java.util.Objects.equals(menus, that.menus)
                && java.util.Objects.equals(locateSite, that.locateSite) && java.util.Objects.equals(deviceRegister, that.deviceRegister)
                && java.util.Objects.equals(deviceUnregister, that.deviceUnregister) && java.util.Objects.equals(outboundLink, that.outboundLink);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal values get equal hashes.
        return java.util.Objects.hash(siteConfig, menus, locateSite, deviceRegister, deviceUnregister, outboundLink);
    }

    @Override
    public String toString() {
        return "ApiEndpoints(siteConfig=" + siteConfig + ", menus=" + menus + ", locateSite=" + locateSite + ", deviceRegister=" + deviceRegister + ", deviceUnregister=" + deviceUnregister + ", outboundLink=" + outboundLink + ")";
    }
}
