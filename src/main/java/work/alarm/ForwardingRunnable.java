/*
 * Runnable that passes its stored handler to c_2.c whenever it runs, whatever its kind value,
 * because the switch has only a default branch.
 */
package work.alarm;

public final class ForwardingRunnable implements Runnable {

    public final androidx.work.impl.background.systemalarm.c_2 handler;
    public final int kind;

    public ForwardingRunnable(androidx.work.impl.background.systemalarm.c_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                androidx.work.impl.background.systemalarm.c_2.c(handler);
                return;
        }
    }
}
