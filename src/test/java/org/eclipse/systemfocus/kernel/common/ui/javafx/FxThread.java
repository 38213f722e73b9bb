package org.eclipse.systemfocus.kernel.common.ui.javafx;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javafx.application.Platform;

/**
 * Starts the JavaFX toolkit once (headless through Monocle) and runs test code on its thread.
 */
public final class FxThread {
    private static boolean started;

    public static synchronized <T> T call(Callable<T> task) throws Exception {
        if(!started) {
            Platform.startup(() -> {});
            started = true;
        }
        FutureTask<T> future = new FutureTask<>(task);
        Platform.runLater(future);
        return future.get();
    }
}
