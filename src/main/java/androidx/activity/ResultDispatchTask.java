/*
 * Holds a request code and a synchronous result until the task runs, then gives both to the
 * registry's dispatchResult. All three fields are set once in the constructor and read only by
 * run, so the task can be made on one call path and run later.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Runnable that hands one stored activity result to the callback registered for its request code,
 * or parks the result in the registry when no callback can take it.
 */
public final class ResultDispatchTask implements Runnable {
    public final ActivityResultContract.SynchronousResult resultHolder;
    public final int requestCode;
    public final ActivityResultRegistry registry;

    public ResultDispatchTask(ActivityResultRegistry registry,
                             int requestCode,
                             ActivityResultContract.SynchronousResult resultHolder) {
      this.registry = registry;
      this.requestCode = requestCode;
      this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
      ActivityResultRegistry resultRegistry = registry;
      // The holder's value is read when the task runs, not when it is built.
      Object result = resultHolder.getValue();
      // An unknown request code means nothing was registered for it, so the result is dropped
      // without a trace; with no live callback the registry keeps the result until one registers.
      resultRegistry.dispatchResult(requestCode, result);
    }
  }
