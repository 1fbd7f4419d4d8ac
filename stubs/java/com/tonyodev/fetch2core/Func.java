package com.tonyodev.fetch2core;

/** Stand-in for fetch2's Func (the fetch2 download library is not served): a result callback. */
public interface Func<R> {
    void call(R result);
}
