/*
 * Zero-argument Kotlin function whose shared INSTANCE builds a new BlogDiffCallback on each call,
 * so BlogsAdapter can create it through a lazy value.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlogDiffCallbackFactory extends Lambda implements Function0 {

    public static final BlogDiffCallbackFactory INSTANCE = new BlogDiffCallbackFactory();

    public BlogDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BlogDiffCallback();
    }
}
