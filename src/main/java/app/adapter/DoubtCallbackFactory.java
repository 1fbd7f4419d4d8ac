/*
 * Kotlin no-argument function returning a new VideoDoubtDiffCallback on each invoke, used as
 * VideoDoubtAdapter's lazy initializer.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubtCallbackFactory extends Lambda implements Function0 {
   public static final DoubtCallbackFactory instance = new DoubtCallbackFactory();

   public DoubtCallbackFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new VideoDoubtDiffCallback();
   }
}
