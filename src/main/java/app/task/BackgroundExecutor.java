package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One shared background thread; tasks run in the order given. */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable, String name) {
        EXECUTOR.execute(runnable);
    }
}
