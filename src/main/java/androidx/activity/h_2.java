package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultCallback;

/**
 * Runnable that hands one stored activity result to the callback registered for its request code,
 * or parks the result in the registry when no callback can take it.
 */
public final class h_2 implements Runnable {
    public final e.a_2.a_3 resultHolder;
    public final int requestCode;
    public final ComponentActivity$a registry;

    public h_2(ComponentActivity$a registry,
                             int requestCode,
                             e.a_2.a_3 resultHolder) {
      this.registry = registry;
      this.requestCode = requestCode;
      this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
      ActivityResultRegistry resultRegistry = registry;
      Object result = resultHolder.a;
      // An unknown request code means nothing was registered for it, so the result is dropped
      // without a trace.
      String key = (String) resultRegistry.a.get(requestCode);
      if (key != null) {
        ActivityResultRegistry.c_2 callbackAndContract = (ActivityResultRegistry.c_2) resultRegistry.e.get(key);
        if (callbackAndContract != null) {
          ActivityResultCallback callback = callbackAndContract.a;
          if (callback != null) {
            // Only deliver to a callback whose launch is still pending.
            if (resultRegistry.d.remove(key)) {
              callback.e(result);
            }
            return;
          }
        }
        // No live callback: keep the result until one registers.
        resultRegistry.g.remove(key);
        resultRegistry.f.put(key, result);
      }
    }
  }
