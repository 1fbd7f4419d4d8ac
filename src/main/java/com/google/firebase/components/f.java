package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Hands the provider to the waiting handler; allowed only once per optional provider.
public final class f implements Runnable {
    /**
     * Target optional provider; it accepts exactly one real provider.
     */
    public final OptionalProvider a;
    public final Provider b;

    @Override
    public final void run() {
        OptionalProvider optionalProvider = this.a;
        Provider provider = this.b;
        // Still holding the placeholder means nothing has been provided yet; a second call throws
        // instead of replacing it.
        if(optionalProvider.delegate != h_2.a) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Deferred.DeferredHandler deferredHandler;
        // Handler swap and delegate set happen under one lock so a concurrent registration sees
        // either the old handler or the new delegate.
        synchronized(optionalProvider) {
            deferredHandler = optionalProvider.handler;
            optionalProvider.handler = null;
            optionalProvider.delegate = provider;
        }
        // Called outside the lock so handler code cannot deadlock against the provider; the
        // handler is assumed non-null here.
        deferredHandler.handle(provider);
    }

    public f(OptionalProvider optionalProvider, Provider provider) {
        this.a = optionalProvider;
        this.b = provider;
    }
}
