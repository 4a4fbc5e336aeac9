/* Replacement for the verification library's ScriptResource: holds the URL of a script. */
package com.verification.library.internal.core.resource;

import java.net.URL;

public class ScriptResource {
    private final URL resourceUrl;

    public ScriptResource(URL resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public URL getResourceUrl() {
        return resourceUrl;
    }
}
