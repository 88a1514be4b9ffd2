// Stand-in for MVPArms (com.jess.arms): access to the network services.
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    Context getContext();
}
