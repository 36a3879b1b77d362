/*
 * Immutable message carrying an EffectsListAdapter.EffectList reference that is fixed when the
 * event is built.
 */
package com.pg.events;

import com.pg.util.EffectsListAdapter;

public class EffectListSelectedEvent {
    public final EffectsListAdapter.EffectList effectList;

    public EffectListSelectedEvent(EffectsListAdapter.EffectList effectList){
        this.effectList = effectList;
    }
}
