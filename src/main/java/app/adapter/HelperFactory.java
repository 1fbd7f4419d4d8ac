/*
 * A zero-argument Kotlin lambda (arity 0 via super(0)) whose invoke returns a new
 * SocialHelpDiffCallback on each call; the shared INSTANCE is the one handed to LazyKt.lazy.
 */
package app.adapter;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the diff callback that SocialHelpAdapter initialises lazily.
public final class HelperFactory extends Lambda implements Function0 {

    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(0);
    }

    @NonNull
    @Override
    public final Object invoke() {
        return new SocialHelpDiffCallback();
    }
}
