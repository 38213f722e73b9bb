package org.eclipse.systemfocus.kernel.common.ui.javafx.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javafx.scene.image.Image;

/**
 * Utility methods for using icons.
 */
public class DummyIconUtils {
    /** JavaFX dummy Image to reuse. (Only load on demand). */
    private static Image dummyImage = null;
    
    /**
     * Returns the default dummy icon image.
     * @return Default dummy icon Image.
     */
    public static Image getDummyIcon() {
        // There is no locking here, so concurrent first calls may each load the image.
        if(dummyImage == null) {
            try {
                // URI format: platform:/plugin/<plugin id>/<resource path>
                String uri = "platform:/plugin/org.eclipse.systemfocus.kernel.common.ui/icons/dummy.png";
                // The platform scheme only resolves inside a running Eclipse platform. Elsewhere a
                // MalformedURLException, which is an IOException, ends up in the catch below.
                URL url = new URL(uri);
                try(InputStream stream = url.openStream()) {
                    dummyImage = new Image(stream);
                }
            } catch(IOException ioex) {
                ioex.printStackTrace(System.err);
                dummyImage = null;  // Set to null so it tries again next time.
            }
        }
        // This is null if loading failed, so callers must handle a missing icon.
        return dummyImage;
    }

}
