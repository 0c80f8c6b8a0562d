/*
 * A single hook that a component calls to ask its owner to try again.
 */
package com.welvotra.fiction;

public interface LifecycleCallback {
    void onRetry();
}
