/*
 * Posts the given body to the init endpoint and delivers the result to a CheckInit callback: the
 * parsed Initial to onLoaded, or the error text to onError. Like the ad check, both paths go
 * through the repository's main-thread executor, so callback code always runs on the main thread.
 * An Initial is what BillingInitRunnable reads product ids and the purchase entry from.
 */
package unnamed;

import com.pg.repository.Initial;
import com.pg.repository.PictoHTTPClient;
import com.pg.repository.PictogramRepository;
import com.pg.repository.ResponseWS;
import com.pg.repository.remote.PictogramEndpoints;
import com.pg.repository.remote.RemotePictogramRepository;

import java.util.Map;

public final class CheckInitTask implements Runnable {
    public final RemotePictogramRepository repository;
    public final Map<String, Object> body;
    public final PictogramRepository.CheckInit callback;

    public CheckInitTask(RemotePictogramRepository repository, Map<String, Object> body, PictogramRepository.CheckInit callback) {
        this.repository = repository;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        PictoHTTPClient.INSTANCE.post(PictogramEndpoints.INSTANCE.getRequestInit(), body, new ResponseWS<Initial>() {
            @Override
            public void success(Initial model) {
                repository.getExecutors().getMainThread().execute(() -> callback.onLoaded(model));
            }

            @Override
            public void failure(String error) {
                repository.getExecutors().getMainThread().execute(() -> callback.onError(error));
            }
        });
    }
}
