package com.dortabex.api.response;

/** The web address of a start-up config and whether its domain answered. */
public class UrlData {
    private String url;
    private boolean dnsAvailable;

    public String getUrl() {
        return url;
    }

    public void setDnsAvailable(boolean dnsAvailable) {
        this.dnsAvailable = dnsAvailable;
    }
}
