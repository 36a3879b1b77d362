/*
 * Posts the given body to the ad-check endpoint and hands the outcome to a CheckAd callback: a
 * parsed ShowAd goes to onResult, an error message to onError. Both outcomes are re-dispatched
 * onto the repository's main-thread executor, so the callback runs on the main thread whatever
 * thread the HTTP client answers on. The body map is sent as passed in.
 */
package unnamed;

import com.pg.repository.PictoHTTPClient;
import com.pg.repository.PictogramRepository;
import com.pg.repository.ResponseWS;
import com.pg.repository.ShowAd;
import com.pg.repository.remote.PictogramEndpoints;
import com.pg.repository.remote.RemotePictogramRepository;

import java.util.Map;

public final class CheckAdTask implements Runnable {
    public final RemotePictogramRepository repository;
    public final Map<String, Object> body;
    public final PictogramRepository.CheckAd callback;

    public CheckAdTask(RemotePictogramRepository repository, Map<String, Object> body, PictogramRepository.CheckAd callback) {
        this.repository = repository;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        PictoHTTPClient.INSTANCE.post(PictogramEndpoints.INSTANCE.getRequestCheckAd(), body, new ResponseWS<ShowAd>() {
            @Override
            public void success(ShowAd model) {
                repository.getExecutors().getMainThread().execute(() -> callback.onResult(model));
            }

            @Override
            public void failure(String error) {
                repository.getExecutors().getMainThread().execute(() -> callback.onError(error));
            }
        });
    }
}
