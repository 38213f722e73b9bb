/*
 * STAND-IN for the Eclipse platform's handler of platform:/plugin/ URLs. The platform itself does
 * not run here; this small replacement resolves platform:/plugin/<plug-in id>/<path> to <path> under
 * the class-path root whose META-INF/MANIFEST.MF names <plug-in id> as its Bundle-SymbolicName.
 */
package org.eclipse.systemfocus.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Enumeration;
import java.util.jar.Manifest;

/**
 * URL handler for the platform scheme, registered once per JVM as the platform does when it starts.
 */
public final class PlatformURLHandler extends URLStreamHandler {
    private static final String MANIFEST = "META-INF/MANIFEST.MF";

    /**
     * Registers this handler for the platform scheme; may be called once per JVM.
     */
    public static void install() {
        URL.setURLStreamHandlerFactory(protocol -> "platform".equals(protocol) ? new PlatformURLHandler() : null);
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        // path is /plugin/<plug-in id>/<path>
        String[] parts = url.getPath().split("/", 4);
        if(parts.length < 4 || !parts[1].equals("plugin"))
            throw new IOException("Not a platform:/plugin/ URL: " + url);
        Enumeration<URL> manifests = PlatformURLHandler.class.getClassLoader().getResources(MANIFEST);
        while(manifests.hasMoreElements()) {
            URL manifest = manifests.nextElement();
            String symbolicName;
            try(InputStream in = manifest.openStream()) {
                symbolicName = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
            }
            // The name may carry directives, as in "id;singleton:=true".
            if(symbolicName != null && symbolicName.split(";")[0].trim().equals(parts[2])) {
                String root = manifest.toString();
                root = root.substring(0, root.length() - MANIFEST.length());
                return new URL(root + parts[3]).openConnection();
            }
        }
        throw new IOException("No plug-in " + parts[2] + " for " + url);
    }
}
