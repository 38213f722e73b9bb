package org.eclipse.systemfocus.kernel.common.ui.javafx.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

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
        // The icon file is no longer held open once it has been read (Linux lists open files here).
        try(Stream<Path> fds = Files.list(Path.of("/proc/self/fd"))) {
            assertFalse(fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).endsWith(Path.of("icons", "dummy.png"));
                } catch(Exception closedMeanwhile) {
                    return false;
                }
            }));
        }
    }
}
