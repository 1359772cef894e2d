// Stand-in for ShareSDK (cn.sharesdk): the authorised account of a platform; its token is made once
// per platform and process.
package cn.sharesdk.framework;

import java.util.UUID;

public class PlatformDb {
    private final String token;

    PlatformDb(String platform) {
        token = platform + "-" + UUID.randomUUID();
    }

    public String getToken() {
        return token;
    }
}
