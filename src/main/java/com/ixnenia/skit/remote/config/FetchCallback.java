/*
 * A completion listener for a Remote Config fetch. When the task succeeded, it activates the
 * fetched values on the manager's instance. It then invokes the caller's callback whether or not
 * the fetch succeeded.
 */
package com.ixnenia.skit.remote.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

final class FetchCallback<TResult> implements OnCompleteListener<Void> {

    final RemoteConfigManager manager;

    final Function0 onFetched;

    FetchCallback(RemoteConfigManager manager, Function0 onFetched) {
        this.manager = manager;
        this.onFetched = onFetched;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            RemoteConfigManager.getRemoteConfig(manager).activateFetched();
        }

        // Also runs after a failed fetch, so the callback cannot assume new values were activated.
        onFetched.invoke();
    }
}
