// Stand-in for the com.zenvoto marketing SDK, which no registry serves: the configuration that
// Zenvoto.setup takes.
package com.zenvoto.config;

import android.app.Application;

public final class ZenvotoConfig {
    public final Application application;
    public final String applicationCode;

    public ZenvotoConfig(Application application, String applicationCode) {
        this.application = application;
        this.applicationCode = applicationCode;
    }
}
