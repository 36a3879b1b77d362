package com.pg.scenes.home;

import com.pg.repository.PictogramRepository;
import com.pg.repository.ShowAd;

// A PictogramRepository.CheckAd that hands a successful /ad/check answer on as a SkyAd.
public abstract class onRemoteListener<T> implements PictogramRepository.CheckAd {

    public abstract void onComplete(T body);

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(ShowAd showad) {
        if (showad.isSuccessful()) {
            onComplete((T) new SkyAd(showad.getData()));
        }
    }

    @Override
    public void onError(String message) {
    }
}
