package org.eclipse.systemfocus.kernel.common.ui.javafx.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.eclipse.systemfocus.kernel.common.ui.javafx.FxThread;
import org.eclipse.systemfocus.stubs.PlatformURLHandler;
import org.junit.jupiter.api.Test;

import javafx.scene.image.Image;

class DummyIconUtilsTest {

    @Test
    void loadsTheIconOnceThePlatformSchemeIsRegistered() throws Exception {
        // Without the platform's URL handler the load fails, and is tried again on the next call.
        assertNull(FxThread.call(DummyIconUtils::getDummyIcon));
        PlatformURLHandler.install();
        Image icon = FxThread.call(DummyIconUtils::getDummyIcon);
        assertEquals(16, icon.getWidth());
        assertEquals(16, icon.getHeight());
    }
}
