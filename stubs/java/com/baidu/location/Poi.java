// Stand-in for the Baidu location SDK (a device and service): see LocationClient.
package com.baidu.location;

/** A named place near a reported location. */
public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
