/*
 * Supplies an update status as a ListenableFuture that callers can wait on.
 */
package ads.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface UpdateStatusProvider {
    ListenableFuture getUpdateStatus();
}
