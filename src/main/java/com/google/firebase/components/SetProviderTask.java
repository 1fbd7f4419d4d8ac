/*
 * A Runnable holding an OptionalProvider and a Provider, both fixed at construction; its run
 * passes the provider to the optional provider's set. This lets the hand-over be queued and run
 * later.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Hands the provider to the waiting handler; allowed only once per optional provider.
public final class SetProviderTask implements Runnable {
    /**
     * Target optional provider; it accepts exactly one real provider.
     */
    public final OptionalProvider optionalProvider;
    public final Provider provider;

    @Override
    public final void run() {
        // The task records nothing about having run, so running it twice calls set twice with the
        // same provider.
        OptionalProvider optionalProvider = this.optionalProvider;
        Provider provider = this.provider;
        // Still holding the placeholder means nothing has been provided yet; a second call throws
        // instead of replacing it. set() swaps the handler under the provider's lock and then hands
        // the provider to the waiting handler outside it.
        optionalProvider.set(provider);
    }

    public SetProviderTask(OptionalProvider optionalProvider, Provider provider) {
        this.optionalProvider = optionalProvider;
        this.provider = provider;
    }
}
