/*
 * Runs one subscription check: posts the request body to the check-sub endpoint and turns the
 * reply into a PictogramRepository.CheckSub result. The success path and the failure path both
 * hand their result to the repository's main-thread executor, so the callback runs there rather
 * than inside the HTTP client's callback.
 */
package unnamed;

import com.pg.repository.CheckSub;
import com.pg.repository.PictoHTTPClient;
import com.pg.repository.PictogramRepository;
import com.pg.repository.ResponseWS;
import com.pg.repository.remote.PictogramEndpoints;
import com.pg.repository.remote.RemotePictogramRepository;

import java.util.Map;

public final class CheckSubTask implements Runnable {
    public final RemotePictogramRepository repository;
    public final Map<String, Object> body;
    public final PictogramRepository.CheckSub callback;

    public CheckSubTask(RemotePictogramRepository repository, Map<String, Object> body, PictogramRepository.CheckSub callback) {
        this.repository = repository;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        PictoHTTPClient.INSTANCE.post(PictogramEndpoints.INSTANCE.getRequestCheckSub(), body, new ResponseWS<CheckSub>() {
            @Override
            public void success(CheckSub model) {
                // A null or false subscriptionActive both count as not granted.
                boolean granted = Boolean.TRUE.equals(model.getSubscriptionActive());
                // A missing next-check time is reported as 0.
                long nextCheck = model.getNextCheck() != null ? model.getNextCheck() : 0L;
                repository.getExecutors().getMainThread().execute(() -> callback.onResult(granted, nextCheck));
            }

            @Override
            public void failure(String error) {
                repository.getExecutors().getMainThread().execute(() -> callback.onError(error));
            }
        });
    }
}
